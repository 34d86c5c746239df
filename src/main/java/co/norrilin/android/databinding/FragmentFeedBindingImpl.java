/*
 * Connects the feed screen's SwipeRefreshLayout to a FeedTimeLineViewModel: the view model's
 * refreshing ObservableBoolean drives the spinner, and its refresh listener is attached to the
 * layout. Three dirty bits are used: 0x1 when the watched boolean changes, 0x2 when a new view
 * model is set, and 0x4 for a full rebind. On each pass that touches it, executeBindings registers
 * the boolean as local field 0. A later change in that boolean reaches onFieldChange, sets 0x1 and
 * leads to another pass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.android.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expression and is mapped by id to slot 1; slot 0 is the
        // SwipeRefreshLayout root.
        sViewsWithIds.put(R.id.rvFeeds, 1);
    }
    private long mDirtyFlags = -1L;

    public FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, matching the single registration slot 0 used
        // for the refreshing flag.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so a full
                // rebind rewrites both the spinner state and the listener.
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
        // Variable id 5 is the view model here; other ids return false.
        if (5 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refreshing ObservableBoolean registered in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // fieldId 0 means the observed value itself changed; only then is 0x1 set and true
        // returned so a rebind follows.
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
            mDirtyFlags = 0;
        }
        // The false default keeps the spinner off when the view model or its boolean is null.
        boolean androidDatabindingAdaptersSwipeRefreshLayoutSetSwipeRefreshingViewModelLoadingState = false;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // the listener is only re-read when the view model itself changed
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                }
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getRefreshing();
                }
                // Re-registering on every pass moves the watch to the current view model's
                // boolean; passing null drops any earlier registration in slot 0.
                updateRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    androidDatabindingAdaptersSwipeRefreshLayoutSetSwipeRefreshingViewModelLoadingState = viewModelLoadingState.get();
                }
        }
        // Example: when only the boolean flips, dirtyFlags is 0x1, so setRefreshing runs here
        // while the 0x6 check below skips the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefresh.setRefreshing(androidDatabindingAdaptersSwipeRefreshLayoutSetSwipeRefreshingViewModelLoadingState);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener, null when there is no view model, is handed to
            // SwipeRefreshBinding.bindOnRefreshListener.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
        }
    }
}
