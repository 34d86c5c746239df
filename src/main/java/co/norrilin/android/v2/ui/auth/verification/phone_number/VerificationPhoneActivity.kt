/*
 * Shows the phones on a login account so the user can pick where a code is sent, then passes that
 * phone to the verification-method screen. createIntent packs the credentials, branding and
 * LoginDataModel into extras. onCreate copies some of them into the view model and draws the phone
 * rows. A row tap comes back through onPhoneSelected, which reads the same extras again.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import co.norrilin.android.R
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel

class VerificationPhoneActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), VerificationPhoneNavigator {

    /**
     * Must be assigned before onCreate uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verificationPhoneViewModel: VerificationPhoneViewModel

    private var loginData: LoginDataModel? = null

    override fun getViewModel(): BaseViewModel<*> {
        return verificationPhoneViewModel
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_verification_phone
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before rendering so that row taps can reach onPhoneSelected.
        verificationPhoneViewModel.setNavigator(this)
        val title = stringProvider.getString("Choose phone number")
        setUpToolbar(title, true)
        intent?.extras?.apply {
            // Missing extras become empty strings, not null.
            verificationPhoneViewModel.emailField.set(getString("email", ""))
            verificationPhoneViewModel.orgName = (getString("org_name", ""))
            verificationPhoneViewModel.logoUrlField.set(getString("logo_url", ""))
            loginData = getParcelable("login_data_model")
        }
        // Without login data or its phone list, no rows are drawn.
        loginData?.phoneNumber?.let {
            verificationPhoneViewModel.renderPhoneNumbers(
                it,
                findViewById<LinearLayout>(R.id.mFramePhone)!!
            )
        }
    }

    override fun onPhoneSelected(phone: PhoneNumberDataModel) {
        // The password is not copied into the view model; it passes from these extras straight to
        // the next screen.
        startActivity(intent?.extras?.run {
            loginData?.let {
                VerificationMethodActivity.createIntent(
                    this@VerificationPhoneActivity,
                    getString("email", ""),
                    getString("password", ""),
                    getString("org_name", ""),
                    getString("logo_url", ""),
                    phone, it
                )
            }
        })
    }

    companion object {
        fun createIntent(
            context: Context,
            email: String,
            password: String,
            orgName: String,
            logoUrl: String,
            loginDataModel: LoginDataModel
        ): Intent {
            // These keys must match the ones read in onCreate and onPhoneSelected.
            return Intent(context, VerificationPhoneActivity::class.java).apply {
                putExtra("org_name", orgName)
                putExtra("email", email)
                putExtra("password", password)
                putExtra("logo_url", logoUrl)
                putExtra("login_data_model", loginDataModel)
            }
        }
    }
}
