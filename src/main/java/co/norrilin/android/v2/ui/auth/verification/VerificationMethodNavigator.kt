/*
 * Callback the verification method view model uses to open code entry with the chosen request and
 * bound-devices flag.
 */
package co.norrilin.android.v2.ui.auth.verification

import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.base.BaseNavigator

interface VerificationMethodNavigator : BaseNavigator {

    fun navigateToVerificationCode(it: AuthRequest, shouldCancelBoundDevices: Boolean)

}
