/*
 * Static setters that store a GroupDetailViewModel and a DispatchingAndroidInjector for fragments
 * in two separate fields of a GroupDetailV2Activity. Neither reads the other's field, so their
 * call order does not matter.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class GroupDetailV2Activity_MembersInjector {
  public static void injectViewModel(GroupDetailV2Activity instance,
      GroupDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(GroupDetailV2Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
