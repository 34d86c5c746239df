/*
 * Callbacks the learning-detail view model uses to act on the screen, implemented by
 * LearningDetailActivity: mission actions, dialogs, sign-in and list updates.
 */
package co.norrilin.android.v2.ui.learning.detail

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningDetailNavigator : BaseNavigator {

    fun onMissionAction(post: FeedDataModel, mission: MissionDataModel)
    fun showGroupNotExistDialog()
    fun startGoogleSignIn()
    fun triggerRefresh()
    fun refreshMissions()
    fun resetMissions()
}
