package co.norrilin.android.v2.ui.feed.multiplemedia

import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Actions the picker screen takes: choosing a group and laying out the directory spinner again.
 */
interface MultipleMediaPickerNavigator : BaseNavigator {

    fun onGroupSelected(group: GroupItem)

    fun relayoutDirectorySpinner()
}
