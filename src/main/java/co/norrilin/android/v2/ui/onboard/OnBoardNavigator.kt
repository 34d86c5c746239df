/*
 * Screen actions that OnBoardViewModel calls on OnBoardActivity to change pages, open login flows
 * or show the not-found dialog.
 */
package co.norrilin.android.v2.ui.onboard

import co.norrilin.android.v2.ui.base.BaseNavigator

interface OnBoardNavigator : BaseNavigator {
    fun showLastPage()

    fun openEmailLogin(orgName: String)

    fun openEmailLogin()

    fun openOrganizationName(email: String)

    fun showLogin(email: String, orgName: String, urlLogo: String, useTfa: Boolean)

    fun showNotFoundEmailDialog()
}
