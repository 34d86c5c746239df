/*
 * Shows the SMS verification screen and drives the code countdown, the resend link and the exit to
 * the main screen. onCreate copies the launch extras made by createIntent into
 * VerificationCodeViewModel, registers itself as that model's navigator and starts the 30-second
 * countdown timer. When the timer finishes, the model calls back into showRequestNewCodeLink,
 * which turns the countdown text into a clickable resend link. A successful code submission ends
 * in navigateToMain, which clears this task and opens MainActivity. onDestroy cancels the timer,
 * so no ticks reach a destroyed screen.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import co.norrilin.android.Happy5Application
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import kotlinx.android.synthetic.main.v2_activity_verification_code.*

class VerificationCodeActivity() : BaseActivity<ViewDataBinding, VerificationCodeViewModel>(), VerificationCodeNavigator {

    lateinit var verificationCodeViewModel: VerificationCodeViewModel

    override fun getViewModel() = verificationCodeViewModel

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_verification_code

    /**
     * Requests a new OTP
     */
    override fun requestNewOtp() {
        // Sends nothing when no AuthRequest came with the launch extras.
        val authRequest = verificationViewModel.authRequest.get()
        if (authRequest != null) {
            verificationViewModel.requestDeviceOtp(authRequest)
        }
    }


    /**
     * Shows the request-new-code link once the countdown has finished
     */
    @SuppressLint("ResourceType")
    override fun showRequestNewCodeLink() {

        // Converts the ARGB color int to hex and drops the alpha byte. For example, 0xFF112233
        // gives "ff112233", which becomes "#112233" for the font tag.
        val color = Integer.toHexString(ContextCompat.getColor(this, R.color.primary_pink))
        @SuppressLint("DefaultLocale") val hexColor = "#${color.substring(2, color.length)}"
        // The Html.fromHtml overload that takes a mode flag exists only from API 24, so older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            verificationViewModel.countdownText.set(Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"$hexColor\">Request new code</font>", Html.FROM_HTML_MODE_COMPACT))
        } else {
            verificationViewModel.countdownText.set(Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"$hexColor\">Request new code</font>"))
        }
        // The click listener is attached only here, once the countdown has ended. The call goes
        // through the navigator, which is this activity, back into requestNewOtp.
        requestNewCode.setOnClickListener { verificationViewModel.navigator?.requestNewOtp() }
    }

    /**
     * navigate to main
     */
    override fun navigateToMain()  {
        Happy5Application.getApp().setAppUtilsReady(false)
        // finishAffinity removes this screen and the ones beneath it in the task, so Back from
        // MainActivity cannot return to verification.
        finishAffinity()
        startActivity(MainActivity.createIntent(this@VerificationCodeActivity))
    }

    // Reads the lateinit field, so any use before injection throws
    // UninitializedPropertyAccessException.
    private val verificationViewModel: VerificationCodeViewModel
        get() {
            return verificationCodeViewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // This must run before the timer starts, because onFinish and the request callbacks
            // reach the screen only through the navigator.
            verificationViewModel.setNavigator(this)

        val verification_title=this.getString(R.string.verification)
        setUpToolbar(verification_title , true)
        val intent = intent
        if (intent != null) {
            val extra = intent.extras
            if (extra != null) {
                // These keys must match the ones written in createIntent.
                verificationViewModel.email.set(extra.getString("email", ""))
                verificationViewModel.password.set(extra.getString("password", ""))
                verificationViewModel.orgName = extra.getString("org_name", "")
                verificationViewModel.logoUrl.set(extra.getString("logo_url", ""))
                verificationViewModel.loginDataModel.set(extra.getParcelable("login_data_model"))
                verificationViewModel.authRequest.set(extra.getParcelable("auth_request"))
                // The !! throws if the phone_number extra is missing.
                val phoneNumber = extra.getParcelable<PhoneNumberDataModel>("phone_number")!!.number

                try {
                    // Keeps the first two characters, stars the digits from index 2 up to the last
                    // four, and keeps the last four. For example, "+6281234567890" becomes
                    // "+6********7890".
                    verificationViewModel.maskedPhone.set(phoneNumber.substring(0, 2) + (phoneNumber?.substring(2, phoneNumber.length - 4))?.replace("\\d".toRegex(), "*") + phoneNumber?.substring(phoneNumber.length - 4, phoneNumber.length))
                } catch (exe: Exception) {
                    // A number shorter than six characters makes the substring call throw, so the
                    // number is shown unmasked. For example, "12345" asks for substring(2, 1).
                    verificationViewModel.maskedPhone.set(phoneNumber)
                }
                // The model uses this context to read ANDROID_ID when it submits the code.
                verificationViewModel.setContext(this)

                val isWhatsappFailed = extra.getBoolean("is_whatsapp_failed", false)
                if (isWhatsappFailed) {
                    ViewUtils.createConfirmDialog(this@VerificationCodeActivity, "", "OTP through WhatsApp failed. We’ve sent the code through SMS instead, please check your inbox.", true, "OK", null, "", null).show()
                }
            }
        }
        // The timer starts even when the intent had no extras.
        verificationViewModel.countDownTimer.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onTick and onFinish from calling into the model's navigator after the screen is
        // gone.
        verificationViewModel.countDownTimer.cancel()
    }

    companion object {

        /**
         * Writes each value under the key that onCreate reads back. The parcelable arguments are
         * written directly as extras.
         */
        fun createIntent(context: Context, email: String, password: String, orgName: String, logoUrl: String, phoneNumber: PhoneNumberDataModel, loginDataModel: LoginDataModel, authRequest: AuthRequest, isWhatsappFailed: Boolean): Intent {
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("password", password)
            intent.putExtra("logo_url", logoUrl)
            intent.putExtra("login_data_model", loginDataModel)
            intent.putExtra("auth_request", authRequest)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("is_whatsapp_failed", isWhatsappFailed)
            return intent
        }

    }
}
