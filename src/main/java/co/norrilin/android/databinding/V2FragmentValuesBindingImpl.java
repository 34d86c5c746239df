/*
 * Pushes two observable lists from ValuesViewModel, value items and parent value items, into the
 * same RecyclerView through two different AdapterBinding methods. Each list has its own observable
 * slot: 0 for values and 1 for parent values. A change to a list sets bit 0x1 or 0x2, a new view
 * model sets 0x4 and a full rebind sets 0x8. executeBindings reads again only a list whose own
 * bit, or 0x4 or 0x8, is set, and rebinds it.
 */
package co.norrilin.android.databinding;

import android.view.View;

public class V2FragmentValuesBindingImpl extends V2FragmentValuesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public V2FragmentValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks, 0xd and 0xe, so both lists are read and bound.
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
            setViewModel((co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rebinds both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValues((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel>) object, fieldId);
            case 1 :
                // Slot 1 must match updateRegistration(1, ...) for the parent list in
                // executeBindings.
                return onChangeParentValues((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValues(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel> Values, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentValues(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel> ParentValues, int fieldId) {
        // Only fieldId 0 marks the parent list dirty; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the view
            // writes sets bits for another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel> viewModelValues = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel> viewModelParentValues = null;
        co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: a change in the parent list sets 0x2. Then 0x2 & 0xd is 0 and 0x2 &
            // 0xe is 2, so only the parent list is read again and only bindParentValueItems runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ValueItems
                        viewModelValues = viewModel.getValueItems();
                    }
                    // Registering with the current list, or with null, moves the slot 0 listener
                    // off any list the view model no longer holds.
                    updateRegistration(0, viewModelValues);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ParentValueItems
                        viewModelParentValues = viewModel.getParentValueItems();
                    }
                    updateRegistration(1, viewModelParentValues);
            }
        }
        // When both bits are set, bindValueItems runs first and bindParentValueItems second on the
        // same RecyclerView.
        if ((dirtyFlags & 0xdL) != 0) {

            co.norrilin.android.v2.util.binding.AdapterBinding.bindValueItems(this.recyclerView, viewModelValues);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            co.norrilin.android.v2.util.binding.AdapterBinding.bindParentValueItems(this.recyclerView, viewModelParentValues);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
