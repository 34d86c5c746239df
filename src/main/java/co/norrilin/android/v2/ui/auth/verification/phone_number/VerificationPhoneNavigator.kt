/*
 * Callback the phone-selection view model uses to report which phone the user tapped.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface VerificationPhoneNavigator : BaseNavigator {
    fun onPhoneSelected(phone: PhoneNumberDataModel)
}
