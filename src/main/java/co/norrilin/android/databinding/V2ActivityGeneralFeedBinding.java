/*
 * Declares the general feed screen's binding type: the fab, the fab menu include, the view pager,
 * the tab layout and the toolbar as public fields, plus the view model variable that subclasses
 * bind. The constructor only stores the views it is given and makes this binding the parent of the
 * include, so the include's rebind requests go through this binding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class V2ActivityGeneralFeedBinding extends ViewDataBinding {

    // views
    public final FabImageView fab;
    public final V2IncludeFabMainMenuBinding includeFabMainMenu;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    // variables
    protected GeneralFeedViewModel viewModel;


    protected V2ActivityGeneralFeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FabImageView fabButton, V2IncludeFabMainMenuBinding fabMainMenuBinding, ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fabButton;
        this.includeFabMainMenu = fabMainMenuBinding;
        setContainedBinding(this.includeFabMainMenu);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
