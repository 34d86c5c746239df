/*
 * Drives a feeling-type screen from one view model. A swipe-refresh layout shows the loading state
 * and takes its colors and refresh listener from the model, and a recycler view is filled from the
 * model's item list. Setting the view model, or a change in its observable loading flag or item
 * list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings() takes and clears those
 * flags under the lock and updates only the views whose bits are set. It re-registers both
 * observables on each pass, so their later changes come back through onFieldChange().
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeelingTypeBindingImpl extends ActivityFeelingTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = null;
    // views
    private final android.widget.LinearLayout contentLayout;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // bit 0: loading flag, bit 1: items, bit 2: view model, bit 3: full invalidation
    private long mDirtyFlags = -1L;

    public ActivityFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: the root LinearLayout at index 0, the SwipeRefreshLayout at 1 and the
        // RecyclerView at 2, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ActivityFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, 0 for the loading flag and 1 for the item list, matching the
        // ids given to updateRegistration() and switched on in onFieldChange().
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because bit 3 is in all three masks
                // tested by executeBindings(), so it alone forces every view to be rebound.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is the view model; any other id is ignored and reported back as
        // false.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id leaves the flags unchanged and returns
        // false, and onChangeItems() follows the same rule for bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use, so a change arriving
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingGet = false;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel> itemsGet = null;
        int[] viewModelGetColors = null;
        co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel viewModel = this.mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        androidx.databinding.ObservableBoolean isLoading = null;

            // Mask 0xc (view model or full invalidation) covers the colors and refresh listener,
            // 0xd adds the loading bit and 0xe adds the items bit. For example, a loading-only
            // change leaves dirtyFlags at 0x1, so only the 0xd blocks run and setRefreshing() is
            // the sole view call.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getRefreshListener()
                        viewModelRefreshListener = viewModel.getRefreshListener();
                    }
                    if (viewModel != null) {
                        // read viewModel.getColors()
                        viewModelGetColors = viewModel.getColors();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        isLoading = viewModel.getLoading();
                    }
                    // This is called even when isLoading is null, so replacing or clearing the
                    // view model drops the listener on the previous observable. With no view model
                    // the spinner is set to false.
                    updateRegistration(0, isLoading);


                    if (isLoading != null) {
                        // read viewModel.getLoading().b()
                        isLoadingGet = isLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getItems()
                        itemsGet = viewModel.getItems();
                    }
                    // Registration works the same way for the item list, and a null list is still
                    // passed on to bindFeelingTypeItems().
                    updateRegistration(1, itemsGet);
            }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipeRefresh.setRefreshing(isLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColorSchemeColors(this.swipeRefresh, viewModelGetColors);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefresh, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            co.norrilin.android.v2.util.binding.AdapterBinding.bindFeelingTypeItems(this.recyclerView, itemsGet);
        }
    }
}
