/*
 * Base type for the search screen's binding: it keeps public final references to a view pager, a
 * tab strip and a content view, plus a protected search view-model field for the implementing
 * subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivitySearchBinding extends ViewDataBinding {
    // views
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final View contentView;
    // variables
    protected co.norrilin.android.v2.ui.search.SearchViewModel mViewModel;

    protected ActivitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        , View contentView
        ) {
        // Each view is stored exactly as the subclass passes it.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.contentView = contentView;
    }
}
