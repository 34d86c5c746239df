package co.norrilin.android.v2.ui.user.changepassword

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ChangePasswordNavigator: BaseNavigator {
    /**
     * showToggle defaults to false, so validation errors hide the visibility toggle until the user
     * types again.
     */
    fun onErrorOldPassword(error: String?, showToggle: Boolean = false)

    fun onErrorNewPassword(error: String?, showToggle: Boolean = false)

    fun onErrorConfirmPassword(error: String?, showToggle: Boolean = false)

    fun onSubmit()

    /** Shows the request's error; without one (a new submit) there is nothing to show. */
    fun error(message: String? = null) {
        if (message != null) showError(message)
    }

    fun loading() = showProgressDialog()

    fun completed() = dismissProgressDialog()
}
