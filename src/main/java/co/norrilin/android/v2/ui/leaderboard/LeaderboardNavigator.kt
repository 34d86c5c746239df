/*
 * Callback through which LeaderboardViewModel hands the loaded leagues to LeaderboardFragment.
 */
package co.norrilin.android.v2.ui.leaderboard

import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface LeaderboardNavigator : BaseNavigator {

    fun showLeagues(leagues: ArrayList<LeagueDataModel>)
}
