/*
 * Callbacks the fragment implements to show the end of the list or a load error, or to open a user
 * profile.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LeaderboardItemNavigator : BaseNavigator {

    fun showEndOfList()
    fun showLoadError()
    fun openUserProfile(userId: Int)
}
