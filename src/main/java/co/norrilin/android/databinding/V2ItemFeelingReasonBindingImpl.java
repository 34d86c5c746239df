/*
 * Shows an ItemFeelingReasonViewModel's title on the row. setViewModel and changes of the title
 * field set dirty bits and request a rebind. executeBindings then registers the current title
 * field in slot 0 and writes its value to the row. Any set bit leads to the same full pass, since
 * there is only one value to show.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits: 0x1 the title changed, 0x2 the view model was replaced, 0x4 a full rebind.
 */
public class V2ItemFeelingReasonBindingImpl extends V2ItemFeelingReasonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public V2ItemFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextFont itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private V2ItemFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the title field.
        super(bindingComponent, root, 1
            , (TextFont) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ItemFeelingReasonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemFeelingReasonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts; anything else returns false and schedules nothing.
        if (fieldId != 0 || localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so a change arriving during
            // this pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ItemFeelingReasonViewModel viewModel = mViewModel;
        ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
        // Re-registering on every pass moves the listener to the current view model's title. A
        // null view model passes null, which drops the listener, and the text becomes null.
        updateRegistration(0, title);
        this.container.setText(title != null ? title.get() : null);
    }
}
