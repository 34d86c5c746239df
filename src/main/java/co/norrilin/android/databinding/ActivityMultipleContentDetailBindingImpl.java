/*
 * Binds the multi-content feed detail screen to two view models, a base feed-detail model and a
 * multiple-content detail model. Between them they drive visibility flags, texts, a page counter,
 * the comment and file lists, and seven included sub-bindings. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the observables whose bits are set, registers them again under their local
 * field ids, and writes the affected views. Bits 0x1 to 0x8000 belong to the sixteen observed
 * slots, 0x10000 and 0x20000 to the two variables, and 0x40000 to invalidateAll. Higher bits only
 * record branches taken inside one pass.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.RepostStatusDataModel;
import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class ActivityMultipleContentDetailBindingImpl extends ActivityMultipleContentDetailBinding  {

    /**
     * Describes which included layouts sit under which parent slot of the 23-entry bindings array;
     * it is filled once in the static block and read by mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, each mapped to its slot in the bindings
     * array; slots 13, 21 and 22 are the toolbar, scroll view and slider handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * These three included bindings have no field in the superclass; they are registered as
     * contained bindings and are invalidated, checked and executed together with the four includes
     * the superclass holds.
     */
    @Nullable
    private final V2RowFeedHeaderBinding mboundView14;
    @Nullable
    private final V2IncludeRibbonHeaderBinding mboundView15;
    @Nullable
    private final V2IncludeRibbonFooterBinding mboundView16;
    /**
     * Content block whose visibility follows the detail model's empty flag: gone (8) when that
     * flag is true, shown when it is false or null.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Shown (0) while the detail model's loading flag is true and hidden (8) otherwise, the
     * reverse of pageIndicator.
     */
    @NonNull
    private final View mboundView6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1, the container LinearLayout, hosts the comment input include, which lands in slot
        // 20.
        sIncludes.setIncludes(1, new String[]{"v2_include_comment_input"}, new int[]{20}, new int[]{co.norrilin.life.android.R.layout.v2_include_comment_input});
        // Slot 2 hosts six includes placed in slots 14 to 19 in the listed order; 14 to 16 become
        // the private mboundView fields and 17 to 19 go to the superclass.
        sIncludes.setIncludes(2, new String[]{"v2_row_feed_header", "v2_include_ribbon_header", "v2_include_ribbon_footer", "v2_include_loves_comments_total_bar", "v2_row_footer_action_detail", "v2_include_new_more_comments"}, new int[]{14, 15, 16, 17, 18, 19}, new int[]{co.norrilin.life.android.R.layout.v2_row_feed_header, co.norrilin.life.android.R.layout.v2_include_ribbon_header, co.norrilin.life.android.R.layout.v2_include_ribbon_footer, co.norrilin.life.android.R.layout.v2_include_loves_comments_total_bar, co.norrilin.life.android.R.layout.v2_row_footer_action_detail, co.norrilin.life.android.R.layout.v2_include_new_more_comments});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.life.android.R.id.toolbar, 13);
        sViewsWithIds.put(co.norrilin.android.R.id.nested_scroll, 21);
        sViewsWithIds.put(co.norrilin.android.R.id.vpSlider, 22);
    }
    /**
     * Pending-change bitmask guarded by synchronized(this); it starts with every bit set, but the
     * constructor's invalidateAll replaces that with the single full-refresh bit before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMultipleContentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 23-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityMultipleContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching the localFieldId values 0 to 15 handled
        // in onFieldChange.
        super(bindingComponent, root, 16
                , (ProgressBar) bindings[10]
                , (LinearLayout) bindings[1]
                , (V2IncludeCommentInputBinding) bindings[20]
                , (CircleIndicator) bindings[5]
                , (V2RowFooterActionDetailBinding) bindings[18]
                , (V2IncludeLovesCommentsTotalBarBinding) bindings[17]
                , (ProgressBar) bindings[12]
                , (V2IncludeNewMoreCommentsBinding) bindings[19]
                , (NestedScrollView) bindings[21]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[9]
                , (TouchFriendlyTextView) bindings[7]
                , (HappyTextView) bindings[8]
                , (View) bindings[13]
                , (TextView) bindings[4]
                , (WrapContentViewPager) bindings[22]
        );
        // Each view this binding writes to has its tag reset to null once mapBindings has already
        // placed it in the array.
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.pageIndicator.setTag(null);
        this.moreProgressBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView14 = (V2RowFeedHeaderBinding) bindings[14];
        // Links each private include to this binding as its parent binding.
        setContainedBinding(mboundView14);
        this.mboundView15 = (V2IncludeRibbonHeaderBinding) bindings[15];
        setContainedBinding(mboundView15);
        this.mboundView16 = (V2IncludeRibbonFooterBinding) bindings[16];
        setContainedBinding(mboundView16);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.commentsList.setTag(null);
        this.relatedList.setTag(null);
        this.textContent.setTag(null);
        this.happyText.setTag(null);
        this.statusText.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 262144 is 0x40000, a bit contained in every mask that guards a view write in
            // executeBindings, so the next pass recomputes and writes every view.
            mDirtyFlags = 262144L;
        }
        // Includes are invalidated as well so their own views refresh within the same rebind.
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        lovesCommentsBar.invalidateAll();
        rowFooterAction.invalidateAll();
        newMoreComments.invalidateAll();
        commentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits here or in any of the seven included bindings count; checking stops at the
        // first one found.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (lovesCommentsBar.hasPendingBindings()) {
            return true;
        }
        if (rowFooterAction.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only ids 11 and 1 are handled; any other id returns false, telling the caller this
        // layout does not use that variable.
        if (11 == variableId) {
            setBaseViewModel((BaseFeedDetailViewModel) variable);
            variableSet = true;
        } else if (1 == variableId) {
            setViewModel((MultipleContentDetailViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable BaseFeedDetailViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
        synchronized (this) {
            // 0x10000 is part of every base-model mask (0x50ad1, 0x50000, 0x50840 and the rest),
            // so the next pass re-reads all base-model observables and hands the model to the
            // includes.
            mDirtyFlags |= 65536L;
        }
        // The id sent matches the one setVariable routes to this setter; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MultipleContentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20000 appears in every detail-model mask (0x63506, 0x60002, 0x60104, 0x62400,
            // 0x61000), forcing those sections to be recomputed.
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n sets bit
        // 1 << n, e.g. slot 10 sets 0x400. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedViewModel((ObservableField<FeedViewModel>) object, fieldId);
            case 1 :
                return onChangeFeedDetailViewModel((ObservableField<FeedViewModel>) object, fieldId);
            case 2 :
                return onChangeFeedFlag((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeCommentInputBinding((V2IncludeCommentInputBinding) object, fieldId);
            case 4 :
                return onChangeFeedDataModel((ObservableField<FeedDataModel>) object, fieldId);
            case 5 :
                return onChangeLovesCommentsBinding((V2IncludeLovesCommentsTotalBarBinding) object, fieldId);
            case 6 :
                return onChangeShowFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCommentList((ObservableField<List<CommentDataModel>>) object, fieldId);
            case 8 :
                return onChangeLoadingFlag((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePageIndex((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeThirdFlag((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeFourthFlag((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeCounter((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeFooterActionBinding((V2RowFooterActionDetailBinding) object, fieldId);
            case 15 :
                return onChangeNewMoreCommentsBinding((V2IncludeNewMoreCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedViewModel(ObservableField<FeedViewModel> object, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other property id returns
        // false and records no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedDetailViewModel(ObservableField<FeedViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with the detail model's visible flag, which is read only when that
     * model is not loading.
     */
    private boolean onChangeFeedFlag(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentInputBinding(V2IncludeCommentInputBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedDataModel(ObservableField<FeedDataModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLovesCommentsBinding(V2IncludeLovesCommentsTotalBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with the base model's sub-comments loading flag, which affects only the
     * container's visibility.
     */
    private boolean onChangeShowFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentList(ObservableField<List<CommentDataModel>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with the detail model's loading flag.
     */
    private boolean onChangeLoadingFlag(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with the base model's feed-loading flag, which drives progressBar.
     */
    private boolean onChangeSecondFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the detail model's current index, shown in the counter text.
     */
    private boolean onChangePageIndex(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with the base model's comments-loading flag.
     */
    private boolean onChangeThirdFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with the detail model's empty flag.
     */
    private boolean onChangeFourthFlag(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds the detail model's item count, the second number of the counter text.
     */
    private boolean onChangeCounter(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterActionBinding(V2RowFooterActionDetailBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMoreCommentsBinding(V2IncludeNewMoreCommentsBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once; every later use in this pass refers to these locals.
        BaseFeedDetailViewModel baseViewModel = this.baseViewModel;
        MultipleContentDetailViewModel viewModel = this.viewModel;
        ObservableField<Boolean> loadingFlagDetailField = null;
        FeedDataModel feedDataModel;
        int happyTextVisibility;
        List commentListValue;
        int progressBarVisibility;
        boolean commentSubmitting;
        int moreProgressBarVisibility;
        ArrayList<FileViewModel> fileListValue;
        // 0x50ad1 combines the base-model bit, the full-refresh bit and slots 0, 4, 6, 7, 9 and
        // 11; any of them means some base-model value must be recomputed.
        if ((0x50ad1L & dirtyFlags) != 0L) {
            // Walks base model, feed view model field, multiple-content model, file list; a null
            // at any link yields a null list.
            if ((dirtyFlags & 0x50001L) != 0L) {
                ObservableField feedField;
                if (baseViewModel != null) {
                    feedField = baseViewModel.getFeedViewModel();
                } else {
                    feedField = null;
                }
                // Registering again on each read replaces whatever slot 0 observed before, so a
                // different ObservableField returned by the base model is tracked from now on.
                updateRegistration(0, feedField);
                FeedViewModel feedViewModel;
                if (feedField != null) {
                    feedViewModel = (FeedViewModel) feedField.get();
                } else {
                    feedViewModel = null;
                }
                MultipleContentViewModel multipleContentViewModel;
                if (feedViewModel != null) {
                    multipleContentViewModel = feedViewModel.getMultipleContentViewModel();
                } else {
                    multipleContentViewModel = null;
                }
                if (multipleContentViewModel != null) {
                    fileListValue = multipleContentViewModel.getFileList();
                } else {
                    fileListValue = null;
                }
            } else {
                fileListValue = null;
            }
            // happyText shows (0) only if the feed's repost status reports reposted; a missing
            // base model, feed or repost status counts as not reposted and gives 8.
            long repostDirtyFlags = dirtyFlags & 0x50010L;
            if (repostDirtyFlags != 0L) {
                ObservableField feedDataModelField;
                if (baseViewModel != null) {
                    feedDataModelField = baseViewModel.getFeedData();
                } else {
                    feedDataModelField = null;
                }
                updateRegistration(4, feedDataModelField);
                if (feedDataModelField != null) {
                    feedDataModel = (FeedDataModel) feedDataModelField.get();
                } else {
                    feedDataModel = null;
                }
                RepostStatusDataModel repostStatus;
                if (feedDataModel != null) {
                    repostStatus = feedDataModel.getRepostStatus();
                } else {
                    repostStatus = null;
                }
                boolean reposted;
                if (repostStatus != null) {
                    reposted = repostStatus.getReposted();
                } else {
                    reposted = false;
                }
                // Bits such as 0x400000 and 0x200000 only note which branch was taken; they live
                // in the local dirtyFlags and are never stored back into mDirtyFlags.
                if (repostDirtyFlags != 0L) {
                    if (reposted) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (!reposted) {
                    happyTextVisibility = 8;
                } else {
                    happyTextVisibility = 0;
                }
            } else {
                feedDataModel = null;
                happyTextVisibility = 0;
            }
            if ((dirtyFlags & 0x50080L) != 0L) {
                ObservableField commentListField;
                if (baseViewModel != null) {
                    commentListField = baseViewModel.getComments();
                } else {
                    commentListField = null;
                }
                updateRegistration(7, commentListField);
                if (commentListField != null) {
                    commentListValue = (List) commentListField.get();
                } else {
                    commentListValue = null;
                }
            } else {
                commentListValue = null;
            }
            // progressBar is shown while the feed-loading flag is true and hidden (8) when it is
            // false or the flag is missing.
            long loadingDirtyFlags = dirtyFlags & 0x50200L;
            if (loadingDirtyFlags != 0L) {
                ObservableBoolean loadingFlag;
                if (baseViewModel != null) {
                    loadingFlag = baseViewModel.getFeedLoading();
                } else {
                    loadingFlag = null;
                }
                updateRegistration(9, loadingFlag);
                boolean loading;
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                } else {
                    loading = false;
                }
                if (loadingDirtyFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (!loading) {
                    progressBarVisibility = 8;
                } else {
                    progressBarVisibility = 0;
                }
            } else {
                progressBarVisibility = 0;
            }
            // 0x50840 adds slot 6 to slot 11 because the container's visibility depends on both
            // the comments-loading and the sub-comments-loading flags.
            long submittingDirtyFlags = dirtyFlags & 0x50840L;
            if (submittingDirtyFlags != 0L) {
                ObservableBoolean commentSubmittingFlag;
                if (baseViewModel != null) {
                    commentSubmittingFlag = baseViewModel.getCommentsLoading();
                } else {
                    commentSubmittingFlag = null;
                }
                updateRegistration(11, commentSubmittingFlag);
                if (commentSubmittingFlag != null) {
                    commentSubmitting = commentSubmittingFlag.get();
                } else {
                    commentSubmitting = false;
                }
                if (submittingDirtyFlags != 0L) {
                    if (commentSubmitting) {
                        // 0x80000000 marks not submitting, the only case in which the sub-comments
                        // flag is read further down.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x50800L) != 0L) {
                    if (commentSubmitting) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // moreProgressBar is shown only while comments are loading; if only slot 6
                // changed, this value is never written, since its write is guarded by 0x50800.
                if ((dirtyFlags & 0x50800L) != 0L && !commentSubmitting) {
                    moreProgressBarVisibility = 8;
                } else {
                    moreProgressBarVisibility = 0;
                }
            } else {
                commentSubmitting = false;
                moreProgressBarVisibility = 0;
            }
        } else {
            fileListValue = null;
            feedDataModel = null;
            commentListValue = null;
            happyTextVisibility = 0;
            progressBarVisibility = 0;
            commentSubmitting = false;
            moreProgressBarVisibility = 0;
        }
        MultipleContentViewModel detailContentViewModel;
        boolean textEqualsNull;
        boolean notLoadingDetail;
        int visible;
        int contentVisibility;
        int loadingViewVisibility;
        int pageIndicatorVisibility;
        String counterValue;
        // 0x63506 covers the detail-model bit, the full-refresh bit and slots 1, 2, 8, 10, 12 and
        // 13.
        if ((dirtyFlags & 0x63506L) != 0L) {
            long feedDetailDirtyFlags = dirtyFlags & 0x60002L;
            if (feedDetailDirtyFlags != 0L) {
                ObservableField<FeedViewModel> feedDetailField;
                if (viewModel != null) {
                    feedDetailField = viewModel.getFeedViewModel();
                } else {
                    feedDetailField = null;
                }
                updateRegistration(1, feedDetailField);
                FeedViewModel feedDetailViewModel;
                if (feedDetailField != null) {
                    feedDetailViewModel = feedDetailField.get();
                } else {
                    feedDetailViewModel = null;
                }
                if (feedDetailViewModel != null) {
                    detailContentViewModel = feedDetailViewModel.getMultipleContentViewModel();
                } else {
                    detailContentViewModel = null;
                }
                String text;
                if (detailContentViewModel != null) {
                    text = detailContentViewModel.getText();
                } else {
                    text = null;
                }
                // Only a non-null empty text sets textEqualsNull; a null text or a missing model
                // along the chain leaves it false, which keeps the ribbons visible.
                if (text != null) {
                    textEqualsNull = text.equals("");
                } else {
                    textEqualsNull = false;
                }
                if (feedDetailDirtyFlags != 0L) {
                    if (textEqualsNull) {
                        // 0x40000000000 records an empty text and is the sole trigger for counting
                        // the media list below.
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                detailContentViewModel = null;
                textEqualsNull = false;
            }
            // The loading flag is also re-read when slot 2 changes (0x4 is in the mask) because
            // the counter's visibility needs notLoadingDetail together with the visible flag.
            if ((dirtyFlags & 0x60104L) != 0L) {
                if (viewModel != null) {
                    loadingFlagDetailField = viewModel.getLoading();
                }
                updateRegistration(8, loadingFlagDetailField);
                // safeUnbox turns a null Boolean, including one from a missing field, into false.
                boolean loadingDetail = ViewDataBinding.safeUnbox(loadingFlagDetailField != null ? loadingFlagDetailField.get() : null);
                if ((dirtyFlags & 0x60100L) != 0L) {
                    if (loadingDetail) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000000L;
                    }
                }
                // While loading, the loading view is shown and the page indicator hidden; when not
                // loading it is the other way round.
                if ((dirtyFlags & 0x60100L) != 0L) {
                    if (loadingDetail) {
                        loadingViewVisibility = 0;
                    } else {
                        loadingViewVisibility = 8;
                    }
                    if (loadingDetail) {
                        pageIndicatorVisibility = 8;
                    } else {
                        pageIndicatorVisibility = 0;
                    }
                } else {
                    loadingViewVisibility = 0;
                    pageIndicatorVisibility = 0;
                }
                notLoadingDetail = !loadingDetail;
                // 0x100000, meaning not loading, gates the read of the visible flag below.
                if ((dirtyFlags & 0x60104L) != 0L) {
                    if (notLoadingDetail) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                notLoadingDetail = false;
                loadingViewVisibility = 0;
                pageIndicatorVisibility = 0;
            }
            // Index and item count feed one string, so a change to either slot re-reads both.
            if ((dirtyFlags & 0x62400L) != 0L) {
                ObservableField<Integer> indexField;
                ObservableField<Integer> itemCountField;
                if (viewModel != null) {
                    indexField = viewModel.getCurrentIndex();
                    itemCountField = viewModel.getItemCount();
                } else {
                    itemCountField = null;
                    indexField = null;
                }
                updateRegistration(10, indexField);
                updateRegistration(13, itemCountField);
                Integer index = indexField != null ? indexField.get() : null;
                Integer itemCount = itemCountField != null ? itemCountField.get() : null;
                Locale locale = Locale.getDefault();
                Object[] formatArgs = new Object[2];
                // visible is 0 on every path and serves as the ribbons' shown value.
                visible = 0;
                formatArgs[0] = index;
                formatArgs[1] = itemCount;
                // The index is printed first and the item count second. For example, index 2 and
                // itemCount 5 give "2/5". A null argument prints as "null".
                counterValue = String.format(locale, "%d/%d", formatArgs);
            } else {
                visible = 0;
                counterValue = null;
            }
            long contentHiddenDirtyFlags = 0x61000L & dirtyFlags;
            if (contentHiddenDirtyFlags != 0L) {
                ObservableField<Boolean> contentHiddenField;
                if (viewModel != null) {
                    contentHiddenField = viewModel.getEmpty();
                } else {
                    contentHiddenField = null;
                }
                updateRegistration(12, contentHiddenField);
                boolean contentHidden = ViewDataBinding.safeUnbox(contentHiddenField != null ? contentHiddenField.get() : null);
                if (contentHiddenDirtyFlags != 0L) {
                    if (contentHidden) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Example: an empty flag of true gives 8, while false or null gives 0.
                contentVisibility = contentHidden ? 8 : 0;
            } else {
                contentVisibility = 0;
            }
        } else {
            visible = 0;
            loadingViewVisibility = 0;
            pageIndicatorVisibility = 0;
            counterValue = null;
            contentVisibility = 0;
            detailContentViewModel = null;
            textEqualsNull = false;
            notLoadingDetail = false;
        }
        int noMedia;
        // Media are counted only after an empty text was seen; a missing model or list counts as 0
        // media.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            ArrayList<MediaViewModel> mediaList;
            if (detailContentViewModel != null) {
                mediaList = detailContentViewModel.getMediaList();
            } else {
                mediaList = null;
            }
            int mediaCount;
            if (mediaList != null) {
                mediaCount = mediaList.size();
            } else {
                mediaCount = 0;
            }
            // noMedia is 1 when there are no media; a list of size 2 gives 0.
            if (mediaCount < 1) {
                noMedia = 1;
            } else {
                noMedia = 0;
            }
        } else {
            noMedia = 0;
        }
        Boolean showCounter;
        // Read only when not loading; otherwise showCounter stays null and the counter is hidden.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableField<Boolean> showCounterField;
            if (viewModel != null) {
                showCounterField = viewModel.getVisible();
            } else {
                showCounterField = null;
            }
            updateRegistration(2, showCounterField);
            if (showCounterField != null) {
                showCounter = showCounterField.get();
            } else {
                showCounter = null;
            }
        } else {
            showCounter = null;
        }
        boolean subCommentsLoading;
        // The sub-comments flag is read only when comments are not submitting, because submitting
        // alone already hides the container.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableBoolean subCommentsLoadingFlag;
            if (baseViewModel != null) {
                subCommentsLoadingFlag = baseViewModel.getSubCommentsLoading();
            } else {
                subCommentsLoadingFlag = null;
            }
            updateRegistration(6, subCommentsLoadingFlag);
            if (subCommentsLoadingFlag != null) {
                subCommentsLoading = subCommentsLoadingFlag.get();
            } else {
                subCommentsLoading = false;
            }
        } else {
            subCommentsLoading = false;
        }
        long counterDirtyFlags = dirtyFlags & 0x60104L;
        int counterVisibility;
        if (counterDirtyFlags != 0L) {
            // counterShown is not-loading AND a true visible flag, with null read as false;
            // loading false with visible true gives 0, loading true gives 8 whatever visible
            // holds.
            boolean counterShown = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoadingDetail ? ViewDataBinding.safeUnbox(showCounter) : false));
            if (counterDirtyFlags != 0L) {
                if (counterShown) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if (!counterShown) {
                counterVisibility = 8;
            } else {
                counterVisibility = 0;
            }
        } else {
            counterVisibility = 0;
        }
        long containerDirtyFlags = dirtyFlags & 0x50840L;
        int containerVisibility;
        if (containerDirtyFlags != 0L) {
            // Merges both flags: the container is hidden (8) if comments or sub-comments are
            // loading; submitting true hides it without the sub-comments flag being read.
            if (commentSubmitting) {
                subCommentsLoading = true;
            }
            if (containerDirtyFlags != 0L) {
                if (subCommentsLoading) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if (subCommentsLoading) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }
        long ribbonDirtyFlags = dirtyFlags & 0x60002L;
        int ribbonVisibility;
        if (ribbonDirtyFlags != 0L) {
            // Ribbons hide only when the text is empty and there are no media: empty text with 0
            // media gives 8, while a non-empty or null text gives visible (0).
            if (!textEqualsNull) {
                noMedia = 0;
            }
            if (ribbonDirtyFlags != 0L) {
                if (noMedia != 0) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            ribbonVisibility = noMedia != 0 ? 8 : visible;
        } else {
            ribbonVisibility = 0;
        }
        // Each view is written only when a bit of one of its inputs is set, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x50200L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x50840L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // Five includes take the base model, both when it is set and on a full refresh; the two
        // ribbon includes receive feed data instead.
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.commentInput.setViewModel(baseViewModel);
            this.rowFooterAction.setViewModel(baseViewModel);
            this.lovesCommentsBar.setViewModel(baseViewModel);
            this.mboundView14.setViewModel(baseViewModel);
            this.newMoreComments.setViewModel(baseViewModel);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            this.pageIndicator.setVisibility(pageIndicatorVisibility);
            this.mboundView6.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x50800L) != 0L) {
            this.moreProgressBar.setVisibility(moreProgressBarVisibility);
        }
        // Both ribbon includes share one visibility computed from the detail model's text and
        // media.
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.mboundView15.getRoot().setVisibility(ribbonVisibility);
            this.mboundView16.getRoot().setVisibility(ribbonVisibility);
        }
        // Feed data drives both ribbons, the mentionable text content, and the repost origin text
        // together with its visibility.
        if ((dirtyFlags & 0x50010L) != 0L) {
            this.mboundView15.setFeed(feedDataModel);
            this.mboundView16.setFeed(feedDataModel);
            TextViewBinding.bindTextMultipleContentMentionable(this.textContent, feedDataModel);
            this.happyText.setVisibility(happyTextVisibility);
            TextViewBinding.bindRepostOrigin(this.happyText, feedDataModel);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.mboundView3.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x50080L) != 0L) {
            AdapterBinding.bindComments(this.commentsList, commentListValue);
        }
        if ((dirtyFlags & 0x50001L) != 0L) {
            AdapterBinding.bindFiles(this.relatedList, fileListValue, (FileViewModel) null, (Boolean) null);
        }
        // Counter text is rewritten only when index or item count changed; its visibility follows
        // loading and the visible flag under a separate mask.
        if ((dirtyFlags & 0x62400L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, counterValue);
        }
        if ((dirtyFlags & 0x60104L) != 0L) {
            this.statusText.setVisibility(counterVisibility);
        }
        // The includes flush their own pending work at the end of the pass, after the base model
        // has been handed to them above.
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(lovesCommentsBar);
        executeBindingsOn(rowFooterAction);
        executeBindingsOn(newMoreComments);
        executeBindingsOn(commentInput);
    }

}
