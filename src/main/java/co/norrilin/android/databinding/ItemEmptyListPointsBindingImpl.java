/*
 * Binds an item layout whose only dynamic content is a title string. The view model's observable
 * title is read and pushed into the text view, and a listener on that field re-runs the binding
 * when the title is set. Pending work is kept as bits in mDirtyFlags. setViewModel, the
 * field-change callback and invalidateAll set bits under a lock and request a rebind.
 * executeBindings then takes and clears those bits before it updates the view.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public class ItemEmptyListPointsBindingImpl extends ItemEmptyListPointsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;

    /**
     * mapBindings collects the layout's two views into an array before the private constructor
     * runs; no included layouts and no id-only views are declared.
     */
    public ItemEmptyListPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmptyListPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which matches the single updateRegistration(0, …) call
        // in executeBindings.
        super(bindingComponent, root, 1
            , (TextFont) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the binding tags used by mapBindings; setRootTag then links the root view to this
        // binding, and invalidateAll queues the first full bind.
        this.root.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; it falls inside the 0x7 mask in
                // executeBindings, so a forced rebind rewrites the title even when nothing else
                // changed.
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
        // Id 1 is the only variable this layout takes; any other id returns false, so the caller
        // learns the variable was not applied.
        if (1 == variableId) {
            setViewModel((ItemEmptyListPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyListPointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableField reports when its value is set; it marks bit 0x1, and
     * returning true tells the base class to schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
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
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // view is being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ItemEmptyListPointsViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Re-registers slot 0 on the current title field, which moves the listener when the
            // view model or its field is replaced; with a null view model the field is null and
            // the old listener is dropped.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the view model or its title field is null.
            TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
