/*
 * Callbacks from the activation view model, adding the reset-password jump to base navigation.
 */
package co.norrilin.android.v2.ui.auth.activation

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ActivationNavigator : BaseNavigator {
    fun openResetPassword(orgName: String, email: String, urlLogo: String, token: String)
}
