/*
 * Static helpers that fill a SelectColleagueActivity's injected fields by direct assignment, one
 * field per method. Neither checks for null or depends on the other's order.
 */
package co.norrilin.android.v2.ui.selectcolleague;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class SelectColleagueActivity_MembersInjector {
  /**
   * Overwrites any earlier value, and a null argument is stored as is.
   */
  public static void injectViewModel(SelectColleagueActivity instance,
      SelectColleagueViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(SelectColleagueActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
