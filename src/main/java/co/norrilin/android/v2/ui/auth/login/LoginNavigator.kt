/*
 * Callbacks that LoginViewModel uses to drive LoginActivity. These cover moving to verification,
 * activation or the main screen, and showing the wrong-password, not-active and
 * missing-culture-role dialogs.
 */
package co.norrilin.android.v2.ui.auth.login

import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface LoginNavigator : BaseNavigator {
    fun openVerificationMethod(loginDataModel: LoginDataModel)
    fun openActivation(email: String, orgName: String, logoUrl: String)
    fun openVerificationPhone(loginDataModel: LoginDataModel)
    fun showWrongPasswordDialog()
    fun showNotActiveDialog()
    fun showNullCultureRoleDialog()
    fun openMainScreen()
}
