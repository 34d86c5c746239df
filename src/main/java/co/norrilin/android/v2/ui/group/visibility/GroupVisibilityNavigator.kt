package co.norrilin.android.v2.ui.group.visibility

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Callbacks the view model drives: openGroupName when creating, finishWithGroupUpdate after an edit.
 */
interface GroupVisibilityNavigator : BaseNavigator {
    fun openGroupName(groupType: String)
    fun finishWithGroupUpdate()
}
