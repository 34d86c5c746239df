/*
 * Fills the totals bar from the feed of a BaseFeedDetailViewModel. Each of the comment, like and
 * view counts becomes a text such as "3 Comments" that is shown only when the count is nonzero,
 * and the edited marker is shown only for an edited feed. Two reused click stubs forward taps to
 * the view model. Input changes set bits 0x1 (feed observable fired), 0x2 (view model replaced) or
 * 0x4 (invalidate) in mDirtyFlags and request a rebind. executeBindings computes counts and
 * visibilities, records in higher bits which singular or plural text each count needs, builds only
 * those strings and writes them to the views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public class V2IncludeLovesCommentsTotalBarBindingImpl extends V2IncludeLovesCommentsTotalBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions, so they are mapped by id into slots 5 to 7
     * of the bindings array. Slots 0 to 4 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_thick, 5);
        sViewsWithIds.put(R.id.total_votes, 6);
        sViewsWithIds.put(R.id.image_view_remove, 7);
    }
    private final LinearLayout mboundView0;
    // cached listener stubs, reused across bindings
    private OnClickListenerImpl hideClickListener;
    /**
     * Both stubs are created lazily in executeBindings and afterwards only re-pointed at the
     * current view model, so the views keep receiving the same listener objects.
     */
    private OnClickListenerImpl1 editPostClickListener;

    /**
     * After construction only the three input bits are ever stored here; the higher bits are ORed
     * into executeBindings' local copy only.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeLovesCommentsTotalBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: the root, the edited text and the three count texts by tag, then
        // the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2IncludeLovesCommentsTotalBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (HappyDemiTextView) bindings[4]
            , (ImageView) bindings[7]
            , (HappyBoldTextView) bindings[2]
            , (HappyBoldTextView) bindings[1]
            , (HappyBoldTextView) bindings[3]
            , (HappyBoldTextView) bindings[6]
            );
        // Only the views found by binding tag have a tag to clear; the id-only views are left as
        // they are.
        this.editedText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentsText.setTag(null);
        this.likesText.setTag(null);
        this.viewsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies every mask tested in executeBindings, so all values are
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseFeedDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The view-model bit is what lets executeBindings refresh the click listeners, which
            // depend on the model alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the feed observable registered in executeBindings.
                return onChangeFeed((ObservableField<FeedDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(ObservableField<FeedDataModel> FeedObservableField, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dynamic value lookups are filtered by dirty bits.
        BaseFeedDetailViewModel bindingName = viewModel;
        // Nonzero for any input bit. Every section below is gated either on this value or on the
        // 0x6 view-model mask.
        long feedChanged = dirtyFlags & 0x7L;
        int feedLoverCount = 0;
        OnClickListenerImpl bindingNameHideClick;
        int feedViewCount;
        boolean feedViewCountPlural;
        boolean feedCommentsCountPlural;
        boolean feedLoverCountPlural;
        OnClickListenerImpl1 bindingNameEditPostClick;
        int feedEditedVisibility;
        int feedViewCountVisibility;
        int feedLoverCountVisibility;
        int feedCommentsCount;
        int feedCommentsCountVisibility;

        if (feedChanged != 0) {
            // Listeners depend only on the view model, so a feed-only change skips this block. A
            // null model leaves both listeners null, and the same 0x6 mask decides when they are
            // applied to the views.
            if ((dirtyFlags & 0x6L) != 0 && bindingName != null) {
                OnClickListenerImpl hideClick;
                if (hideClickListener == null) {
                    hideClick = new OnClickListenerImpl();
                    hideClickListener = hideClick;
                } else {
                    hideClick = hideClickListener;
                }
                // setValue returns the stub itself here because bindingName was checked to be
                // non-null.
                bindingNameHideClick = hideClick.setValue(bindingName);
                OnClickListenerImpl1 editPostClick;
                if (editPostClickListener == null) {
                    editPostClick = new OnClickListenerImpl1();
                    editPostClickListener = editPostClick;
                } else {
                    editPostClick = editPostClickListener;
                }
                bindingNameEditPostClick = editPostClick.setValue(bindingName);
            } else {
                bindingNameEditPostClick = null;
                bindingNameHideClick = null;
            }
            ObservableField<FeedDataModel> bindingNameFeedData;
            if (bindingName != null) {
                bindingNameFeedData = bindingName.getFeedData();
            } else {
                bindingNameFeedData = null;
            }
            // Watches the current feed observable in slot 0 so a new feed value calls
            // onChangeFeed; a null observable drops the watch.
            updateRegistration(0, bindingNameFeedData);
            FeedDataModel feed;
            if (bindingNameFeedData != null) {
                feed = bindingNameFeedData.get();
            } else {
                feed = null;
            }
            boolean feedEdited;
            // A missing feed gives zero counts and not edited; feedLoverCount keeps its initial 0.
            // Every count is therefore hidden.
            if (feed != null) {
                feedViewCount = feed.getViewersCount();
                feedEdited = feed.getEdited();
                feedCommentsCount = feed.getCommentsCount();
                feedLoverCount = feed.getLoversCount();
            } else {
                feedCommentsCount = 0;
                feedViewCount = 0;
                feedEdited = false;
            }
            if (feedChanged != 0) {
                if (feedEdited) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // For example, a view count of 1 is not zero and not plural, so it shows the singular
            // text. A count of 0 hides it, and 5 selects the plural text.
            boolean feedViewCountNotZero = feedViewCount != 0;
            feedViewCountPlural = feedViewCount > 1;
            feedEditedVisibility = feedEdited ? View.VISIBLE : View.GONE;
            boolean feedCommentsCountNotZero = feedCommentsCount != 0;
            feedCommentsCountPlural = feedCommentsCount > 1;
            feedLoverCountPlural = feedLoverCount > 1;
            boolean feedLoverCountNotZero = feedLoverCount != 0;

            // record which label variants the string section below has to build
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedViewCountNotZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Each pair sets exactly one bit: 0x10000 or 0x8000 for views, 0x400 or 0x200 for
                // comments, and 0x10 or 0x8 for likes. The string section then builds only the
                // chosen form.
                if (feedViewCountPlural) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedCommentsCountNotZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedCommentsCountPlural) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedLoverCountPlural) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (feedLoverCountNotZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Zero hides a count entirely; any other value, a negative one included, shows it.
            feedViewCountVisibility = feedViewCountNotZero ? View.VISIBLE : View.GONE;
            feedLoverCountVisibility = feedLoverCountNotZero ? View.VISIBLE : View.GONE;
            feedCommentsCountVisibility = feedCommentsCountNotZero ? View.VISIBLE : View.GONE;
        } else {
            // With no input bits these values go unused, because every view write below is gated
            // by the same masks.
            bindingNameHideClick = null;
            bindingNameEditPostClick = null;
            feedCommentsCountVisibility = 0;
            feedEditedVisibility = 0;
            feedLoverCountVisibility = 0;
            feedViewCountVisibility = 0;
            feedViewCount = 0;
            feedLoverCount = 0;
            feedViewCountPlural = false;
            feedCommentsCount = 0;
            feedCommentsCountPlural = false;
            feedLoverCountPlural = false;
        }

        String feedCommentsCountComments;
        String feedCommentsCountComment;
        // Worked case: 1 comment sets only 0x200, giving "1 Comment" with the plural left null. 3
        // comments set only 0x400, giving "3 Comments".
        if ((dirtyFlags & 0x600L) != 0) {
            String feedCommentsCountText = Integer.toString(feedCommentsCount);
            feedCommentsCountComments = (dirtyFlags & 0x400L) != 0 ? feedCommentsCountText + " Comments" : null;
            feedCommentsCountComment = (dirtyFlags & 0x200L) != 0 ? feedCommentsCountText + " Comment" : null;
        } else {
            feedCommentsCountComment = null;
            feedCommentsCountComments = null;
        }
        String FeedLoverCountLike;
        String FeedLoverCountLikes;
        if ((dirtyFlags & 0x18L) != 0) {
            String feedLoverCountText = Integer.toString(feedLoverCount);
            FeedLoverCountLike = (dirtyFlags & 0x8L) != 0 ? feedLoverCountText + " Like" : null;
            FeedLoverCountLikes = (dirtyFlags & 0x10L) != 0 ? feedLoverCountText + " Likes" : null;
        } else {
            FeedLoverCountLikes = null;
            FeedLoverCountLike = null;
        }
        String FeedViewCountViews;
        String FeedViewCountView;
        if ((dirtyFlags & 0x18000L) != 0) {
            String feedViewCountText = Integer.toString(feedViewCount);
            FeedViewCountViews = (dirtyFlags & 0x10000L) != 0 ? feedViewCountText + " Views" : null;
            FeedViewCountView = (dirtyFlags & 0x8000L) != 0 ? feedViewCountText + " View" : null;
        } else {
            FeedViewCountViews = null;
            FeedViewCountView = null;
        }
        long feedChangedAfterFlags = dirtyFlags & 0x7L;
        String commentsLabel;
        String likesLabel;
        String viewsLabel;
        if (feedChangedAfterFlags != 0) {
            // Each choice uses the same plural test that set the bit, so it always picks the
            // string that was built, never the null one.
            likesLabel = feedLoverCountPlural ? FeedLoverCountLikes : FeedLoverCountLike;
            commentsLabel = feedCommentsCountPlural ? feedCommentsCountComments : feedCommentsCountComment;
            viewsLabel = !feedViewCountPlural ? FeedViewCountView : FeedViewCountViews;
        } else {
            likesLabel = null;
            viewsLabel = null;
            commentsLabel = null;
        }
        // A zero count still gets a singular text such as "0 Like", but the visibility written
        // next keeps it hidden.
        if (feedChangedAfterFlags != 0) {
            this.editedText.setVisibility(feedEditedVisibility);
            TextViewBindingAdapter.setText(this.commentsText, commentsLabel);
            this.commentsText.setVisibility(feedCommentsCountVisibility);
            TextViewBindingAdapter.setText(this.likesText, likesLabel);
            this.likesText.setVisibility(feedLoverCountVisibility);
            TextViewBindingAdapter.setText(this.viewsText, viewsLabel);
            this.viewsText.setVisibility(feedViewCountVisibility);
        }
        // Listeners change only with the view model: likesText forwards taps to onEditPostClick
        // and viewsText forwards them to onHideClick.
        if ((dirtyFlags & 0x6L) != 0) {
            this.likesText.setOnClickListener(bindingNameEditPostClick);
            this.viewsText.setOnClickListener(bindingNameHideClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseFeedDetailViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than a stub whose
         * onClick would call through a null reference.
         */
        public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only after setValue with a non-null model, because a null model means no
            // view holds this stub.
            this.value.onHideClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BaseFeedDetailViewModel value;
        /**
         * Same scheme as the other stub: store the model and return null when it is null.
         */
        public OnClickListenerImpl1 setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the model's edit-post handler.
            this.value.onEditPostClick(arg0);
        }
    }
}
