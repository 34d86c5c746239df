/*
 * Binds a feed detail view model to a file detail screen through Android data binding. The static
 * tables map the layout's views and seven included layouts into an 18-slot array, which the
 * constructor hands to the base class. Setting the view model, or an observable change reported
 * through onFieldChange, sets bits in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads only the observables whose groups are dirty, and re-registers them
 * so later changes come back through onFieldChange. It updates only the matching views and ends
 * each pass by flushing the included bindings, which receive the view model whenever it is set or
 * everything is invalidated.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.RepostStatusDataModel;
import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.life.android.R;

import java.util.List;

public class V2ActivityFileDetailBindingImpl extends V2ActivityFileDetailBinding  {

    /**
     * Tells mapBindings which included layouts to inflate into which slots: the view at slot 2
     * holds six includes landing in slots 10 to 15, and the view at slot 1 holds the comment input
     * include in slot 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2,
                new String[] {"v2_row_feed_header", "v2_include_ribbon_header", "v2_include_ribbon_footer", "v2_include_loves_comments_total_bar", "v2_row_footer_action_detail", "v2_include_new_more_comments"},
                new int[] {10, 11, 12, 13, 14, 15},
                new int[] { R.layout.v2_row_feed_header, R.layout.v2_include_ribbon_header, R.layout.v2_include_ribbon_footer, R.layout.v2_include_loves_comments_total_bar, R.layout.v2_row_footer_action_detail, R.layout.v2_include_new_more_comments});
        sIncludes.setIncludes(1,
                new String[] {"v2_include_comment_input"},
                new int[] {16},
                new int[] { R.layout.v2_include_comment_input});
        // Views found by resource id rather than by binding tag: the toolbar goes into slot 9 and
        // the nested scroll view into slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(co.norrilin.android.R.id.nested_scroll, 17);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Slot 2, the parent view of the six includes listed for index 2 in sIncludes.
     */
    private final LinearLayout contentLayout;
    /**
     * The feed header and both ribbon bindings are held here, while the other four includes are
     * passed to the base class constructor.
     */
    private final V2RowFeedHeaderBinding feedHeaderBinding;
    private final V2IncludeRibbonHeaderBinding ribbonHeaderBinding;
    private final V2IncludeRibbonFooterBinding ribbonFooterBinding;
    // status bit map
    private long dirtyFlags = -1;

    public V2ActivityFileDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 18-element array using the include and id tables
        // above, including the inflated child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private V2ActivityFileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, which lines up with the ten localFieldId cases in
        // onFieldChange; each array index here must match the slot the static tables assign to
        // that view.
        super(bindingComponent, root, 10
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[1]
            , (V2IncludeCommentInputBinding) bindings[16]
            , (V2RowFooterActionDetailBinding) bindings[14]
            , (V2IncludeLovesCommentsTotalBarBinding) bindings[13]
            , (ProgressBar) bindings[8]
            , (V2IncludeNewMoreCommentsBinding) bindings[15]
            , (NestedScrollView) bindings[17]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TouchFriendlyTextView) bindings[3]
            , (HappyTextView) bindings[4]
            , (View) bindings[9]
            );

        // mapBindings located these views by their binding tags; those tags are cleared once the
        // views are held in fields.
        this.progressBar.setTag(null);
        this.headerLayout.setTag(null);
        this.moreProgressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.feedHeaderBinding = (V2RowFeedHeaderBinding) bindings[10];
        // Registering the include as contained makes this binding its parent, so the include's
        // rebind requests go through this binding.
        setContainedBinding(this.feedHeaderBinding);
        this.ribbonHeaderBinding = (V2IncludeRibbonHeaderBinding) bindings[11];
        setContainedBinding(this.ribbonHeaderBinding);
        this.ribbonFooterBinding = (V2IncludeRibbonFooterBinding) bindings[12];
        setContainedBinding(this.ribbonFooterBinding);
        this.commentsList.setTag(null);
        this.likesList.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // initialize
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every group mask in executeBindings contains it; the
            // included bindings are invalidated as well because this class flushes them at the end
            // of each pass.
            dirtyFlags = 2048;
        }
        feedHeaderBinding.invalidateAll();
        ribbonHeaderBinding.invalidateAll();
        ribbonFooterBinding.invalidateAll();
        lovesCommentsBarBinding.invalidateAll();
        footerActionBinding.invalidateAll();
        newMoreCommentsBinding.invalidateAll();
        commentInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the same lock the writers use; then each included
        // binding is asked in turn, so a pending change in any of them counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (feedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (ribbonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (ribbonFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (lovesCommentsBarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerActionBinding.hasPendingBindings()) {
            return true;
        }
        if (newMoreCommentsBinding.hasPendingBindings()) {
            return true;
        }
        if (commentInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 1, so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 1 is the variable id of the view model
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 makes every group in executeBindings re-read the new model and re-register
            // its observables, replacing the registrations held for the previous model.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed object is registered under a local field id by the updateRegistration
        // calls in executeBindings, and the id picks the handler. Each handler turns a
        // whole-object change into bit 1 << localFieldId. Example: the comments field registered
        // under id 7 reports a change, bit 0x80 is set, and the next pass rebinds only the
        // comments list. Returning false means nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableField<co.norrilin.android.viewmodel.FeedViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCommentInput((V2IncludeCommentInputBinding) object, fieldId);
            case 3 :
                return onChangeRepostFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFeedData((ObservableField<co.norrilin.android.model.datamodel.FeedDataModel>) object, fieldId);
            case 5 :
                return onChangeLovesTotalBar((V2IncludeLovesCommentsTotalBarBinding) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCommentList((ObservableField<java.util.List<co.norrilin.android.model.datamodel.CommentDataModel>>) object, fieldId);
            case 8 :
                return onChangeFooterAction((V2RowFooterActionDetailBinding) object, fieldId);
            case 9 :
                return onChangeNewMoreComments((V2IncludeNewMoreCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableField<co.norrilin.android.viewmodel.FeedViewModel> oldDataNotUsed, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id is ignored and
        // returns false, as in every handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentInput(V2IncludeCommentInputBinding oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepostFlag(ObservableBoolean oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedData(ObservableField<co.norrilin.android.model.datamodel.FeedDataModel> oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLovesTotalBar(V2IncludeLovesCommentsTotalBarBinding oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentList(ObservableField<java.util.List<co.norrilin.android.model.datamodel.CommentDataModel>> oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterAction(V2RowFooterActionDetailBinding oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMoreComments(V2IncludeNewMoreCommentsBinding oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes reported while this pass
        // runs set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel viewModel = this.mViewModel;
        FileViewModel fileModel;
        int ribbonVisibility;
        boolean loadingMore;
        int moreProgressBarVisibility;
        int progressBarVisibility;
        FeedDataModel feedData;
        int descriptionVisibility;
        List<CommentDataModel> commentList;

        // 0xcdb is the union of the five group masks below. When none of them is dirty, every
        // value keeps a default that is never applied, because each view update checks the same
        // mask.
        if ((dirtyFlags & 0xcdbL) != 0) {
            // Feed group: re-registers the feed view model field under id 0 and shows the ribbons
            // only when the file has a URL, so a missing view model, feed, file or URL all give
            // GONE.
            long feedFlags = dirtyFlags & 0xc01L;
            if (feedFlags != 0) {
                ObservableField<FeedViewModel> viewModelFeed = viewModel != null ? viewModel.getFeedViewModel() : null;
                updateRegistration(0, viewModelFeed);
                FeedViewModel feed = viewModelFeed != null ? viewModelFeed.get() : null;
                fileModel = feed != null ? feed.getFile() : null;
                String fileUrl = fileModel != null ? fileModel.getUrl() : null;
                boolean fileUrlEqualsNull = fileUrl == null;
                if (feedFlags != 0) {
                    if (fileUrlEqualsNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                ribbonVisibility = fileUrlEqualsNull ? View.GONE : View.VISIBLE;
            }
            else {
                fileModel = null;
                ribbonVisibility = 0;
            }

            // The loading-more group uses mask 0xc42, so it also runs when only bit 0x40 changed,
            // since the header visibility below depends on this value too; it re-registers
            // getSubCommentsLoading under id 1.
            long loadingMoreFlags = dirtyFlags & 0xc42L;
            if (loadingMoreFlags != 0) {
                ObservableBoolean viewModelLoadingMore = viewModel != null ? viewModel.getSubCommentsLoading() : null;
                updateRegistration(1, viewModelLoadingMore);
                loadingMore = viewModelLoadingMore != null ? viewModelLoadingMore.get() : false;
                if (loadingMoreFlags != 0) {
                    if (loadingMore) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        // Bit 0x1000, meaning not loading more, is what later lets this pass read
                        // getCommentsLoading.
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (loadingMore) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The more progress bar is GONE only when its own mask 0xc02 is dirty and
                // loadingMore is false. When only 0x40 triggered this group, the value comes out
                // VISIBLE, but the bar is not touched because it is only updated under 0xc02.
                moreProgressBarVisibility = ((dirtyFlags & 0xc02L) != 0 && !loadingMore) ? View.GONE : View.VISIBLE;
            }
            else {
                loadingMore = false;
                moreProgressBarVisibility = 0;
            }

            // Main progress bar group: getFeedLoading is re-registered under id 3, and the bar is
            // visible only while the flag is true; a missing view model or flag counts as false.
            long loadingFlags = dirtyFlags & 0xc08L;
            if (loadingFlags != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getFeedLoading() : null;
                updateRegistration(3, viewModelLoading);
                boolean loading = viewModelLoading != null ? viewModelLoading.get() : false;
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                progressBarVisibility = !loading ? View.GONE : View.VISIBLE;
            }
            else {
                progressBarVisibility = 0;
            }

            // Feed data group: re-registered under id 4. The description is shown only when the
            // repost status says reposted, and a null feed data or repost status counts as not
            // reposted.
            long feedDataFlags = dirtyFlags & 0xc10L;
            if (feedDataFlags != 0) {
                ObservableField<FeedDataModel> viewModelFeedData = viewModel != null ? viewModel.getFeedData() : null;
                updateRegistration(4, viewModelFeedData);
                feedData = viewModelFeedData != null ? viewModelFeedData.get() : null;
                RepostStatusDataModel repostStatus = feedData != null ? feedData.getRepostStatus() : null;
                boolean reposted = repostStatus != null ? repostStatus.getReposted() : false;
                if (feedDataFlags != 0) {
                    if (reposted) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                descriptionVisibility = !reposted ? View.GONE : View.VISIBLE;
            }
            else {
                feedData = null;
                descriptionVisibility = 0;
            }

            // Comments are re-registered under id 7 and passed as they are, possibly null, to the
            // adapter binding.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<List<CommentDataModel>> viewModelComments = viewModel != null ? viewModel.getComments() : null;
                updateRegistration(7, viewModelComments);
                commentList = viewModelComments != null ? viewModelComments.get() : null;
            }
            else {
                commentList = null;
            }
        }
        else {
            ribbonVisibility = 0;
            loadingMore = false;
            feedData = null;
            progressBarVisibility = 0;
            fileModel = null;
            moreProgressBarVisibility = 0;
            descriptionVisibility = 0;
            commentList = null;
        }

        boolean headerHidden;
        // getCommentsLoading is read and registered under id 6 only when this pass found
        // loadingMore false. When loadingMore is true, the header is hidden anyway, so the read is
        // skipped and the earlier registration under id 6 is left as it was.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableBoolean viewModelCommentsLoading = viewModel != null ? viewModel.getCommentsLoading() : null;
            updateRegistration(6, viewModelCommentsLoading);
            headerHidden = viewModelCommentsLoading != null ? viewModelCommentsLoading.get() : false;
        }
        else {
            headerHidden = false;
        }
        long headerFlags = dirtyFlags & 0xc42L;
        int headerLayoutVisibility;
        if (headerFlags != 0) {
            // The header is hidden if either flag is true. Example: loadingMore false with
            // comments loading true gives GONE, and both false gives VISIBLE.
            if (loadingMore) {
                headerHidden = true;
            }
            if (headerFlags != 0) {
                if (headerHidden) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            headerLayoutVisibility = headerHidden ? View.GONE : View.VISIBLE;
        }
        else {
            headerLayoutVisibility = 0;
        }

        // Each view is written only when its group's mask is dirty, which is why the defaults from
        // the skipped branches never reach the screen.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc42L) != 0) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
        }
        // The view model reaches the included bindings only when it is set or everything is
        // invalidated, not on every observable change.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.commentInputBinding.setViewModel(viewModel);
            this.footerActionBinding.setViewModel(viewModel);
            this.lovesCommentsBarBinding.setViewModel(viewModel);
            this.feedHeaderBinding.setViewModel(viewModel);
            this.newMoreCommentsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.moreProgressBar.setVisibility(moreProgressBarVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.ribbonHeaderBinding.getRoot().setVisibility(ribbonVisibility);
            this.ribbonFooterBinding.getRoot().setVisibility(ribbonVisibility);
            // The likes list is bound from the file model alone; the list and flag arguments are
            // passed as null.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindFileAdapter(this.likesList, (java.util.List) null, fileModel, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.ribbonHeaderBinding.setFeed(feedData);
            this.ribbonFooterBinding.setFeed(feedData);
            // The title and the description are bound from the same feed data value that was just
            // handed to both ribbons.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindTextFileMentionable(this.titleText, feedData);
            this.descriptionText.setVisibility(descriptionVisibility);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindRepostOrigin(this.descriptionText, feedData);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            co.norrilin.android.v2.util.binding.AdapterBinding.bindCommentAdapter(this.commentsList, commentList);
        }
        // Flushing each include here applies its pending changes, including a view model just
        // handed to it, in the same pass as this layout.
        executeBindingsOn(feedHeaderBinding);
        executeBindingsOn(ribbonHeaderBinding);
        executeBindingsOn(ribbonFooterBinding);
        executeBindingsOn(lovesCommentsBarBinding);
        executeBindingsOn(footerActionBinding);
        executeBindingsOn(newMoreCommentsBinding);
        executeBindingsOn(commentInputBinding);
    }
}
