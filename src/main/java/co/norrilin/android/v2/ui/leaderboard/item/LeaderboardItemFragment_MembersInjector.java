/*
 * Sets three injected collaborators on a LeaderboardItemFragment by writing its fields directly:
 * the view model, the list adapter and the LinearLayoutManager. Each setter is independent, so
 * callers may apply them in any order, and none checks for null.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter;

public final class LeaderboardItemFragment_MembersInjector {

    public static void setViewModel(LeaderboardItemFragment fragment, LeaderboardItemViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void setAdapter(LeaderboardItemFragment fragment, LeaderboardItemAdapter adapter) {
        fragment.leaderboardItemAdapter = adapter;
    }

    public static void setLayoutManager(LeaderboardItemFragment fragment, LinearLayoutManager layoutManager) {
        fragment.linearLayoutManager = layoutManager;
    }

}
