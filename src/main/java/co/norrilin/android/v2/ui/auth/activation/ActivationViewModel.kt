/*
 * Holds the activation form state and runs its two network calls. init fills in the org name,
 * email and logo. verify sends the entered code together with the org name and, on success,
 * forwards everything to the reset-password screen. resendVerificationCode asks for a new code for
 * the email. Both calls run on the io scheduler, deliver results on the main scheduler, show a
 * progress dialog around the request and are added to disposables.
 */
package co.norrilin.android.v2.ui.auth.activation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ActivationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ActivationNavigator>(dataManager, schedulerProvider) {

    private val verificationCode = ObservableField<String>()
    private val email = ObservableField<String>()
    /**
     * Declared as dependent on verificationCode, so it is re-notified whenever the code changes
     * and then recomputes its value: null, "" or "  " give false, while "1234" gives true.
     */
    private val canSubmit = object : ObservableBoolean(verificationCode) {
        override fun get(): Boolean = !verificationCode.get().isNullOrBlank()
    }
    private var orgName = ""
    private var logoUrl = ""

    override fun handleEvent(event: Any) {
    }

    fun getVerificationCode(): ObservableField<String> = verificationCode

    fun getEmail(): ObservableField<String> = email

    fun getCanSubmit(): ObservableBoolean = canSubmit

    fun getOrgName(): String = orgName

    fun getLogoUrl(): String = logoUrl

    fun init(orgName: String, email: String, urlLogo: String) {
        this.orgName = orgName
        this.email.set(email)
        this.logoUrl = urlLogo
    }

    fun verify() {
        navigator?.hideSoftKeyboard()
        navigator?.showProgressDialog()
        disposables.add(
            dataManager.checkVerificationCode(verificationCode.get() ?: "", orgName)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ dataModel ->
                    navigator?.dismissProgressDialog()
                    // The code the user typed is reused as the reset token; null fields are sent
                    // as empty strings.
                    navigator?.openResetPassword(orgName, email.get() ?: "", logoUrl, verificationCode.get() ?: "")
                }, { throwable ->
                    if (throwable is HttpException) {
                        // A 404 from the check is treated as a wrong code and shows a fixed
                        // message; any other failure shows the base error message.
                        if (throwable.code() == 404) {
                            navigator?.showError("Wrong verification code, please try again...")
                        } else {
                            navigator?.showError(getErrorMessage(throwable))
                        }
                    } else {
                        navigator?.showError(getErrorMessage(throwable))
                    }
                    navigator?.dismissProgressDialog()
                })
        )
    }

    fun resendVerificationCode() {
        navigator?.hideSoftKeyboard()
        navigator?.showProgressDialog()
        // On success only the progress dialog is closed; the response itself is not used.
        disposables.add(
            dataManager.resendVerificationCode(email.get() ?: "", orgName)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ dataModel -> navigator?.dismissProgressDialog() }) { throwable ->
                    navigator?.showError(getErrorMessage(throwable))
                    navigator?.dismissProgressDialog()
                }
        )
    }
}
