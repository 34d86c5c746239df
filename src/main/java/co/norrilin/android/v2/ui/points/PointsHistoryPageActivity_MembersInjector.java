/*
 * Sets PointsHistoryPageActivity's fragment injector and view model by direct field assignment.
 * The two methods don't depend on each other and store null unchanged.
 */
package co.norrilin.android.v2.ui.points;

import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class PointsHistoryPageActivity_MembersInjector  {
  public static void injectFragmentInjector(PointsHistoryPageActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }

  /**
   * Takes a PointsHistoryViewModel from the pointshistory package, not the PointsViewModel used by
   * PointsFragment.
   */
  public static void injectViewModel(PointsHistoryPageActivity instance,
      PointsHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
