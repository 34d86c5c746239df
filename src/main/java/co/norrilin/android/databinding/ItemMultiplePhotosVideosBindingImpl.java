/*
 * Attaches the media page layout, a FrameLayout root holding an image view and a play-button image
 * view, to the data-binding runtime. The public constructor maps the root into a three-slot array,
 * and the private one passes slots 1 and 2 to the base class and marks the binding dirty. A rebind
 * writes nothing to the views; it only clears the pending bits.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import co.norrilin.android.v2.ui.feed.multiplemedia.ItemMultipleMediaViewModel;

/**
 * Binds one feed media page, a photo or a video with its play button to its ItemMultipleMediaViewModel, which drives no view: the adapter sets the
 * views itself. Dirty bit 0x1 is the view model, 0x2 a full invalidation.
 */
public class ItemMultiplePhotosVideosBindingImpl extends ItemMultiplePhotosVideosBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is the root FrameLayout
     * read into mboundView0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.android.R.id.image, 1);
        sViewsWithIds.put(co.norrilin.android.R.id.image_play_button, 2);
    }
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMultiplePhotosVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMultiplePhotosVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ItemMultipleMediaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemMultipleMediaViewModel viewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever reaches
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits without touching any view, so hasPendingBindings turns false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
}
