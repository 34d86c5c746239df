package co.norrilin.android.v2.ui.user.profile

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseNavigator

interface UserProfileNavigator : BaseNavigator {

    fun showLoading(show: Boolean)

    /**
     * The controller is fully qualified because it is a different UserProfileViewModel class from
     * the one in this package.
     */
    fun refreshProfile(refreshing: Boolean, fromServer: Boolean, controller: co.norrilin.android.viewmodel.UserProfileViewModel,
                       userData: UserDataModel)

    fun showBlockDialog()

    fun showShareDialog(title: String?, subject: String?, url: String?)

    fun openConversation(conversation: Conversation)

    fun onLoadMore3()

    fun onFollowClicked()

    fun onMessageClicked()

    fun openEditProfile()

    fun onRequestFinished()
}
