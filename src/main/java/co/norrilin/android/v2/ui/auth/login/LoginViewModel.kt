/*
 * Runs the login screen's network flows and routes the result to the navigator. login() sends the
 * form's username and password with orgName and the stored provision and user tokens, then either
 * stores the session or opens a verification screen. After a stored session, fetchWhiteLabel()
 * fetches organization branding and locale strings and registers the push token in parallel, then
 * opens the main screen. resendVerificationCode() is a separate path that leads to activation.
 * Every request is added to disposables and observed on the main scheduler, so navigator calls run
 * there.
 */
package co.norrilin.android.v2.ui.auth.login

import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.sentry.Sentry

class LoginViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<LoginNavigator>(dataManager, schedulerProvider) {

    val password = ObservableField<String>()
    val username = ObservableField<String>()
    /**
     * Must be assigned before login() or resendVerificationCode() runs, because both read it and
     * an unassigned lateinit throws.
     */
    lateinit var orgName: String
    val email = ObservableField<String>()
    val logoUrl = ObservableField<String>()
    val useTfa = ObservableField<Boolean>()

    /**
     * Read once when the view model is built, so later changes to the stored flag do not show
     * here.
     */
    val resetPasswordAllowed = ObservableField(dataManager.isResetPasswordAllowed())



    fun login() {

        navigator?.hideSoftKeyboard()
        navigator?.showProgressDialog()
        disposables.add(
            dataManager.login(
                LoginRequest(
                    username.get().orEmpty(), password.get().orEmpty(), orgName, null,
                    provisionToken = dataManager.getProvisionToken(), userToken = dataManager.getUserToken()
                )
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ loginDataModel ->
                    dataManager.setWhatsappDisabledNumbers(ArrayList())
                    // A provision token kept for a different stored user is cleared when the
                    // entered username no longer matches.
                    if (dataManager.getUserEmail() != username.get()) {
                        dataManager.setProvisionToken("")
                    }
                    navigator?.dismissProgressDialog()

                    val cultureRole = loginDataModel.me.cultureRole
                    if (cultureRole.isNullOrEmpty()) {
                        navigator?.showNullCultureRoleDialog()
                        return@subscribe
                    }
                    // Only the case where useTfa is not true and the token is non-empty goes to
                    // the else branch. For example, useTfa null with token "abc" is stored without
                    // setUserEmail. useTfa true with token "abc" is stored with the email saved.
                    // Any empty token goes to verification.
                    val isSuccess = useTfa.get() == true || loginDataModel.accessToken == ""
                    if (isSuccess) {
                        if (loginDataModel.accessToken != "") {
                            dataManager.saveLoginData(loginDataModel)
                            dataManager.setOrgName(orgName)
                            // -1 is stored when the response has no organization.
                            dataManager.setOrgId(loginDataModel.me.organization?.id ?: -1)
                            dataManager.setUserEmail("${username.get()}")
                            AnalyticProvider.onLoggedIn()

                            Happy5Application.getApp().setAppUtilsReady(false)
                            fetchWhiteLabel()
                        } else {
                            // More than one phone number opens phone selection. Null, zero or one
                            // number opens the method screen.
                            if ((loginDataModel.phoneNumber?.size ?: 0) > 1){
                                navigator?.openVerificationPhone(loginDataModel)
                            }else{
                                navigator?.openVerificationMethod(loginDataModel)
                            }
                        }
                    } else {
                        dataManager.saveLoginData(loginDataModel)
                        dataManager.setOrgName(orgName)
                        dataManager.setOrgId(loginDataModel.me.organization?.id ?: -1)
                        AnalyticProvider.onLoggedIn()

                        Happy5Application.getApp().setAppUtilsReady(false)
                        fetchWhiteLabel()

                    }


                }, { throwable ->
                    if (throwable is HttpException) {
                        // 401 and 422 get dedicated dialogs and other HTTP codes get the generic
                        // message. Every error path dismisses the progress dialog after showing
                        // its message.
                        when (throwable.code()) {
                            401 -> {
                                navigator?.showWrongPasswordDialog()
                            }
                            422 -> {
                                navigator?.showNotActiveDialog()
                            }

                            else -> {
                                navigator?.showError(getErrorMessage(throwable))
                            }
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
        disposables.add(
            dataManager.resendVerificationCode(username.get().orEmpty(), orgName)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ dataModel ->

                    navigator?.dismissProgressDialog()
                    // The logo URL passes as an empty string if logoUrl was never set.
                    navigator?.openActivation(username.get().orEmpty(), orgName, logoUrl.get().orEmpty())

                }, { throwable ->
                    navigator?.showError(getErrorMessage(throwable))
                    navigator?.dismissProgressDialog()

                })
        )
    }


    private fun fetchWhiteLabel() {

        // A missing push token is sent as an empty string rather than skipping registration.
        val refreshedToken = FirebaseInstanceId.getInstance().token.orEmpty()
        navigator?.showProgressDialog()
        // zip emits only once all three sources emit, and reads the org name just stored by
        // login(). An error from any one source fails the whole call and goes to the error
        // handler.
        disposables.add(

            Observable.zip(
                dataManager.checkOrganization(dataManager.getOrgName()),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", refreshedToken))),
                Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData> { orgNameDataModel, localeDataModel, void ->
                    ZipResetPasswordData(void, orgNameDataModel, localeDataModel)
                })
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ resetPasswordDataModelWithColor ->
                    resetPasswordDataModelWithColor.orgNameDataModel.data?.let {

                        // Branding is saved only when the organization response carries data, and
                        // colors only when present.
                        dataManager.setAppName(it.app_name)

                        it.color?.let { color -> dataManager.saveColorData(color) }
                    }
                    val data = resetPasswordDataModelWithColor.localeDataModel.data

                    // Each locale entry is stored under its own key, replacing any earlier value
                    // with that key.
                    data.forEach {
                        dataManager.putString(it.key, it.value)
                    }

                    navigator?.dismissProgressDialog()
                    navigator?.openMainScreen()

                }, { t ->
                    Sentry.captureException(t)
                    navigator?.dismissProgressDialog()
                    // A failed fetch is reported to Sentry but still opens the main screen, so
                    // login never stalls on branding.
                    navigator?.openMainScreen()

                })
        )
    }



    /**
     * Events are ignored by this view model.
     */
    override fun handleEvent(event: Any) {}


}
