/*
 * Two static setters that write a GeneralFeedViewModel and a fragment DispatchingAndroidInjector
 * into separate fields of a GeneralFeedV2Activity. Because each touches only its own field, they
 * can run in either order.
 */
package co.norrilin.android.v2.ui.feed.group.general;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class GeneralFeedV2Activity_MembersInjector {
  public static void injectViewModel(GeneralFeedV2Activity instance,
      GeneralFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(GeneralFeedV2Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
