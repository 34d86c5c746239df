/*
 * Screen actions that PointsViewModel can trigger on PointsFragment, which implements them to open
 * pages and update adapters.
 */
package co.norrilin.android.v2.ui.points

import co.norrilin.android.v2.ui.base.BaseNavigator

interface PointsNavigator : BaseNavigator {
    fun openMissionPage()
    fun openLeaderboardPage()
    fun openHistoryPage()

    fun showMissionsViewAll(position: Int)
    fun openUserProfile(userId: Int)
    fun clearDataLoaded()
}
