/*
 * Shows an ItemFeelingTypeViewModel's title and image. The title and image URL fields are observed
 * in slots 0 and 1. Their changes, a new view model or invalidateAll set dirty bits and request a
 * rebind. On any set bit, executeBindings re-registers both fields, writes the title text and
 * loads the image.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits: 0x1 the title changed, 0x2 the image URL changed, 0x4 the view model was replaced,
 * 0x8 a full rebind.
 */
public class V2ItemFeelingTypeBindingImpl extends V2ItemFeelingTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public V2ItemFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, container at 0, image at 1 and title at 2, found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: title and image URL.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextFont) bindings[2]);
        this.container.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((ItemFeelingTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemFeelingTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 or 1 with field id 0 sets bit 1 << slot, so slot 0 gives 0x1 and slot 1 gives
        // 0x2; other slots or field ids return false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        // No bit set means nothing to redo, so the image is not loaded again.
        if (dirtyFlags == 0) {
            return;
        }
        ItemFeelingTypeViewModel viewModel = mViewModel;
        ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
        ObservableField<String> imageUrl = viewModel != null ? viewModel.getImageUrl() : null;
        // Registration slots match onFieldChange's bit mapping; a null view model passes null and
        // drops both listeners.
        updateRegistration(0, title);
        updateRegistration(1, imageUrl);
        this.title.setText(title != null ? title.get() : null);
        // The URL goes in as the fourth argument, with every other argument null; both views are
        // rewritten even when only one field changed.
        ImageViewBinding.setImage(this.image, null, null, imageUrl != null ? imageUrl.get() : null, null, null, null, null, null);
    }
}
