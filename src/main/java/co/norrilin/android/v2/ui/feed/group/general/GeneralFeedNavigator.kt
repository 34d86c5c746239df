/*
 * Callbacks the general feed view model uses to give its screen the loaded group's title and tab
 * configurations.
 */
package co.norrilin.android.v2.ui.feed.group.general

import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface GeneralFeedNavigator : BaseNavigator {
    fun showTitle(title: String)
    fun showFeedTabs(feedTabs: ArrayList<GroupDataModel.FeedTabsConfig>)
}
