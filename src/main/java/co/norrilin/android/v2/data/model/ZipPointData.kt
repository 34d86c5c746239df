/*
 * Bundles user points, active missions, league, points history, leaderboards and current user rank
 * into one value. leaderboardLeague is the only nullable member, so readers must handle its
 * absence.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.PaginationDataModel

import java.util.ArrayList

data class ZipPointData(
        val userDataPoints : DataModel<Points>,
        val activeMissions : PaginationDataModel<ArrayList<LearningDataModel>>,
        val leaderboardLeague : LeagueDataModel?,
        val pointsHistory : ArrayList<LearningHistoryDataModel>,
        val leaderboards : ArrayList<LeaderboardDataModel>,
        val currentUserRank : ArrayList<LeaderboardDataModel>
)
