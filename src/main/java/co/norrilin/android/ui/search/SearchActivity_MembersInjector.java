/*
 * Assigns the injected SearchViewModel and fragment injector straight into SearchActivity's
 * fields, which is why those fields must be accessible from this class.
 */
package co.norrilin.android.ui.search;

import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.search.SearchViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class SearchActivity_MembersInjector {
  public static void injectViewModel(SearchActivity instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInjector(SearchActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
