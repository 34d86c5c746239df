/*
 * Callbacks that the verification view model makes into its screen.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import co.norrilin.android.v2.ui.base.BaseNavigator

interface VerificationCodeNavigator : BaseNavigator {
    fun requestNewOtp()
    fun showRequestNewCodeLink()
    fun navigateToMain()
}
