/*
 * Builds a LeaderboardViewModel by passing the given data manager and scheduler provider straight
 * to its constructor.
 */
package co.norrilin.android.v2.ui.leaderboard

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LeaderboardModule {

    fun createLeaderboardViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ) = LeaderboardViewModel(dataManager, schedulerProvider)
}
