/*
 * Holds the state of the verification screen and runs the OTP flow. The screen fills the
 * observable fields and the navigator. The countdown timer signals when resending is allowed, and
 * requestDeviceOtp restarts the timer after each successful resend. submitOtp sends the entered
 * code. On success, it stores the returned tokens and login data, then zips the organization,
 * white-label and token-registration calls. Their results are saved into DataManager before
 * navigateToMain. A white-label failure is sent to Sentry but still goes to the main screen.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.AuthRequestModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.data.remote.request.AuthSubmit
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.sentry.Sentry
import retrofit2.HttpException

class VerificationCodeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<VerificationCodeNavigator>(dataManager, schedulerProvider) {

    val email: ObservableField<String> = ObservableField()
    val password: ObservableField<String> = ObservableField()
    lateinit var orgName: String
    /**
     * Set by the activity. It is used only to get the content resolver for ANDROID_ID in
     * submitOtp.
     */
    private var context: Context? = null
    val logoUrl: ObservableField<String> = ObservableField()
    val loginDataModel: ObservableField<LoginDataModel> = ObservableField()
    val authRequest: ObservableField<AuthRequest> = ObservableField()
    val maskedPhone = ObservableField<String>()
    /**
     * Starts GONE and becomes VISIBLE after a too-short entry or a failed submit.
     */
    val resendVisibility: ObservableField<Int> = ObservableField(View.GONE)
    val progressVisibility: ObservableField<Boolean> = ObservableField(false)
    val countdownText: ObservableField<Spanned> = ObservableField()

    fun setContext(context: Context) {
        this.context = context
    }

    fun flashProgress() {
        progressVisibility.set(true)
        // The no-argument Handler binds to the calling thread's Looper. It hides the progress
        // again after 600 ms.
        Handler().postDelayed({progressVisibility.set(false)}, 600)
    }

    /**
     * Runs 30000 ms in total with a tick every 1000 ms. It is started again after each successful
     * resend.
     */
    val countDownTimer =object : CountDownTimer(30000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            var seconds: Any = millisUntilFinished / 1000
            // Pads single digits so the text reads as mm:ss. For example, 7400 ms left gives 7,
            // then "07", shown as "00:07". 25000 ms gives "25".
            seconds = if ((seconds as Long) < 10) "0$seconds" else seconds.toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                countdownText.set( Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"#b7bdc9\">Request a new code in 00:$seconds</font>", Html.FROM_HTML_MODE_COMPACT))
            } else {
                countdownText.set( Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"#b7bdc9\">Request a new code in 00:$seconds</font>"))
            }
        }

        override fun onFinish() {
            // Lets the screen replace the countdown text with the resend link.
            navigator?.showRequestNewCodeLink()
        }
    }


    /**
     * Both outcomes dismiss the progress dialog. Success also restarts the countdown, and an error
     * shows its message.
     */
    fun requestDeviceOtp(authRequest: AuthRequest) {
        navigator?.showProgressDialog()
        disposables.add(dataManager.requestDeviceOtp(authRequest)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ onRequestSuccess(it) }, { onRequestError(it) }))
    }

    private fun onRequestSuccess(authRequestModel: AuthRequestModel) {
        navigator?.dismissProgressDialog()
        countDownTimer.start()
    }

    private fun onRequestError(throwable: Throwable) {
        navigator?.showError(getErrorMessage(throwable))
        navigator?.dismissProgressDialog()

    }

    /**
     * Each read builds a new field holding the same fixed text, so a value set through one read is
     * not seen by the next.
     */
    val tooManyCodesText: ObservableField<Spanned>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ObservableField(Html.fromHtml("<font color=\"#e53303\">We've sent too many codes already.</font> <font color=\"#b7bdc9\">Try again after 29:30</font>", Html.FROM_HTML_MODE_COMPACT))
            } else {
                ObservableField(Html.fromHtml("<font color=\"#e53303\">We've sent too many codes already.</font> <font color=\"#b7bdc9\">Try again after 29:30</font>"))
            }

        }

    /**
     * Holds the code the user typed. It starts empty, so the length check in submitOtp sees 0
     * before any input.
     */
    val deviceToken: ObservableField<String> = ObservableField("")

    val textWatcher: EditTextBinding.OnTextChanged = object : EditTextBinding.OnTextChanged {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // The current text is always stored, so a shortened entry replaces the previous value.
            deviceToken.set(text.toString())
        }
    }

    @SuppressLint("HardwareIds")
    fun submitOtp() {
        // Entries shorter than six characters send no request. They only reveal the resend control
        // and flash the progress indicator.
        if (deviceToken.get()!!.length < 6) {
            resendVisibility.set(View.VISIBLE)
            flashProgress()
        } else {
            navigator?.showProgressDialog()
            // The !! operators throw before anything is subscribed if email, password, the user
            // token or the code is null.
            disposables.add(dataManager.submitDeviceOtp(AuthSubmit(email.get()!!, password.get()!!, orgName, "mobile",
                    Settings.Secure.getString(context?.getContentResolver(), Settings.Secure.ANDROID_ID),
                    loginDataModel.get()?.userToken!!, deviceToken.get()!!))
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe({ onSubmitSuccess(it) }, { onSubmitError(it) }))
        }
    }

    private fun onSubmitSuccess(loginDataModel: LoginDataModel) {
        navigator?.dismissProgressDialog()
        // Both tokens and the login data are stored before fetchWhiteLabel runs.
        dataManager.setProvisionToken(loginDataModel.provision_token)
        dataManager.setAccessToken(loginDataModel.userToken)
        this.loginDataModel.set(loginDataModel)
        fetchWhiteLabel()
    }

    private fun onSubmitError(throwable: Throwable) {
        resendVisibility.set(View.VISIBLE)
        flashProgress()
        // Clears the entered code after every failure, so the user must type it again.
        deviceToken.set("")
        if (throwable is HttpException) {
            // A 422 shows no error message, only the resend control and the progress flash. Every
            // other failure shows the error text.
            if (throwable.code() == 422) {
                resendVisibility.set(View.VISIBLE)
                flashProgress()
            } else {
                navigator?.showError(getErrorMessage(throwable))
            }
        } else {
            navigator?.showError(getErrorMessage(throwable))
        }
        navigator?.dismissProgressDialog()
    }

    private fun fetchWhiteLabel() {
        navigator?.showProgressDialog()
        // An absent Firebase token is sent as an empty string.
        val token = FirebaseInstanceId.getInstance().token ?: ""
        loginDataModel.get()?.let {
            dataManager.saveLoginData(it)
            // Stores -1 when the user has no organization.
            dataManager.setOrgId(it.me.organization?.id ?: -1)
        }
        dataManager.setOrgName(orgName)
        AnalyticProvider.initialize()
        Happy5Application.getApp().setAppUtilsReady(false)
        // zip emits only when all three sources have emitted, and a failure in any one goes to
        // onWhiteLabelError.
        disposables.add(Observable.zip(dataManager.checkOrganization(dataManager.getOrgName()),
                dataManager.getWhiteLabel(), dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))),
                FetchWhiteLabelCombiner)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ onWhiteLabelSuccess(it) }, { onWhiteLabelError(it) }))
    }

    private fun onWhiteLabelSuccess(zipResetPasswordData: ZipResetPasswordData) {
        // A missing organization payload leaves the app name and colors unchanged.
        val orgNameDataModel: OrgNameDataModel? = zipResetPasswordData.orgNameDataModel.data
        orgNameDataModel?.let {
            dataManager.setAppName(it.app_name)
            it.color?.let { color -> dataManager.saveColorData(color) }
        }
        val localeDataModel: LocaleDataModel = zipResetPasswordData.localeDataModel
        val data: Map<String, String> = localeDataModel.data
        // Copies every locale key and value pair into DataManager.
        for ((key, value) in data) {
            dataManager.putString(key, value)
        }
        navigator?.dismissProgressDialog()
        navigator?.navigateToMain()
    }

    private fun onWhiteLabelError(throwable: Throwable) {
        // The failure is only reported, and the user still reaches the main screen without the
        // white-label data.
        Sentry.captureException(throwable)
        navigator?.dismissProgressDialog()
        navigator?.navigateToMain()
    }

    override fun handleEvent(event: Any) {

    }

}
