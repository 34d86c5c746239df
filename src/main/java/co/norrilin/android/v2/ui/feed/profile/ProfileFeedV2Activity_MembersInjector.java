/*
 * Sets the two injected fields of a ProfileFeedV2Activity: its ProfileFeedViewModel and the
 * DispatchingAndroidInjector that it keeps for fragments. Neither setter depends on the other, so
 * they can run in any order.
 */
package co.norrilin.android.v2.ui.feed.profile;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ProfileFeedV2Activity_MembersInjector {
  public static void injectViewModel(ProfileFeedV2Activity instance,
      ProfileFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(ProfileFeedV2Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
