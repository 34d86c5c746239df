/*
 * Binds a general feed view model to its screen through Android data binding, showing the fab only
 * while the view model's getLoading flag is true. The constructor maps the layout into a six-slot
 * array and invalidates everything. setViewModel and observable changes reported through
 * onFieldChange set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers the loading flag when needed, updates the fab, and flushes
 * the included fab menu binding.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel;
import co.norrilin.life.android.R;

import com.google.android.material.tabs.TabLayout;

public class V2ActivityGeneralFeedBindingImpl extends V2ActivityGeneralFeedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the fab at 1, the fab menu include at 2, and the toolbar, tab
        // layout and pager at 3 to 5, found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"v2_include_fab_main_menu"},
                new int[] {2},
                new int[] { R.layout.v2_include_fab_main_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(co.norrilin.android.R.id.pager, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    // status bit map
    private long dirtyFlags = -1;

    public V2ActivityGeneralFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private V2ActivityGeneralFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FabImageView) bindings[1]
            , (V2IncludeFabMainMenuBinding) bindings[2]
            , (ViewPager) bindings[5]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[3]
            );

        this.fab.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // initialize
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xe mask used in executeBindings, so the next pass re-reads the
            // flag and sets the fab; the fab menu include is invalidated too, since it is flushed
            // at the end of every pass.
            dirtyFlags = 8;
        }
        includeFabMainMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeFabMainMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of the view model
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xe mask, so the next pass re-reads getLoading from the new model
            // and replaces the registration under id 1.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 1 is the loading flag registered in executeBindings. A whole-object
        // change, fieldId 0, sets bit 1 << id and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFabMainMenu((V2IncludeFabMainMenuBinding) object, fieldId);
            case 1 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFabMainMenu(V2IncludeFabMainMenuBinding oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(ObservableBoolean oldDataNotUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so changes reported mid-pass set fresh bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        androidx.databinding.ObservableBoolean flag = null;
        final co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel viewModel = this.viewModel;
        // 0xe covers the loading flag (0x2), a new view model (0x4) and invalidateAll (0x8). A
        // change in the fab menu include alone (0x1) skips this block and only reaches the final
        // flush.
        long flagDirtyFlags = dirtyFlags & 0xeL;
        // 0 is View.VISIBLE, so the fab shows unless the flag is read as false below.
        int viewModelFlagLoadingVISIBLE = 0;

        if (flagDirtyFlags != 0) {
            if (viewModel != null) {
                flag = viewModel.getLoading();
            }
            // Registering under id 1 makes later changes of the flag come back through
            // onFieldChange as bit 0x2; passing null drops the previous registration.
            updateRegistration(1, flag);
            // This holds getLoading(). A missing view model or flag counts as false and hides
            // the fab.
            boolean flagLoading = flag != null ? flag.get() : false;
            if (flagDirtyFlags != 0) {
                if (flagLoading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: getLoading true keeps 0 and the fab is visible; false gives GONE.
            if (!flagLoading) {
                viewModelFlagLoadingVISIBLE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.fab.setVisibility(viewModelFlagLoadingVISIBLE);
        }
        // Runs on every pass, so pending changes inside the fab menu include are applied even when
        // the flag mask was clean.
        executeBindingsOn(includeFabMainMenu);
    }
}
