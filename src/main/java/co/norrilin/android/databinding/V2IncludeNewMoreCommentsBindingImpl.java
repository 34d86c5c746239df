/*
 * Shows the comments container only while the view model's feedLoading flag is true, and routes
 * taps on it to onShowCommentsClick. Input changes set bits in mDirtyFlags (0x1 loading observable
 * fired, 0x2 view model replaced, 0x4 invalidate) and request a rebind. executeBindings
 * re-registers on the loading observable and derives the visibility. It refreshes the cached click
 * stub when the view-model or invalidate bit is set, then writes both to the container.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public class V2IncludeNewMoreCommentsBindingImpl extends V2IncludeNewMoreCommentsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * commentsInfo has an id but no binding expression, so it is mapped by id into slot 1; the
     * container reaches slot 0 through its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comments_info, 1);
    }
    // cached listener stub, reused across bindings
    private OnClickListenerImpl showCommentsClickListener;

    /**
     * Bits are 0x1 for the loading observable, 0x2 for the view model and 0x4 for invalidate. The
     * field starts as all ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeNewMoreCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2IncludeNewMoreCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HappyTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Only the container had a binding tag to clear.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks used in executeBindings.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the feedLoading observable registered in executeBindings.
                return onChangeFeedLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedLoading(ObservableBoolean FeedLoadingObservableBoolean, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports when set.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps changes made during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // dynamic value lookups are filtered by dirty bits.
        BaseFeedDetailViewModel bindingName = viewModel;
        // bindingNameShowCommentsClick
        OnClickListenerImpl bindingNameShowCommentsClick = null;
        // feedLoading ? View.VISIBLE : View.GONE
        int feedLoadingVISIBLEVIEWGONE = 0;
        // bindingName.feedLoading
        ObservableBoolean bindingNameFeedLoading = null;
        // bindingName.feedLoading.get()
        boolean feedLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (bindingName != null) {
                        bindingNameFeedLoading = bindingName.getFeedLoading();
                }
                // Moves the slot-0 watch to the current loading observable, or drops it when none
                // exists, so toggling it calls onChangeFeedLoading.
                updateRegistration(0, bindingNameFeedLoading);

                if (bindingNameFeedLoading != null) {
                        feedLoading = bindingNameFeedLoading.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if (feedLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // When feedLoading is true the value keeps its initial 0, which is View.VISIBLE.
                // When it is false, including when there is no view model or observable, it
                // becomes GONE.
                if (!feedLoading) {
                    feedLoadingVISIBLEVIEWGONE = View.GONE;
                }

            // The listener depends only on the view model, so a loading-only change leaves the
            // container's current listener in place.
            if ((dirtyFlags & 0x6L) != 0 && bindingName != null) {
                OnClickListenerImpl showCommentsClick;
                if (showCommentsClickListener == null) {
                    showCommentsClick = new OnClickListenerImpl();
                    showCommentsClickListener = showCommentsClick;
                } else {
                    showCommentsClick = showCommentsClickListener;
                }
                bindingNameShowCommentsClick = showCommentsClick.setValue(bindingName);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is null when there is no view model, which removes any earlier listener
            // from the container.
            this.container.setOnClickListener(bindingNameShowCommentsClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(feedLoadingVISIBLEVIEWGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseFeedDetailViewModel value;
        public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            // Returns null for a null model so the container gets no listener instead of a stub
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the model's show-comments handler.
            this.value.onShowCommentsClick(arg0);
        }
    }
}
