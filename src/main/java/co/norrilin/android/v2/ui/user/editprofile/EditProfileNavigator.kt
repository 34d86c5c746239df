/*
 * Screen actions EditProfileActivity implements: showing profile or cover picture dialogs, ending
 * progress, and closing.
 */
package co.norrilin.android.v2.ui.user.editprofile

import co.norrilin.android.v2.ui.base.BaseNavigator

interface EditProfileNavigator : BaseNavigator {
    fun showProfilePictureDialog()
    fun showCoverPictureDialog()

    fun onRequestFinished()

    fun closeScreen()

    fun stopLoading()
}
