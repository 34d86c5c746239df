package co.norrilin.android.v2.ui.auth.org

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Callbacks the view model uses to drive the organization-name screen.
 */
interface OrganizationNameNavigator : BaseNavigator {
    fun openLogin(orgName: String, logoUrl: String?, use2fa: Boolean)
    fun openEmailLogin(orgName: String, logoUrl: String?)
    fun onLoadMore2()
    fun showLoading3()
    fun hideLoading3()
    fun showWrongOrgNameDialog()
}
