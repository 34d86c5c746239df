/*
 * Binds a FabModel's icon resource and title to the item's image and text views. setFabModel or
 * invalidateAll set a dirty bit and request a rebind. executeBindings then reads both properties
 * once and applies them together. Nothing inside the model is observed, so changes to it show only
 * after it is set again.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import co.norrilin.android.model.datamodel.FabModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;

/**
 * Shows the item's icon and its localized title; the screens set the tint and the click.
 */
public class ItemMainFabBindingImpl extends ItemMainFabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: the container, icon and title are found by their binding tags into slots
        // 0, 1 and 2.
        sViewsWithIds = null;
    }

    public ItemMainFabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.fabContainer.setTag(null);
        this.fabIcon.setTag(null);
        this.fabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidation; it matches the 0x3 mask in executeBindings
                // just as the model bit 0x1 does.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is fabModel; any other id returns false.
        if (1 == variableId) {
            setFabModel((FabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFabModel(@Nullable FabModel FabModel) {
        this.mFabModel = FabModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FabModel fabModel = mFabModel;
        int fabModelIcon = 0;
        String fabModelTitle = null;

        // Both bits share one mask, so any change rewrites both icon and title together.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the defaults apply: icon resource 0 and a null title.
                if (fabModel != null) {
                    // read fabModel.icon
                    fabModelIcon = fabModel.getIcon();
                    // read fabModel.title
                    fabModelTitle = fabModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.fabIcon.setImageResource(fabModelIcon);
            // The title goes through the project's bindText adapter rather than setText.
            TextViewBinding.bindText(this.fabTitle, fabModelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fabModel
        flag 1 (0x2L): null
    flag mapping end*/
}
