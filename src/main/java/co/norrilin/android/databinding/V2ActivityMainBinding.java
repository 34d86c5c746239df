/*
 * Declares the main screen's binding type. It holds the view references found in the layout,
 * including the included bottom-navigation binding, plus the MainViewModel that a generated
 * subclass sets and binds. The constructor stores each reference once, and the subclass decides
 * which layout slot feeds each parameter.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.v2.ui.main.MainViewModel;

public abstract class V2ActivityMainBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel and null until then; binding passes and click
     * handlers read it.
     */
    protected MainViewModel viewModel;
    public final LayoutBottomHomeNavigationBinding bottomNavBinding;
    public final FabImageView fabImage;
    public final FrameLayout flContent;
    public final FrameLayout frameBottomNav;
    public final FrameLayout frameMainToolbar;
    public final View frameOnboardingNavbar;
    public final View frameOnboardingToolbar;
    public final LinearLayout frameRoot;
    public final AppCompatImageView imageActionTitle;
    public final LinearLayout bottomLayout;
    public final Toolbar toolbar;
    public final View toolbarShadow;

    protected V2ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutBottomHomeNavigationBinding bottomNavBinding, FabImageView fabImage, FrameLayout flContent, FrameLayout frameBottomNav, FrameLayout frameMainToolbar, View frameOnboardingNavbar, View frameOnboardingToolbar, LinearLayout frameRoot, AppCompatImageView imageActionTitle, LinearLayout bottomLayout, Toolbar toolbar, View toolbarShadow) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.bottomNavBinding = bottomNavBinding;
        // Marks the included layout's binding as owned by this one, so the subclass can
        // invalidate, check and execute it together with its own views.
        setContainedBinding(this.bottomNavBinding);
        this.fabImage = fabImage;
        this.flContent = flContent;
        this.frameBottomNav = frameBottomNav;
        this.frameMainToolbar = frameMainToolbar;
        this.frameOnboardingNavbar = frameOnboardingNavbar;
        this.frameOnboardingToolbar = frameOnboardingToolbar;
        this.frameRoot = frameRoot;
        this.imageActionTitle = imageActionTitle;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.toolbarShadow = toolbarShadow;
    }
}
