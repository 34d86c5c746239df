/*
 * Keeps a learning-history screen's single RecyclerView in step with a LearningHistoryViewModel.
 * setViewModel, or a change to the observed item list, only sets a bit in mDirtyFlags and asks for
 * a rebind. The binding framework later calls executeBindings, which takes and clears the bits
 * under the lock, re-reads the view model's items and hands them to
 * AdapterBinding.bindLearningHistoryList. The list stays registered as observable slot 0, so edits
 * to it come back through onFieldChange and start the cycle again.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel;
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;

public class FragmentLearningHistoryBindingImpl extends FragmentLearningHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout container;

    // Pending-change bits: 0x1 item list, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the only one, slot 0, is the item list
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );

        // initialize variables
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just 0x4, so the first pass binds
        // the list even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }

        // invalidate all Bindings in UI
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Variable id 1 is the only one this layout accepts; any other id returns false to tell
        // the caller the value was ignored.
        if(1 == variableId) {
            setViewModel((LearningHistoryViewModel) variable);
        }
        else
        {
            // variables not Set
            return variableSet;
        }

        return true;
    }
    public void setViewModel(LearningHistoryViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        // notify change
        notifyPropertyChanged(1);

        // notify Rebindable changed
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeList((ObservableArrayList<ItemLearningHistoryViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(ObservableArrayList<ItemLearningHistoryViewModel> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change arriving during binding sets
            // a fresh bit and is bound in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        LearningHistoryViewModel viewModel = this.mViewModel;

        // values
        ObservableArrayList<ItemLearningHistoryViewModel> list = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                list = viewModel.getItems();
            }
            // Moves slot 0 to the list just read, so edits to a list the view model has since
            // replaced no longer reach onFieldChange; with a null view model the list is null and
            // the slot observes nothing.
            updateRegistration(0, list);

            // UI values setting
            if((dirtyFlags & 0x7L) != 0) {
                AdapterBinding.bindLearningHistoryList(this.historyList, list);
            }
        }
    }
}
