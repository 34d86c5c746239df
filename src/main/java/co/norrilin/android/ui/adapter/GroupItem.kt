/*
 * Wraps one row of the group members list as either a member entry or a section title, tagged with
 * an integer view type that GroupMembersSectionAdapterV2 reads to pick a layout. The companion
 * builders turn a user list or a title into lists of these wrappers, and each wrapper carries only
 * the view model that matches its type.
 */
package co.norrilin.android.ui.adapter

import co.norrilin.android.viewmodel.UserViewModel

// viewType 0 is a member row, 1 is a section header
class GroupItem constructor(private val viewType: Int) {

    /**
     * Set only for type 0 rows; it stays null on section rows, as sectionViewModel does on member
     * rows.
     */
    private var membersViewModel: ItemGroupMembersViewModel? = null
    private var sectionViewModel: ItemGroupSectionViewModel? = null


    fun getViewType(): Int {
        return viewType
    }

    fun getMembersViewModel(): ItemGroupMembersViewModel? {
        return membersViewModel
    }

    fun getSectionViewModel(): ItemGroupSectionViewModel? {
        return sectionViewModel
    }

    fun setMembersViewModel(viewModel: ItemGroupMembersViewModel?): GroupItem {
        membersViewModel = viewModel
        return this
    }

    fun setSectionViewModel(viewModel: ItemGroupSectionViewModel?): GroupItem {
        sectionViewModel = viewModel
        return this
    }

    companion object{

        /**
         * Returns one type-0 item per user, in input order; an empty input list gives an empty
         * result.
         */
        fun createMembers(item: ArrayList<UserViewModel>): ArrayList<GroupItem> {

            val members: ArrayList<GroupItem> = ArrayList()

            for (user in item) {
                val group = GroupItem(0)
                members.add(group.setMembersViewModel(ItemGroupMembersViewModel(user)))
            }
            return members
        }

        /**
         * Always returns a one-element list, so callers can append it to member lists the same
         * way.
         */
        fun createSection(item: String): ArrayList<GroupItem> {
            val members: ArrayList<GroupItem> = ArrayList()
            val group = GroupItem(1)
            members.add(group.setSectionViewModel(ItemGroupSectionViewModel(item)))
            return members
        }

    }



}
