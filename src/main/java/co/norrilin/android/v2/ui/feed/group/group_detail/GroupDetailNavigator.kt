package co.norrilin.android.v2.ui.feed.group.group_detail

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Calls GroupDetailViewModel makes into the group detail screen: the loaded group's pager and
 * header, and the screens its header buttons open.
 */
interface GroupDetailNavigator : BaseNavigator {
    fun setUpPagerAdapter()

    fun bindGroupDetails()

    fun navigateBack()

    fun openGroupMembers()

    fun openGroupInformation()

    fun openGroupSearch()
}
