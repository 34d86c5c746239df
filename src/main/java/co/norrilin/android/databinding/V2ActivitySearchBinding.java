/*
 * Abstract binding for the search screen that exposes its view pager, tab layout and toolbar, and
 * holds a SearchViewModel for a subclass to bind. The constructor stores the given views and
 * passes the observable count to the base class.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.v2.ui.search.SearchViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class V2ActivitySearchBinding extends ViewDataBinding {
  public final ViewPager pager;

  public final TabLayout tabLayout;

  public final View toolbar;

  protected SearchViewModel mViewModel;

  protected V2ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
