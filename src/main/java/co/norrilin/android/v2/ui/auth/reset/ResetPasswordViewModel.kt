/*
 * Validates a new password entered in two bound fields, submits it with a reset token, then logs
 * in with it and loads organization branding and localized strings before telling the navigator to
 * continue. Call setArguments first, because the email, org name and token it stores go into the
 * reset and login requests. submitNewPassword starts the chain, loginWithNewPassword runs when the
 * reset succeeds, and fetchWhiteLabel runs after the login succeeds. Every subscription is added
 * to disposables. The progress dialog shown at submit is dismissed on any failure or at the end of
 * the chain.
 */
package co.norrilin.android.v2.ui.auth.reset

import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.data.remote.request.ResetPasswordRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.extension.containsDigit
import co.norrilin.android.v2.util.extension.containsUppercase
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.sentry.Sentry
import java.util.Locale

class ResetPasswordViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ResetPasswordNavigator>(dataManager, schedulerProvider) {

    /**
     * Two-way bound inputs, read when validating and when building the reset and login requests.
     */
    val password: ObservableField<String>
    val confirmPassword: ObservableField<String>
    val logoUrl: ObservableField<String>
    /**
     * Stays empty until setArguments runs. It is sent unchanged in both requests.
     */
    private var orgName = ""
    private var email = ""
    private var token = ""

    init {
        password = ObservableField()
        confirmPassword = ObservableField()
        logoUrl = ObservableField()
    }

    fun setArguments(orgName: String, email: String, urlLogo: String, token: String) {
        this.orgName = orgName
        this.email = email
        this.logoUrl.set(urlLogo)
        this.token = token
    }

    /**
     * Runs the checks in order and stops at the first failure, reporting only that error to the
     * navigator. It returns true only when every check passes. For example, "Abc1" is not blank
     * but has 4 characters, so it fails the 8-character minimum and the later checks never run.
     */
    private fun validatePasswords(): Boolean {

        if (password.get().isNullOrBlank()) {
            navigator?.let { it.onErrorNewPassword(StringProvider.getInstance().getString("ShouldNotEmpty")) }
            return false
        }

        // A null password counts as length 0, though the blank check above already rejects null.
        if ((password.get()?.length ?: 0) < 8) {
            navigator?.let {
                it.onErrorNewPassword(
                    String.format(
                        Locale.getDefault(),
                        StringProvider.getInstance().getString("MinimalCharacterAndroid"), 8
                    )
                )
            }
            return false
        }

        if (!containsUppercase(password.get())) {
            navigator?.let { it.onErrorNewPassword(StringProvider.getInstance().getString("HasUppercase")) }
            return false
        }

        if (!containsDigit(password.get())) {
            navigator?.let { it.onErrorNewPassword(StringProvider.getInstance().getString("HasDigit")) }
            return false
        }

        // The match is checked only after the new password passes its own rules, and a mismatch is
        // reported on the confirm field instead.
        if (password.get() != confirmPassword.get()) {
            navigator?.let { it.onErrorConfirmPassword(StringProvider.getInstance().getString("NotMatch")) }
            return false
        }


        return true
    }

    /**
     * Nothing happens when validation fails. On success the progress dialog stays up, because the
     * login that follows keeps using it.
     */
    fun submitNewPassword() {
        if (validatePasswords()) {
            navigator?.showProgressDialog()
            disposables.add(
                dataManager
                    .submitNewActivationCode(ResetPasswordRequest(token, password.get() ?: "", confirmPassword.get() ?: "", orgName))
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe({ loginWithNewPassword() }, { throwable ->
                        navigator?.showError(getErrorMessage(throwable))
                        navigator?.dismissProgressDialog()
                    })
            )
        }
    }

    /**
     * Logs in with the email from setArguments and the password just set, plus the provision and
     * user tokens stored in the data manager.
     */
    fun loginWithNewPassword() {
        val request = LoginRequest(
            email, password.get() ?: "", orgName, "", dataManager.getProvisionToken(), dataManager.getUserToken()
        )
        disposables.add(
            dataManager
                .login(request)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({
                    dataManager.saveLoginData(it)
                    // The org name comes from the arguments, not the response. The org id falls
                    // back to -1 when the response has no organization.
                    dataManager.setOrgName(orgName)
                    dataManager.setOrgId(it.me.organization?.id ?: -1)
                    AnalyticProvider.onUserLoggedIn()
                    Happy5Application.getApp().setAppUtilsReady(false)
                    // This must run after setOrgName, because checkOrganization reads the name
                    // back through getOrgName.
                    fetchWhiteLabel()
                }, { throwable ->
                    navigator?.showError(getErrorMessage(throwable))
                    navigator?.dismissProgressDialog()
                })
        )
    }

    /**
     * zip waits for one result from each of the three sources. If any source fails, only the error
     * branch runs.
     */
    private fun fetchWhiteLabel() {
        val instanceId = FirebaseInstanceId.getInstance()
        val token = instanceId.token

        disposables.add(
            Observable.zip(
                dataManager.checkOrganization(dataManager.getOrgName()),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(RegisterTokenRequest(device = DeviceRequest("android", FirebaseInstanceId.getInstance().token ))),
                Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData> { orgNameDataModel, localeDataModel, void -> ZipResetPasswordData(void, orgNameDataModel, localeDataModel) }
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({
                    // The app name and colors are applied only when organization data is present,
                    // and the colors are skipped when null.
                    val orgNameData = it.orgNameDataModel.data
                    if (orgNameData != null) {
                        dataManager.setAppName(orgNameData.app_name)
                        orgNameData.color?.let { colorData ->
                            dataManager.setColors(colorData)
                        }
                    }

                    // Stores every localized key and value pair from the response.
                    it.localeDataModel.data.forEach { (key, value) ->
                        dataManager.putString(key, value)
                    }

                    navigator?.let { navigator -> navigator.dismissProgressDialog() }
                    navigator?.onLoadMore()
                }, {
                    // A branding failure is sent to Sentry, but the flow still reaches onLoadMore,
                    // so it never blocks the logged-in user.
                    Sentry.captureException(it)
                    navigator?.dismissProgressDialog()
                    navigator?.onLoadMore()
                })
        )
    }

    /**
     * This view model reacts to no events.
     */
    override fun handleEvent(event: Any) {

    }
}
