/*
 * Binds a feed-detail layout to a BaseFeedDetailViewModel. Its observable fields drive the
 * progress bars, the comment container's visibility, the post text, the repost body and the
 * comment list, and the view model is handed on to five of the seven included sub-bindings. Field
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits, recomputes only the values whose masks are hit, writes them to views and
 * flushes each include. invalidateAll and hasPendingBindings treat this binding and its seven
 * includes as one unit.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import co.norrilin.life.android.R;

import java.util.List;

public class V2ActivityThoughtDetailBindingImpl extends V2ActivityThoughtDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the count given to mapBindings. The six includes listed first fill
        // slots 9 to 14, all nested inside the layout at slot 2 (mboundView5).
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[] {"v2_row_feed_header", "v2_include_ribbon_header", "v2_include_ribbon_footer", "v2_include_loves_comments_total_bar", "v2_row_footer_action_detail", "v2_include_new_more_comments"},
                new int[] {9, 10, 11, 12, 13, 14},
                new int[] {R.layout.v2_row_feed_header, R.layout.v2_include_ribbon_header, R.layout.v2_include_ribbon_footer, R.layout.v2_include_loves_comments_total_bar, R.layout.v2_row_footer_action_detail, R.layout.v2_include_new_more_comments});
        // The comment input include sits under container (index 1) and takes slot 15.
        sIncludes.setIncludes(1, new String[] {"v2_include_comment_input"},
                new int[] {15},
                new int[] {R.layout.v2_include_comment_input});
        // These views are found by id rather than by binding tag: the toolbar goes to slot 8 and
        // the nested scroll view to slot 16. Both are passed to the superclass and are not touched
        // again in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(co.norrilin.android.R.id.nested_scroll, 16);
    }

    /**
     * Starts as all ones so the binding counts as pending before the constructor's invalidateAll.
     * Bits 0x1–0x100 mirror observable slots 0–8, 0x200 marks a new view model and 0x400 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView4;
    private final LinearLayout mboundView5;
    private final V2RowFeedHeaderBinding mboundView6;
    private final V2IncludeRibbonHeaderBinding mboundView7;
    private final V2IncludeRibbonFooterBinding mboundView8;

    public V2ActivityThoughtDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 17 entries, indexed by the slots
        // used in sIncludes and sViewsWithIds; the private constructor casts each entry to its
        // expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V2ActivityThoughtDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves nine observable slots (0–8). The casts assume the layout puts each view type at
        // this slot, so moving a view in the layout means updating its index here.
        super(bindingComponent, root, 9
                , (ProgressBar) bindings[5]
                , (LinearLayout) bindings[1]
                , (V2IncludeCommentInputBinding) bindings[15]
                , (V2RowFooterActionDetailBinding) bindings[13]
                , (V2IncludeLovesCommentsTotalBarBinding) bindings[12]
                , (ProgressBar) bindings[7]
                , (V2IncludeNewMoreCommentsBinding) bindings[14]
                , (NestedScrollView) bindings[16]
                , (RecyclerView) bindings[6]
                , (TouchFriendlyTextView) bindings[3]
                , (HappyTextView) bindings[4]
                , (View) bindings[8]
                );
        // Clearing the tag removes the binding marker that mapBindings read to place the view in
        // the array.
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.moreProgressBar.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[2];
        this.mboundView5.setTag(null);
        this.mboundView6 = (V2RowFeedHeaderBinding) bindings[9];
        // setContainedBinding ties the include to this parent binding; these three includes are
        // invalidated, checked and executed alongside the four named ones.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (V2IncludeRibbonHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (V2IncludeRibbonFooterBinding) bindings[11];
        setContainedBinding(this.mboundView8);
        this.commentsList.setTag(null);
        this.contentView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0x400 requests a full rebind
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well, so none of them keeps stale values while this
        // binding rebinds everything.
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        lovesCommentsTotalBar.invalidateAll();
        footerAction.invalidateAll();
        newMoreComments.invalidateAll();
        commentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding has dirty bits or any of the seven includes does,
            // returning on the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (lovesCommentsTotalBar.hasPendingBindings()) {
            return true;
        }
        if (footerAction.hasPendingBindings()) {
            return true;
        }
        if (newMoreComments.hasPendingBindings()) {
            return true;
        }
        if (commentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is recognised; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseFeedDetailViewModel ViewModel) {
        // Bit 0x200 is in every mask tested in executeBindings except the derived 0x800. A new
        // view model, even null, therefore re-reads every observable and re-registers each one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings: slot 0 holds
        // getPinEnabled, slot 2 getFeedLoading and slot 5 getSubCommentsLoading, whatever the
        // handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCommentInput((V2IncludeCommentInputBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCanComment((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFeed((ObservableField<FeedDataModel>) object, fieldId);
            case 4 :
                return onChangeLovesCommentsTotalBar((V2IncludeLovesCommentsTotalBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelComments((ObservableField<List<CommentDataModel>>) object, fieldId);
            case 7 :
                return onChangeRowFooterActionDetail((V2RowFooterActionDetailBinding) object, fieldId);
            case 8 :
                return onChangeNewMoreComments((V2IncludeNewMoreCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set(). Only that case sets
        // bit 0x1, which masks 0x621 and 0x601 turn into fresh container and moreProgressBar
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentInput(V2IncludeCommentInputBinding CommentInput, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings; the pass it schedules still runs
        // executeBindingsOn for each include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanComment(ObservableBoolean ViewModelCanComment, int fieldId) {
        // Bit 0x4 falls in mask 0x604, which refreshes progressBar from the feed-loading flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeed(ObservableField<FeedDataModel> ViewModelFeed, int fieldId) {
        // Bit 0x8 falls in mask 0x608: the two ribbon includes, contentView and bodyView are
        // rebound from the current feed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLovesCommentsTotalBar(V2IncludeLovesCommentsTotalBarBinding LovesCommentsTotalBar, int fieldId) {
        // Bit 0x10 matches no mask here, like the other include handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Bit 0x20 falls in 0x621, so a change in sub-comment loading recomputes the container's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(ObservableField<List<CommentDataModel>> ViewModelComments, int fieldId) {
        // Bit 0x40 falls in 0x640, which hands the new list to the comments RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowFooterActionDetail(V2RowFooterActionDetailBinding RowFooterActionDetail, int fieldId) {
        // Bits 0x80 and 0x100 only schedule a pass; no write in this binding tests them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMoreComments(V2IncludeNewMoreCommentsBinding NewMoreComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so changes that arrive while views are
        // being written set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        BaseFeedDetailViewModel viewModel = this.mViewModel;
        // Throughout this method, 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        ObservableBoolean noSubCommentsLoading = null;
        boolean pinEnabled;
        int contentProgressVisibility;
        int loadingVisibility;
        FeedDataModel feed;
        int repostVisibility;
        List<CommentDataModel> comments;

        // 0x66d is the union of every bit that feeds a computed value (0x1, 0x4, 0x8, 0x20, 0x40,
        // 0x200, 0x400). When none is set, no view write below runs and only the includes are
        // flushed.
        if ((dirtyFlags & 0x66dL) != 0L) {
            long pinDirty = dirtyFlags & 0x621L;
            if (pinDirty != 0L) {
                ObservableBoolean viewModelPinEnabled;
                if (viewModel != null) {
                    viewModelPinEnabled = viewModel.getPinEnabled();
                } else {
                    viewModelPinEnabled = null;
                }
                // updateRegistration moves slot 0's listener onto the current observable, or drops
                // it on null, so later set() calls on that object reach onFieldChange.
                updateRegistration(0, viewModelPinEnabled);
                if (viewModelPinEnabled != null) {
                    pinEnabled = viewModelPinEnabled.get();
                } else {
                    pinEnabled = false;
                }
                if (pinDirty != 0L) {
                    // Of the derived bits set here, only 0x800 (pinning off) is read later: it
                    // gates the sub-comment lookup below.
                    if (pinEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (pinEnabled) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // moreProgressBar is GONE when pinning is off and VISIBLE when it is on. For
                // example, pinEnabled false with bit 0x1 set gives 8.
                contentProgressVisibility = (dirtyFlags & 0x601L) != 0L && !pinEnabled ? 8 : 0;
            } else {
                contentProgressVisibility = 0;
                pinEnabled = false;
            }
            long loadingDirty = dirtyFlags & 0x604L;
            if (loadingDirty != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getFeedLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                boolean loading;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // progressBar shows only while the feed is loading: true gives 0, and false or a
                // missing observable gives 8.
                loadingVisibility = loading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            long feedDirty = dirtyFlags & 0x608L;
            if (feedDirty != 0L) {
                ObservableField<FeedDataModel> viewModelFeedData;
                if (viewModel != null) {
                    viewModelFeedData = viewModel.getFeedData();
                } else {
                    viewModelFeedData = null;
                }
                updateRegistration(3, viewModelFeedData);
                if (viewModelFeedData != null) {
                    feed = viewModelFeedData.get();
                } else {
                    feed = null;
                }
                RepostStatusDataModel feedRepostStatus;
                // A missing feed or repost status counts as not reposted, which hides bodyView.
                if (feed != null) {
                    feedRepostStatus = feed.getRepostStatus();
                } else {
                    feedRepostStatus = null;
                }
                boolean feedRepostStatusReposted;
                if (feedRepostStatus != null) {
                    feedRepostStatusReposted = feedRepostStatus.getReposted();
                } else {
                    feedRepostStatusReposted = false;
                }
                if (feedDirty != 0L) {
                    if (feedRepostStatusReposted) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // bodyView is VISIBLE (0) only for a reposted feed; otherwise it is GONE (8).
                if (!feedRepostStatusReposted) {
                    repostVisibility = 8;
                } else {
                    repostVisibility = 0;
                }
            } else {
                feed = null;
                repostVisibility = 0;
            }
            // A null view model or null field yields a null list, which AdapterBinding.setComments
            // receives as is.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<List<CommentDataModel>> viewModelComments;
                if (viewModel != null) {
                    viewModelComments = viewModel.getComments();
                } else {
                    viewModelComments = null;
                }
                updateRegistration(6, viewModelComments);
                if (viewModelComments != null) {
                    comments = viewModelComments.get();
                } else {
                    comments = null;
                }
            } else {
                comments = null;
            }
        } else {
            // Defaults for a pass with no value-bearing bit dirty; none of them reaches a view,
            // because every write mask below is also clear.
            feed = null;
            comments = null;
            contentProgressVisibility = 0;
            loadingVisibility = 0;
            pinEnabled = false;
            repostVisibility = 0;
        }
        boolean subCommentsLoading;
        // The sub-comments observable is read and registered only when pinning is off (bit 0x800).
        // With pinning on, the slot-5 registration stays as it was.
        if ((dirtyFlags & 0x800L) != 0L) {
            // noSubCommentsLoading is always null, so a null view model gives false below.
            ObservableBoolean viewModelSubCommentsLoading = viewModel != null ? viewModel.getSubCommentsLoading() : noSubCommentsLoading;
            updateRegistration(5, viewModelSubCommentsLoading);
            if (viewModelSubCommentsLoading != null) {
                subCommentsLoading = viewModelSubCommentsLoading.get();
            } else {
                subCommentsLoading = false;
            }
        } else {
            subCommentsLoading = false;
        }
        long pinDirty = dirtyFlags & 0x621L;
        int commentInputVisibility;
        if (pinDirty != 0L) {
            // Pinning forces the same outcome as loading sub-comments.
            if (pinEnabled) {
                subCommentsLoading = true;
            }
            if (pinDirty != 0L) {
                if (subCommentsLoading) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The container holding the comment input is GONE when pinning is on or sub-comments
            // are loading. Pin false and loading false give 0, pin false and loading true give 8,
            // and pin true gives 8 regardless of loading.
            commentInputVisibility = !subCommentsLoading ? 0 : gone;
        } else {
            commentInputVisibility = 0;
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x621L) != 0L) {
            this.container.setVisibility(commentInputVisibility);
        }
        // The five includes get the view model only when it is new or on a full rebind (mask
        // 0x600); the two ribbon includes get the feed instead.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.commentInput.setViewModel(viewModel);
            this.footerAction.setViewModel(viewModel);
            this.lovesCommentsTotalBar.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
            this.newMoreComments.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.moreProgressBar.setVisibility(contentProgressVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.mboundView7.setFeed(feed);
            this.mboundView8.setFeed(feed);
            // contentView's text and bodyView's repost origin both come from the same feed, so all
            // these writes share mask 0x608.
            TextViewBinding.bindTextThoughtMentionable(this.contentView, feed);
            this.bodyView.setVisibility(repostVisibility);
            TextViewBinding.bindRepostOrigin(this.bodyView, feed);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            AdapterBinding.setComments(this.commentsList, comments);
        }
        // Each include's pending bindings are flushed in this same pass, after the values above
        // were handed to it.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(lovesCommentsTotalBar);
        executeBindingsOn(footerAction);
        executeBindingsOn(newMoreComments);
        executeBindingsOn(commentInput);
    }
}
