package co.norrilin.android.v2.ui.group.visibility

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Callbacks the view model drives: openGroupName when creating, onLoadMore2 after an edit.
 */
interface GroupVisibilityNavigator : BaseNavigator {
    fun openGroupName(groupType: String)
    fun onLoadMore2()
}
