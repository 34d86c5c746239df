/*
 * Declares the binding type for a learning page with tabs. It exposes the TabLayout and ViewPager
 * found in that layout, both fixed at construction, and holds the LearningPageViewModel that a
 * subclass reads when it writes the page's other views.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.v2.ui.learning.LearningPageViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class V2FragmentLearningPageBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  protected LearningPageViewModel mViewModel;

  protected V2FragmentLearningPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
