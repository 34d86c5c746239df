/*
 * Declares the actions a user profile screen must offer, from toggling the loading indicator and
 * building tabs to starting calls, shares, conversations and profile edits.
 */
package co.norrilin.android.v2.ui.user.profile

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseNavigator

interface UserProfileNavigator : BaseNavigator {

    fun showLoading(show: Boolean)

    /**
     * The controller is the UserProfileViewModel from co.norrilin.android.viewmodel, not the one
     * in this package.
     */
    fun setUpTabs(showSkills: Boolean, keyBehaviorValues: Boolean, controller: co.norrilin.android.viewmodel.UserProfileViewModel,
                       userData: UserDataModel)

    fun callUser()

    fun showShareDialog(pictureUrl: String?, name: String?, jobTitle: String?)

    fun openConversation(conversation: Conversation)

    fun reloadProfile()

    fun startConversation()

    fun refreshProfile()

    fun openEditProfile()

    fun onRequestFinished()
}
