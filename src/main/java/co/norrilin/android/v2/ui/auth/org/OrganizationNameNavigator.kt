/*
 * Callbacks that OrganizationNameViewModel uses to drive its screen: opening the login screens or
 * the trial link, the loading overlay, and the wrong-name dialog.
 */
package co.norrilin.android.v2.ui.auth.org

import co.norrilin.android.v2.ui.base.BaseNavigator

interface OrganizationNameNavigator : BaseNavigator {
    fun openLogin(orgName: String, logoUrl: String?, use2fa: Boolean)
    fun openEmailLogin(orgName: String, logoUrl: String?)
    fun openTrialLink()
    fun showLoadingOverlay()
    fun hideLoadingOverlay()
    fun showWrongOrgNameDialog()
}
