/*
 * Binds the main screen to a MainViewModel and drives three included layouts: bottom navigation,
 * the fab menu and the home dropdown. A toolbar colour string and a post-restriction flag are
 * observed. Their changes, a new view model or invalidateAll set bits in a dirty mask, and
 * executeBindings applies only the matching updates: the fab tint, the fab visibility, and handing
 * the view model down to the included bindings. Every pass ends by executing the included
 * bindings, and invalidation and pending checks cascade to them too. Toolbar and bottom-layout
 * clicks both reach onClick2 and toggle the home dropdown.
 */
package co.norrilin.android.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.life.android.R;

/**
 * Dirty bits are 0x1 bottom navigation change, 0x2 toolbar colour, 0x4 post-restriction flag, 0x8
 * view model replaced and 0x10 full invalidation.
 */
public class V2ActivityMainBindingImpl extends V2ActivityMainBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final V2IncludeFabMainMenuBinding fabMenuBinding;
    private final HomeDropdownBinding dropdownBinding;
    private final View.OnClickListener toolbarClickListener;
    private final View.OnClickListener layoutClickListener;
    static {
        // Fifteen slots: slot 3, the bottom-nav frame, contains the include bound to slot 5, and
        // root slot 0 contains the includes in slots 6 and 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(3, new String[] {"layout_bottom_home_navigation"}, new int[] {5}, new int[] {R.layout.layout_bottom_home_navigation});
        includedLayouts.setIncludes(0, new String[] {"v2_include_fab_main_menu", "home_dropdown"}, new int[] {6, 7}, new int[] {R.layout.v2_include_fab_main_menu, R.layout.home_dropdown});
        // Views with no binding expression are mapped to slots 8–14 so the base constructor still
        // receives them.
        viewIds = new SparseIntArray();
        viewIds.put(co.norrilin.android.R.id.frame_root, 8);
        viewIds.put(co.norrilin.android.R.id.frame_main_toolbar, 9);
        viewIds.put(R.id.image_action_title, 10);
        viewIds.put(co.norrilin.android.R.id.toolbar_shadow, 11);
        viewIds.put(co.norrilin.android.R.id.frame_onboarding_toolbar, 12);
        viewIds.put(co.norrilin.android.R.id.flContent, 13);
        viewIds.put(co.norrilin.android.R.id.frame_onboarding_navbar, 14);
    }

    public V2ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    private V2ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The 3 matches the three registration slots handled in onFieldChange.
        super(bindingComponent, root, 3, (LayoutBottomHomeNavigationBinding) bindingViews[5], (FabImageView) bindingViews[4], (FrameLayout) bindingViews[13], (FrameLayout) bindingViews[3], (FrameLayout) bindingViews[9], (View) bindingViews[14], (View) bindingViews[12], (LinearLayout) bindingViews[8], (AppCompatImageView) bindingViews[10], (LinearLayout) bindingViews[2], (Toolbar) bindingViews[1], (View) bindingViews[11]);
        this.fabImage.setTag(null);
        this.frameBottomNav.setTag(null);
        this.rootLayout = (RelativeLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        // The fab menu and dropdown bindings exist only in this subclass; marking them contained
        // ties them to this binding, as the base does for bottom navigation.
        this.fabMenuBinding = (V2IncludeFabMainMenuBinding) bindingViews[6];
        setContainedBinding(this.fabMenuBinding);
        this.dropdownBinding = (HomeDropdownBinding) bindingViews[7];
        setContainedBinding(this.dropdownBinding);
        this.bottomLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.toolbarClickListener = new OnClickListener(this, 1);
        this.layoutClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x10, which every mask in executeBindings includes, then
            // invalidates each included binding so they fully rebind as well.
            mDirtyFlags = 0x10L;
        }
        bottomNavBinding.invalidateAll();
        fabMenuBinding.invalidateAll();
        dropdownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each included binding; any one pending makes the whole
        // screen pending.
        if (bottomNavBinding.hasPendingBindings()) {
            return true;
        }
        if (fabMenuBinding.hasPendingBindings()) {
            return true;
        }
        if (dropdownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 falls inside 0x1a, 0x1c and 0x18, so the colour and the flag are re-read and the
            // new view model is passed to the includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the registration slot: 0 the bottom navigation binding, 1 the object from
        // getPrimaryColor, 2 the one from getPostRestricted.
        switch (index) {
            case 0:
                return onNavigationChanged((LayoutBottomHomeNavigationBinding) object, fieldId);
            case 1:
                return onToolbarColorChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onFabVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onNavigationChanged(LayoutBottomHomeNavigationBinding bottomNavBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the slot dirty; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarColorChanged(ObservableField<String> toolbarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFabVisibilityChanged(ObservableBoolean canPost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock lets changes that arrive mid-pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainViewModel viewModel = this.viewModel;
        // Defaults to 0, View.VISIBLE; only a true restriction flag changes it.
        int fabVisibility = 0;
        int colorInt;
        if ((dirtyFlags & 0x1eL) != 0) {
            ObservableBoolean viewModelCanPost = null;
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelToolbarColor;
                if (viewModel != null) {
                    viewModelToolbarColor = viewModel.getPrimaryColor();
                } else {
                    viewModelToolbarColor = null;
                }
                updateRegistration(1, viewModelToolbarColor);
                // Color.parseColor reads a string such as "#FF5722" as 0xFFFF5722, adding full
                // alpha; the int later tints the fab.
                colorInt = Color.parseColor(viewModelToolbarColor != null ? viewModelToolbarColor.get() : null);
            } else {
                colorInt = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // Without a view model this stays null, so updateRegistration drops slot 2 and
                    // the flag reads as false, which leaves the fab visible.
                    viewModelCanPost = viewModel.getPostRestricted();
                }
                updateRegistration(2, viewModelCanPost);
                boolean viewModelCanPostGet;
                if (viewModelCanPost != null) {
                    viewModelCanPostGet = viewModelCanPost.get();
                } else {
                    viewModelCanPostGet = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelCanPostGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: getPostRestricted holding true hides the fab (GONE), while false leaves
                // it VISIBLE.
                if (viewModelCanPostGet) {
                    fabVisibility = View.GONE;
                }
            }
        } else {
            colorInt = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A new view model or a full pass hands the same MainViewModel to all three included
            // bindings.
            this.bottomNavBinding.setViewModel(viewModel);
            this.fabMenuBinding.setViewModel(viewModel);
            this.dropdownBinding.setViewModel(viewModel);
        }
        // Skipped below API 21, so older devices keep the fab image untinted.
        if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 21) {
            // image tint lists need API 21
            this.fabImage.setImageTintList(Converters.convertColorToColorStateList(colorInt));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.fabImage.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass; both listeners lead to toggleHomeDropdown.
            this.bottomLayout.setOnClickListener(layoutClickListener);
            this.toolbar.setOnClickListener(toolbarClickListener);
        }
        // Runs on every pass, even when no local bit was set, so each included binding applies its
        // own pending changes within this pass.
        executeBindingsOn(bottomNavBinding);
        executeBindingsOn(fabMenuBinding);
        executeBindingsOn(dropdownBinding);
    }

    @Override
    public final void onClick2(int sourceId, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        MainViewModel viewModel = null;
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleHomeDropdown();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleHomeDropdown();
                }
                break;
            }
        }
    }
}
