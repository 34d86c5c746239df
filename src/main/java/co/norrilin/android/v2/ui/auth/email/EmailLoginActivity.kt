/*
 * Shows the email sign-in screen and carries out the view model's routing decisions. onCreate
 * registers the activity as the view model's navigator, copies any organization name and logo URL
 * from the launching intent into the view model's observable fields, builds the not-found dialog
 * and tints the label, button and cursor. Each show method then starts the next screen with the
 * values the view model hands back. The two newIntent builders differ only in whether the org_name
 * and url_logo extras are set, and that decides which lookup the view model makes.
 */
package co.norrilin.android.v2.ui.auth.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.databinding.V2ActivityEmailLoginBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import javax.inject.Inject

class EmailLoginActivity : BaseActivity<V2ActivityEmailLoginBinding, EmailLoginViewModel>(), EmailLoginNavigator {

    /**
     * Injected instance returned by getViewModel, so the base class and onCreate work on the same
     * view model.
     */
    @Inject
    lateinit var emailLoginViewModel: EmailLoginViewModel

    private lateinit var notFoundEmailDialog: AlertDialog

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_email_login

    override fun getViewModel(): EmailLoginViewModel = emailLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before anything can call continueWithEmail, since the view model reports every
        // outcome through this navigator.
        emailLoginViewModel.setNavigator(this)

        setUpToolbar(stringProvider.getString("Login"), true)

        intent?.extras?.let {
            // A missing key yields the empty default, which the view model treats as "no
            // organization known" and so looks the user up by email alone.
            getViewModel().orgName.set(it.getString(KEY_ORG_NAME, ""))
            getViewModel().urlLogo.set(it.getString(KEY_URL_LOGO, ""))
        }

        // Must run before any request can fail, because showEmailNotFoundDialog reads this lateinit dialog.
        setupNotFoundDialog()

        ColorUtil.setPrimaryTextColor(viewDataBinding.emailLabel)
        ColorUtil.setStatePrimaryColor(viewDataBinding.loginButton)
        ColorUtil.tintCursorPrimary(viewDataBinding.emailInput)
    }

    override fun showLogin(email: String, orgName: String, urlLogo: String, useTfa: Boolean) {
        // useTfa comes from the server's organization record on the email lookup path and is false
        // on the activation path.
        startActivity(LoginActivity.createIntent(this, email, orgName, urlLogo, useTfa))
    }

    override fun showActivation(email: String, orgName: String, urlLogo: String) {
        // ActivationActivity.newIntent takes the organization name before the email, the reverse
        // of this method's parameters.
        startActivity(ActivationActivity.newIntent(this, orgName, email, urlLogo))
    }

    override fun showOrganizationName(email: String) {
        startActivity(OrganizationNameActivity.newIntent(this, email))
    }

    override fun showWebLogin(loginUrl: String) {
        startActivity(AzureAuthActivity.createIntent(this, loginUrl))
    }

    override fun showEmailNotFoundDialog() {
        // The isShowing check keeps repeated 404 responses from stacking a second copy of the same
        // dialog.
        if (!notFoundEmailDialog.isShowing) notFoundEmailDialog.show()
    }

    private fun setupNotFoundDialog() {
        val title = stringProvider.getString("No Email Found")
        val message = stringProvider.getString("Sorry, we could\u2019t find your email address on our database")
        val buttonPositiveText = stringProvider.getString("Try again")
        // Built once and reused by showEmailNotFoundDialog for every later not-found result.
        notFoundEmailDialog = ViewUtils.createConfirmDialog(this, title, message, true, buttonPositiveText, null, null, null)
    }

    companion object {
        /**
         * Carries no extras, so orgName stays blank and the view model uses the email-only status
         * lookup.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, EmailLoginActivity::class.java)
        }

        private const val KEY_ORG_NAME = "org_name"
        private const val KEY_URL_LOGO = "url_logo"
        /**
         * Supplies org_name and url_logo, so a non-blank name sends the view model to the
         * activation-status check for that organization.
         */
        fun newIntent(context: Context, orgName: String, urlLogo: String): Intent {
            return Intent(context, EmailLoginActivity::class.java).apply {
                putExtra(KEY_ORG_NAME, orgName)
                putExtra(KEY_URL_LOGO, urlLogo)
            }
        }
    }
}
