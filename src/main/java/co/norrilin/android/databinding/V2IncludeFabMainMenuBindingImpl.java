/*
 * Connects the overlay menu's views to this binding without writing any data to them. The
 * constructor finds the ten views and requests one pass, and executeBindings only clears the dirty
 * flags. No observable is registered and setViewModel requests nothing. That first pass is
 * therefore the only one unless invalidateAll is called again.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.life.android.R;

import com.ogaclejapan.arclayout.ArcLayout;

/**
 * No expression reads the view model, so it is only stored and nothing is rebound.
 */
public class V2IncludeFabMainMenuBindingImpl extends V2IncludeFabMainMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9; slot 0 is the root FrameLayout, found through its tag.
        sViewsWithIds.put(R.id.container_segmented_hr, 1);
        sViewsWithIds.put(R.id.button_admin, 2);
        sViewsWithIds.put(R.id.button_personal, 3);
        sViewsWithIds.put(R.id.arc_layout, 4);
        sViewsWithIds.put(R.id.feeling_icon, 5);
        sViewsWithIds.put(R.id.photo_icon, 6);
        sViewsWithIds.put(R.id.recognition_icon, 7);
        sViewsWithIds.put(R.id.survey_icon, 8);
        sViewsWithIds.put(R.id.thought_icon, 9);
    }

    public V2IncludeFabMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private V2IncludeFabMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; frameMenu takes slot 0, so it is the root view.
        super(bindingComponent, root, 0
            , (ArcLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.frameMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true until executeBindings clears it.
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so storing a view model leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
