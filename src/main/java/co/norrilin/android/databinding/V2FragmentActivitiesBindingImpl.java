/*
 * Binds the activities screen, which is a root FrameLayout holding one RecyclerView filled from
 * the view model's observable items list. Setting the view model, or a change in that list, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * registers the current list again and passes it to AdapterBinding.bindActivities. The constructor
 * must map the views before invalidateAll schedules the first bind.
 */
package co.norrilin.android.databinding;

import android.view.View;

public class V2FragmentActivitiesBindingImpl extends V2FragmentActivitiesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;

    public V2FragmentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns two slots: index 0 holds the root and
        // index 1 holds the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding listens on, and it matches the
        // single slot 0 used for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags written in the layout are needed only by mapBindings, so they are cleared once the
        // views are held.
        this.activitiesList.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, and hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, because the initial-bind bit
                // alone already falls inside the 0x7 mask in executeBindings.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            // An unknown id returns false, which tells the caller the variable is not part of this
            // layout. A value of the wrong type throws ClassCastException here.
            setViewModel((co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass reads items from the new model, or binds
            // null when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings, and a change there
                // arrives here with the list and the changed field id.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 marks the list dirty and returns true, which lets the binding schedule a
        // rebind. Any other id is ignored.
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
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel> androidDatabindingCollectionsObservableArrayListCoHappy5AndroidV2UiUserProfileActivitiesAdapterItemActivitiesViewModel = null;
        co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel viewModel = mViewModel;
        // 0x7 covers all three flags, so a list change, a new model and the first bind all take
        // the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    androidDatabindingCollectionsObservableArrayListCoHappy5AndroidV2UiUserProfileActivitiesAdapterItemActivitiesViewModel = viewModel.getItems();
                }
                // Registering again on each pass moves the listener to the current model's list.
                // For example, a new model sets 0x2, the old list stops being observed and the new
                // list is observed; with a null model, slot 0 is left with no listener.
                updateRegistration(0, androidDatabindingCollectionsObservableArrayListCoHappy5AndroidV2UiUserProfileActivitiesAdapterItemActivitiesViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindActivities(this.activitiesList, androidDatabindingCollectionsObservableArrayListCoHappy5AndroidV2UiUserProfileActivitiesAdapterItemActivitiesViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
