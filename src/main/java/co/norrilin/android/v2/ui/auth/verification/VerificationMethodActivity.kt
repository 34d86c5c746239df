/*
 * Screen where the user picks a verification method. It copies intent extras into the view model,
 * and each time it resumes the view model draws the method options into the frame. When the view
 * model calls navigateToVerificationCode, the screen opens the code-entry screen, passing along
 * its own extras plus the chosen request. createIntent writes exactly the extra keys that onCreate
 * and navigateToVerificationCode read back.
 */
package co.norrilin.android.v2.ui.auth.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_verification_method.*

class VerificationMethodActivity : BaseActivity<androidx.databinding.ViewDataBinding, VerificationMethodViewModel>(), VerificationMethodNavigator {

    @Inject
    lateinit var verificationMethodViewModel: VerificationMethodViewModel

    override fun getViewModel() = verificationMethodViewModel

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = co.norrilin.life.android.R.layout.v2_activity_verification_method

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The navigator is attached before anything else so view model callbacks can reach this
        // screen.
        verificationMethodViewModel.setNavigator(this)

        val title = stringProvider.getString("Verification Method")
        this.setUpToolbar(title, true)

        // This shadows the saved-state parameter. Without extras, the view model fields stay
        // unset.
        val bundle = intent?.extras
        bundle?.let {
            verificationMethodViewModel.emailField.set(it.getString("email", ""))
            verificationMethodViewModel.orgName = it.getString("org_name", "")
            verificationMethodViewModel.logoUrlField.set(it.getString("logo_url", ""))
            verificationMethodViewModel.phoneField.set(it.getParcelable<PhoneNumberDataModel>("phone_number"))
            verificationMethodViewModel.loginField.set(it.getParcelable<LoginDataModel>("login_data_model"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Rendering runs on every resume, so the options are drawn again when the user returns to
        // this screen.
        verificationMethodViewModel.renderMethods(mFrameMethods)
    }

    // The password is read straight from the extras because it is never copied into the view
    // model. An intent is built only when extras exist and the login model is set.
    override fun navigateToVerificationCode(it: AuthRequest, shouldCancelBoundDevices: Boolean) {

        val extras = this@VerificationMethodActivity.intent?.extras
        var intent: Intent? = null

        if (extras != null) {
            val loginDataModel = verificationMethodViewModel.loginField.get()
            if (loginDataModel != null) {
                intent = VerificationCodeActivity.createIntent(this,
                        extras.getString("email", ""),
                        extras.getString("password", ""),
                        extras.getString("org_name", ""),
                        extras.getString("logo_url", ""),
                        extras.getParcelable<PhoneNumberDataModel>("phone_number")!!, loginDataModel, it, shouldCancelBoundDevices)
            }
        }

        startActivity(intent)
    }

    companion object {

        fun createIntent(context: Context, email: String, password: String, orgName: String, logoUrl: String, phoneNumber: PhoneNumberDataModel, loginDataModel: LoginDataModel): Intent {
            val intent = Intent(context, VerificationMethodActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("password", password)
            intent.putExtra("logo_url", logoUrl)
            // The casts pick the Parcelable overload of putExtra, which onCreate reads back with
            // getParcelable.
            intent.putExtra("login_data_model", loginDataModel as Parcelable)
            intent.putExtra("phone_number", phoneNumber as Parcelable)
            return intent
        }
    }


}
