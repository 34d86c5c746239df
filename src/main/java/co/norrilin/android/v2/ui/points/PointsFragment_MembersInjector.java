/*
 * Sets PointsFragment's view model and its three list adapters by direct field assignment, one
 * static method per field. The methods are independent, so callers may use them in any order, and
 * a null argument is stored unchanged.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter;
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter;
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter;

/**
 * Injects required dependencies into the provided {@link PointsFragment}
 */
public final class PointsFragment_MembersInjector  {
  public static void injectViewModel(PointsFragment instance, PointsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Each adapter injector writes its own field. The three adapter types differ, so passing the
   * wrong adapter fails at compile time.
   */
  public static void injectMissionAdapter(PointsFragment instance,
      PointsMissionAdapter missionAdapter) {
    instance.pointsMissionAdapter = missionAdapter;
  }

  public static void injectLeaderboardAdapter(PointsFragment instance,
      PointsLeaderboardAdapter leaderboardAdapter) {
    instance.pointsLeaderboardAdapter = leaderboardAdapter;
  }

  public static void injectHistoryAdapter(PointsFragment instance,
      PointsHistoryAdapter historyAdapter) {
    instance.pointsHistoryAdapter = historyAdapter;
  }
}
