/*
 * Callbacks the email view model uses to leave the email screen: password login, activation,
 * organization choice, web sign-in, or the not-found dialog.
 */
package co.norrilin.android.v2.ui.auth.email

import co.norrilin.android.v2.ui.base.BaseNavigator

interface EmailLoginNavigator : BaseNavigator {

    fun showLogin(email: String, orgName: String, urlLogo: String, useTfa: Boolean)

    fun showActivation(email: String, orgName: String, urlLogo: String)

    fun showOrganizationName(email: String)

    fun showWebLogin(loginUrl: String)

    fun showEmailNotFoundDialog()
}
