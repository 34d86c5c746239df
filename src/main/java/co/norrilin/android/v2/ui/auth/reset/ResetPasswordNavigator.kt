/*
 * Screen callbacks for the reset view model. A call that passes only the error gets
 * enablePwdToggle set to false, which hides the visibility toggle.
 */
package co.norrilin.android.v2.ui.auth.reset

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ResetPasswordNavigator : BaseNavigator {
    fun onErrorNewPassword(error: String?, enablePwdToggle: Boolean = false)
    fun onErrorConfirmPassword(error: String?, enablePwdToggle: Boolean = false)
    fun onLoadMore()
}
