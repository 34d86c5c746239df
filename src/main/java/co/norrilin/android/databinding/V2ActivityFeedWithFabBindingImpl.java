/*
 * Binds the feed layout, which holds a content area, a floating button and an included main-menu
 * layout. It keeps no variables of its own; its job is to keep the included binding in step. So
 * invalidateAll, hasPendingBindings and executeBindings each handle the local dirtyFlags bits and
 * then forward to includeFabMainMenu.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.life.android.R;

public class V2ActivityFeedWithFabBindingImpl extends V2ActivityFeedWithFabBinding {

    /**
     * Describes the one include: under slot 0, the root, the layout v2_include_fab_main_menu fills
     * slot 2; 5 is the total number of slots.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The content and fab views are found by id and placed in slots 3 and 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"v2_include_fab_main_menu"}, new int[]{2}, new int[]{R.layout.v2_include_fab_main_menu});
        viewIdMap.put(co.norrilin.android.R.id.content, 3);
        viewIdMap.put(R.id.fab, 4);
    }

    public V2ActivityFeedWithFabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private V2ActivityFeedWithFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the LinearLayout kept here as contentLayout. The 1 is the single local
        // field, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (FabImageView) bindings[4], (V2IncludeFabMainMenuBinding) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is set only when the included binding reports a
            // change.
            dirtyFlags = 2;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        includeFabMainMenu.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when no local bit is
        // set.
        return includeFabMainMenu.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFabMainMenu((V2IncludeFabMainMenuBinding) object, fieldId);
    }

    private boolean onChangeFabMainMenu(V2IncludeFabMainMenuBinding v2IncludeFabMainMenuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, so it refreshes together with
        // the parent.
        executeBindingsOn(includeFabMainMenu);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
