/*
 * Static setters that assign a LabelFeedViewModel and a fragment DispatchingAndroidInjector to
 * separate fields of a LabelFeedV2Activity, so they are independent of each other's call order.
 */
package co.norrilin.android.v2.ui.feed.label;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class LabelFeedV2Activity_MembersInjector {
  public static void injectViewModel(LabelFeedV2Activity instance, LabelFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(LabelFeedV2Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
