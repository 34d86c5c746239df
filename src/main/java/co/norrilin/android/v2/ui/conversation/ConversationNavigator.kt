/*
 * Callbacks the conversation view model uses to drive loading, empty, send-progress and sent
 * states on screen.
 */
package co.norrilin.android.v2.ui.conversation

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ConversationNavigator: BaseNavigator {

    fun showListLoading()

    fun showEmptyList()

    fun showEmptyState()

    fun showSendProgress()

    fun hideSendProgress()

    fun onMessageSent()

}
