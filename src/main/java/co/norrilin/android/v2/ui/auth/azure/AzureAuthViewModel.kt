/*
 * Turns the web sign-in into a logged-in session. The WebViewClient watches finished page URLs for
 * a token and stores it. login then fetches and saves the account, and fetchWhiteLabel loads
 * organization branding and locale strings and registers the push token. Only after all of that
 * does it ask the navigator to open the main screen. Each request is added to disposables, runs on
 * the io scheduler and reports on the main one. Any failure shows an error and dismisses the
 * progress dialog.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.Function3

class AzureAuthViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<AzureAuthNavigator>(dataManager, schedulerProvider) {

    val webUrl = ObservableField<String>()
    val loading = ObservableBoolean(false)

    /**
     * Each call returns a new client bound to this view model, so its callbacks use the same
     * loading flag and navigator.
     */
    fun createWebViewClient(): WebViewClient = Client()

    /**
     * Expects an access token already stored by onPageFinished; the progress dialog shown here is
     * dismissed only at the end of fetchWhiteLabel or on an error.
     */
    fun login() {
        navigator?.hideSoftKeyboard()
        navigator?.showProgressDialog()
        disposables.add(
            dataManager.getAuth()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                    {
                        dataManager.saveLoginData(it)

                        // A missing organization falls back to a fixed name and an id of -1, so
                        // fetchWhiteLabel always has a name to check.
                        dataManager.setOrgName(it.me.organization?.teamName ?: "kompas")
                        dataManager.setOrgId(it.me.organization?.id ?: -1)

                        AnalyticProvider.initialize()

                        Happy5Application.getApp().setAppUtilsReady(false)

                        // Runs only after the login data is saved, since it reads the organization
                        // name stored just above.
                        fetchWhiteLabel()
                    },
                    {
                        navigator?.showError(getErrorMessage(it))
                        navigator?.dismissProgressDialog()
                    }
                )
        )
    }

    private fun fetchWhiteLabel() {
        // A null push token is sent as an empty string rather than skipping registration.
        val token = FirebaseInstanceId.getInstance().token ?: ""
        val orgName = dataManager.getOrgName()
        // zip emits once it has one item from each of the three requests, and errors as soon as
        // any one fails. Branding, locales and token registration therefore succeed or fail
        // together; the registration result is only carried along.
        disposables.add(
            Observable.zip(
                dataManager.checkOrganization(orgName),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(RegisterTokenRequest(DeviceRequest(deviceType = "android", token = token))),
                Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData> { orgNameDataModel, localeDataModel, void ->
                    ZipResetPasswordData(void, orgNameDataModel, localeDataModel)
                })
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                    {
                        // The app name is applied only when organization data is present; colors
                        // are further skipped when null.
                        it.orgNameDataModel.data?.let {
                            dataManager.setAppName(it.app_name)
                            it.color?.let {
                                dataManager.setColors(it)
                            }
                        }

                        val locales = it.localeDataModel.data
                        // Each locale entry is stored as a key-value string, so a repeated key
                        // keeps its last value.
                        locales.forEach {
                            dataManager.putString(it.key, it.value)
                        }

                        // The main screen opens before the progress dialog is dismissed.
                        navigator?.openMain()
                        navigator?.dismissProgressDialog()
                    },
                    {
                        navigator?.showError(getErrorMessage(it))
                        navigator?.dismissProgressDialog()
                    }
                )
        )
    }

    // No events are handled on this screen
    override fun handleEvent(event: Any) {
    }

    private inner class Client: WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView load every redirect itself, so callback URLs reach
            // onPageFinished.
            return false
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            loading.set(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Checked before "error", so a URL containing both words takes this branch. For
            // .../callback?token=abc, code is abc; anything after it, such as &state=1, stays in
            // code. A URL with "token" but no "token=" stores the whole URL.
            if (url.contains("token")) {
                val code = url.substringAfter("token=")
                dataManager.setAccessToken(code)
                login()

            } else if (url.contains("error")) {
                navigator?.showErrorDialog()
            }

            loading.set(true)

            super.onPageFinished(view, url)
        }

    }

}
