/*
 * Sets PointsLeaderboardPageActivity's fragment injector and view model by direct field
 * assignment. The two methods are independent and store null unchanged.
 */
package co.norrilin.android.v2.ui.points;

import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.leaderboard.LeaderboardViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class PointsLeaderboardPageActivity_MembersInjector  {
  public static void injectFragmentInjector(PointsLeaderboardPageActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }

  /**
   * Takes a LeaderboardViewModel from the leaderboard package, not PointsViewModel.
   */
  public static void injectViewModel(PointsLeaderboardPageActivity instance,
      LeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
