/*
 * Factory methods that build the view model, the adapter and the layout manager that
 * LeaderboardItemFragment uses.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LeaderboardItemModule {

    fun createLeaderboardItemViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ) = LeaderboardItemViewModel(dataManager, schedulerProvider)

    fun createLeaderboardItemAdapter() = LeaderboardItemAdapter()

    /**
     * Uses the fragment's host activity as the context and LinearLayoutManager's default vertical,
     * non-reversed layout.
     */
    fun createLinearLayoutManager(fragment: LeaderboardItemFragment) = LinearLayoutManager(fragment.activity)
}
