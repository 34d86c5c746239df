/*
 * Keeps a SwipeRefreshLayout and its RecyclerView in step with SelectGroupV2ViewModel. The view
 * model's groups list and refreshing flag are registered as observable slots 0 and 1. Their change
 * events arrive in onFieldChange, which sets a dirty bit. A later executeBindings reads only the
 * values whose bits are set and writes them to the views. The bits are 0x1 for the list, 0x2 for
 * refreshing, 0x4 for a new view model and 0x8 for a full rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import java.util.List;

public class V2FragmentSelectGroupBindingImpl extends V2FragmentSelectGroupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    public V2FragmentSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches the two cases in onFieldChange and
        // the two updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own selects every branch in executeBindings, because each of the
                // masks 0xd, 0xc and 0xe includes it.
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
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model causes the list, listener, colors
            // and refreshing state to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the first argument of updateRegistration in
                // executeBindings.
                return onChangeList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel>) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel> List, int fieldId) {
        // Only a fieldId of 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made while views are
            // being written sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel> viewModelList = null;
        boolean viewModelRefreshing = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int[] viewModelColors = null;
        co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshing1 = null;

        // Worked example: toggling refreshing sets only 0x2. Then 0x2 & 0xd and 0x2 & 0xc are
        // zero, while 0x2 & 0xe is 2, so only setRefreshing runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groups
                        viewModelList = viewModel.getGroups();
                    }
                    // Registering with the current list, or with null, replaces the previous slot
                    // 0 listener, so only the list the view model now holds reports changes.
                    updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing1 = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelRefreshing1);


                    // With no view model or a null ObservableBoolean, refreshing stays false and
                    // the refresh indicator is switched off.
                    if (viewModelRefreshing1 != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshing = viewModelRefreshing1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Colors and the listener are not observable, so they are rebound only on a new view
            // model or a full rebind; nulls from a missing view model are passed on unchanged.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColorSchemeColors(this.mboundView0, viewModelColors);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.mboundView0, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw List cast hands the typed observable list to AdapterBinding.bindItems.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindItems(this.recyclerView, (List) viewModelList);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
