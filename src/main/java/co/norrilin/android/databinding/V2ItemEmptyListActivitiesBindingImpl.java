/*
 * Binds the empty list-activities item, though no view takes a value from the view model.
 * setViewModel only stores the model, onFieldChange always returns false, and executeBindings only
 * clears mDirtyFlags. The root sits in slot 0, and the title and message are placed into their
 * slots by id.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel;

public class V2ItemEmptyListActivitiesBindingImpl extends V2ItemEmptyListActivitiesBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Title and message have ids but no bound values, so they are placed by id into slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_message, 2);
    }

    private long mDirtyFlags = -1L;

    public V2ItemEmptyListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, title 1, message 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemEmptyListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[2]
                , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[1]
        );
        // Only the root's tag is cleared, because the two text views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemEmptyListActivitiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyListActivitiesViewModel ViewModel) {
        // Stores the model without setting a bit or requesting a rebind, since executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no change to report.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. After it, hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
