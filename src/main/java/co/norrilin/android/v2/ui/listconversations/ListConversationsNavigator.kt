/*
 * Lists the screen actions the conversations view model can call on its host.
 * ListConversationsActivity implements this interface.
 */
package co.norrilin.android.v2.ui.listconversations

import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseNavigator

interface ListConversationsNavigator : BaseNavigator {
    fun openConversation(conversation: Conversation)
    fun showListLoading()
    fun showEmptyList()
    fun resetList()
    fun openSelectColleague()
}
