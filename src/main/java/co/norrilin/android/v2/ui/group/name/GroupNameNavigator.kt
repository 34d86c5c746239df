/*
 * Actions that the group-name screen's view model can ask its host to perform.
 */
package co.norrilin.android.v2.ui.group.name

import co.norrilin.android.v2.ui.base.BaseNavigator

interface GroupNameNavigator : BaseNavigator {
    fun openGroupDetail(id: Int?)

    fun finishWithGroupUpdate()

    fun pickCoverImage()
}
