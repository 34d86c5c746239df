/*
 * Base type for the recognition-target screen's binding, holding public final references to the
 * search field, the tab strip, the view pager and the toolbar view. It declares no view-model
 * variable, so its subclass binds only fixed values.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecognitionTargetBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText searchEditText;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.view.View toolbarView;

    /**
     * Stores each view exactly as the subclass passes it.
     */
    protected ActivityRecognitionTargetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText searchEditText
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View toolbarView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarView = toolbarView;
    }
}
