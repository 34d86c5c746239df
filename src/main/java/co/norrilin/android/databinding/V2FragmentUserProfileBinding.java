/*
 * Abstract base for the user profile screen binding. Its constructor receives seven views from a
 * subclass and stores them in final public fields, so each reference stays fixed for the life of
 * the binding and callers reach the views directly.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentUserProfileBinding extends ViewDataBinding {
    protected V2FragmentUserProfileBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.LinearLayout contentLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView titleView
        , androidx.viewpager.widget.ViewPager viewPager) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public final android.widget.LinearLayout contentLayout;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final android.widget.TextView titleView;

    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The view model is protected, so only subclasses assign and read it during binding; it is
     * null until set.
     */
    protected co.norrilin.android.v2.ui.user.profile.UserProfileViewModel mViewModel;
}
