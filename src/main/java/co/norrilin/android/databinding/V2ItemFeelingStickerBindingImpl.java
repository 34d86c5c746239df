/*
 * Loads a sticker image from an ItemFeelingStickerViewModel's label field. Setting the view model,
 * or a change of the label, sets a dirty bit and requests a rebind. executeBindings re-registers
 * the label in slot 0 and passes its value to ImageViewBinding.setImage. Every set bit leads to
 * the same pass.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

/**
 * Dirty bits: 0x1 the image URL (label) changed, 0x2 the view model was replaced, 0x4 a full rebind.
 */
public class V2ItemFeelingStickerBindingImpl extends V2ItemFeelingStickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public V2ItemFeelingStickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root FrameLayout at 0 and the image at 1, both found through layout tags
        // since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private V2ItemFeelingStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the label field.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]);
        this.stickerContainer.setTag(null);
        this.image.setTag(null);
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
            setViewModel((ItemFeelingStickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemFeelingStickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 sets 0x1.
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
            // Swapping out the flags under the lock keeps a change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        // Nothing changed since the last pass, so the image is not loaded again.
        if (dirtyFlags == 0) {
            return;
        }
        ItemFeelingStickerViewModel viewModel = mViewModel;
        ObservableField<String> label = viewModel != null ? viewModel.getLabel() : null;
        // Moves the listener to the current label field, or drops it when the view model is null.
        updateRegistration(0, label);
        // The label's string goes in as the fourth argument with every other argument null; with
        // no view model, that argument is null too.
        ImageViewBinding.setImage(this.image, null, null, label != null ? label.get() : null, null, null, null, null, null);
    }
}
