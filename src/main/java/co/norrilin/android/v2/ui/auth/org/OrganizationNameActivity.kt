/*
 * Runs the organization-name step of sign-in. It injects OrganizationNameViewModel, registers
 * itself as that view model's navigator in onCreate, and passes on the email received through the
 * EMAIL extra. The view model decides where to go next and calls back through the navigator
 * methods here. Those methods start the login, email-login, help, trial or remind screens, and
 * show or hide the loading overlay and the wrong-name dialog. Both dialogs are built at the end of
 * onCreate, so the navigator methods that touch them depend on onCreate having run first.
 */
package co.norrilin.android.v2.ui.auth.org

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity
import co.norrilin.android.v2.ui.auth.help.HelpActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R

import javax.inject.Inject

class OrganizationNameActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), OrganizationNameNavigator {
    @Inject
    lateinit var organizationNameViewModel: OrganizationNameViewModel

    private lateinit var loadingDialog: Dialog
    private lateinit var wrongOrgNameDialog: AlertDialog

    override fun getLayoutId(): Int = R.layout.v2_activity_organization_name

    override fun getBindingVariableId(): Int = 1
    override fun getViewModel(): BaseViewModel<*> = organizationNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reports every result through its navigator, so this must be set before
        // submit can route anywhere.
        organizationNameViewModel.setNavigator(this)

        // A missing bundle and a missing extra both end up as an empty string. The view model
        // treats a blank email as the organization-only path rather than the user-organization
        // check.
        val email = intent.extras?.getString(EMAIL, "").orEmpty()
        organizationNameViewModel.email = email

        setUpToolbar(stringProvider.getString("Organization Name"), true)
        // The same transition pair is applied again in finish, so entering and leaving this screen
        // use the same animations.
        overridePendingTransition(R.anim.slide_up_in_left_top, R.anim.slide_down_out);
        setupLoadingDialog()
        setupWrongOrgNameDialog()
    }

    override fun finish() {
        overridePendingTransition(R.anim.slide_up_in_left_top, R.anim.slide_down_out);
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val item = menu?.findItem(co.norrilin.android.R.id.action_textview)
        val txtView = item?.actionView as TextView
        txtView.text = stringProvider.getString("Help")
        // The Help label takes the view model's theme color only when one is set. Otherwise it
        // keeps the color from the menu layout.
        organizationNameViewModel.themeColor.get()?.let {
            txtView.setTextColor(it)
        }
        txtView.setOnClickListener { startActivity(Intent(this, HelpActivity::class.java)) }
        return true
    }

    /**
     * Navigator
     */

    override fun openTrialLink() {
        val url = getString(R.string.trial_link)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * A null logo URL is passed on as an empty string. The email forwarded is the one stored on
     * the view model in onCreate.
     */
    override fun openLogin(orgName: String, logoUrl: String?, use2fa: Boolean) = startActivity(LoginActivity.createIntent(this, organizationNameViewModel.email, orgName, logoUrl.orEmpty(), use2fa))

    override fun openEmailLogin(orgName: String, logoUrl: String?) = startActivity(EmailLoginActivity.newIntent(this, orgName, logoUrl.orEmpty()))

    /**
     * The isShowing guard stops repeated show calls from reopening the overlay. hideLoadingOverlay
     * uses the same check before dismissing.
     */
    override fun showLoadingOverlay() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun hideLoadingOverlay() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun showWrongOrgNameDialog() = wrongOrgNameDialog.show()

    private fun setupLoadingDialog() {
        // The loading overlay is a translucent, full-screen dialog that reuses the splash-screen
        // layout. The next lines stretch its window to match the parent in both directions.
        loadingDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        loadingDialog.setContentView(R.layout.layout_splash_screen)
        loadingDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setupWrongOrgNameDialog() {
        val dialogTitle = stringProvider.getString("Wrong Organization Name")
        val dialogMessage = stringProvider.getString("Hmm.. It seems you have a trouble with your organization name. Maybe we can help to remind your company domain.")
        wrongOrgNameDialog = ViewUtils.createConfirmDialog(
                this,
                dialogTitle,
                dialogMessage,
                false,
                stringProvider.getString("I\'m Okay"),
                null,
                stringProvider.getString("Remind"),
                Runnable {
                    startActivity(RemindOrgNameActivity.newIntent(this@OrganizationNameActivity))
                }
        )
    }

    companion object {
        const val EMAIL = "email"

        /**
         * A null email is stored as is. onCreate later reads it back as an empty string, which
         * sends the view model down the organization-only check.
         */
        fun newIntent(context: Context, email: String?): Intent {
            val intent = Intent(context, OrganizationNameActivity::class.java)
            intent.putExtra(EMAIL, email)
            return intent
        }
    }
}
