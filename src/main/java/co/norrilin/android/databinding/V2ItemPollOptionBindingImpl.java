/*
 * Concrete binding for a poll option row with no variables and no observables. mapBindings fills a
 * three-slot array from the inflated tree: slot 0 is the LinearLayout root, and the id table puts
 * the text field in slot 1 and the remove button in slot 2. The dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The option row has no expressions: both views are found by id.
 */
public class V2ItemPollOptionBindingImpl extends V2ItemPollOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.life.android.R.id.edit_text_option, 1);
        sViewsWithIds.put(co.norrilin.life.android.R.id.button_remove_option, 2);
    }
    private final LinearLayout mboundView0;

    public V2ItemPollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemPollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button first, field second, following the parent constructor's parameter order rather
        // than the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, this initialiser runs before the constructor body, so
     * hasPendingBindings is true from construction until invalidateAll narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
