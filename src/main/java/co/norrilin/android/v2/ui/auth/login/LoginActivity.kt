/*
 * Login screen that reads the organisation and account details from its starting intent into
 * LoginViewModel. It then performs the navigation and dialogs the view model requests through
 * LoginNavigator. createIntent writes the extras under the same keys that onCreate and the
 * verification methods later read back. The three dialogs are built once in onCreate and reused,
 * so each show call only displays an existing dialog. After a successful login, openMainScreen
 * clears this task before starting the main screen.
 */
package co.norrilin.android.v2.ui.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.databinding.V2ActivityLoginBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import javax.inject.Inject

class LoginActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), LoginNavigator {

    /**
     * Built once in initWrongPasswordDialog and reused on every wrong-password result.
     */
    private lateinit var wrongPasswordDialog: AlertDialog
    private lateinit var notActiveDialog: AlertDialog
    private lateinit var nullCultureRoleDialog: AlertDialog

    @Inject
    lateinit var loginViewModel: LoginViewModel

    override fun getViewModel(): LoginViewModel {
        return loginViewModel
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loginViewModel.setNavigator(this)

        setUpToolbar(getString(R.string.login), true)

        // The dialogs and colour setup run only when the intent has extras. The lateinit dialogs
        // must be set before any show method runs, so the activity is expected to start via
        // createIntent.
        intent?.extras?.run {
            // The "email" extra fills both username and email, so both start with the same value.
            loginViewModel.username.set(getString("email", ""))
            loginViewModel.orgName = getString("org_name", "")
            loginViewModel.logoUrl.set(getString("logo_url", ""))
            loginViewModel.useTfa.set(getBoolean("use_tfa", false))
            loginViewModel.email.set(getString("email", ""))

            initWrongPasswordDialog()
            initNotActiveDialog()
            initNullCultureRoleDialog()

            // The layout binds to V2ActivityLoginBinding, so the generic binding is cast to reach
            // the title, subtitle, password field and login button.
            ColorUtil.setPrimaryTextColor((viewDataBinding as V2ActivityLoginBinding).titleText)
            ColorUtil.setPrimaryTextColor((viewDataBinding as V2ActivityLoginBinding).subtitleText)
            ColorUtil.tintCursorPrimary((viewDataBinding as V2ActivityLoginBinding).passwordEditText)
            ColorUtil.setStatePrimaryColor((viewDataBinding as V2ActivityLoginBinding).loginButton)
        }
    }

    /**
     * ActivationActivity.newIntent takes orgName before email, the reverse of this method's
     * parameter order.
     */
    override fun openActivation(email: String, orgName: String, logoUrl: String) {
        val openActivationIntent =
            ActivationActivity.newIntent(
                this,
                orgName,
                email,
                logoUrl
            )
        startActivity(openActivationIntent)
    }

    override fun showWrongPasswordDialog() {
        // The isShowing check keeps repeated failures from calling show on a dialog that is
        // already on screen.
        if (!wrongPasswordDialog.isShowing)
            wrongPasswordDialog.show()
    }

    override fun showNotActiveDialog() {
        if (!notActiveDialog.isShowing)
            notActiveDialog.show()
    }

    override fun showNullCultureRoleDialog() {
        if (!nullCultureRoleDialog.isShowing)
            nullCultureRoleDialog.show()
    }

    override fun openMainScreen() {
        // finishAffinity closes this activity and those below it in the task, so Back from the
        // main screen does not return to login.
        finishAffinity()

        val openMainScreenIntent =
            MainActivity.createIntent(this)

        startActivity(openMainScreenIntent)
    }

    override fun openVerificationMethod(loginDataModel: LoginDataModel) {
        // The email, org name and logo come from this activity's own extras. The password is the
        // one typed into the view model, or an empty string if unset.
        val openVerificationMethodIntent =
            intent?.extras?.let {
                VerificationMethodActivity.createIntent(
                    this,
                    it.getString("email", ""),
                    loginViewModel.password.get() ?: "",
                    it.getString("org_name", ""),
                    it.getString("logo_url", ""),
                    loginDataModel.phoneNumber[0],
                    loginDataModel
                )
            }

        startActivity(openVerificationMethodIntent)
    }

    override fun openVerificationPhone(loginDataModel: LoginDataModel) {
        val openVerificationMethodIntent =
            intent?.extras?.let {
                // Same inputs as openVerificationMethod, except no single phone number is picked
                // out; the whole LoginDataModel is passed on.
                VerificationPhoneActivity.createIntent(
                    this,
                    it.getString("email", ""),
                    loginViewModel.password.get() ?: "",
                    it.getString("org_name", ""),
                    it.getString("logo_url", ""),
                    loginDataModel
                )
            }

        startActivity(openVerificationMethodIntent)
    }

    private fun initWrongPasswordDialog() {
        // Dialog texts are looked up by key through stringProvider.
        wrongPasswordDialog = ViewUtils.createConfirmDialog(
            this,
            stringProvider.getString("Wrong password"),
            stringProvider.getString("Oops, it seems you entered the wrong password. Please try again"),
            true,
            stringProvider.getString("TryAgain"),
            null,
            null,
            null
        )
    }

    private fun initNotActiveDialog() {
        notActiveDialog = ViewUtils.createConfirmDialog(
            this,
            stringProvider.getString("Account Hasn’t Activated Yet"),
            stringProvider.getString("Your account hasn’t been activate. We can help you to resend an activation link to your email"),
            true,
            stringProvider.getString("Resend Activation"),
            Runnable { loginViewModel.resendVerificationCode() },
            null,
            null
        )
    }

    private fun initNullCultureRoleDialog() {
        nullCultureRoleDialog = ViewUtils.createConfirmDialog(
            this,
            "",
            String.format(stringProvider.getString("Your account haven’t culture role. Please contact %s"),
                resources.getString(R.string.support_email)),
            true,
            stringProvider.getString("Ok"),
            null,
            null,
            null
        )
    }

    companion object {
        /**
         * Puts the four values under the extra keys that onCreate, openVerificationMethod and
         * openVerificationPhone read.
         */
        fun createIntent(context: Context, email: String, orgName: String, logoUrl: String, useTfa: Boolean): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("logo_url", logoUrl)
            intent.putExtra("use_tfa", useTfa)
            return intent
        }
    }
}
