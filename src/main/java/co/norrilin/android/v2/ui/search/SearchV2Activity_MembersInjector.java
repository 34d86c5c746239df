/*
 * Sets two fields on a SearchV2Activity: the dispatching injector for fragments and the search
 * view model. Each method only assigns, leaving order and timing to the caller.
 */
package co.norrilin.android.v2.ui.search;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class SearchV2Activity_MembersInjector {
  public static void injectFragmentInjector(
      SearchV2Activity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModel(
      SearchV2Activity instance,
      SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
