/*
 * Writes an injected LeaderboardViewModel straight into a LeaderboardFragment's viewModel field,
 * without checking either argument.
 */
package co.norrilin.android.v2.ui.leaderboard;

public final class LeaderboardFragment_MembersInjector {

    public static void setViewModel(LeaderboardFragment leaderboardFragment, LeaderboardViewModel viewModel) {
        leaderboardFragment.viewModel = viewModel;
    }

}
