/*
 * Owns the session logic behind BootstrapActivity. restoreSession copies values kept under plain
 * preference keys into DataManager's session setters, then carries over pending survey answers.
 * routeAfterLogin then picks onboarding or main through the navigator. loginToTargetOrganization
 * starts a chain: login, then fetchWhiteLabel, then fetchAboutUs, which ends in navigateToMain.
 * Each request is added to disposables, and results are observed on the main scheduler.
 */
package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.sentry.Sentry

class BootstrapViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<BootstrapNavigator>(dataManager, schedulerProvider){



    fun restoreSession() {
        if (dataManager.getBoolean("loggedin")) {
            if (!dataManager.isLoggedIn()) {
                dataManager.putBoolean("loggedin", false)
                dataManager.setLoggedIn(true)
                dataManager.setAccessToken(dataManager.getString("accessToken"))
                dataManager.setOrgName(dataManager.getString("orgname"))
                dataManager.setOrgCreated(dataManager.getString("orgCreated"))
                dataManager.setUserEmail(dataManager.getString("userEmail"))
                dataManager.setUserId(dataManager.getInt("userID"))
                dataManager.setUserObject(dataManager.getString("logInUser"))

            }
        }
        // Runs whether the session was already active or was just restored above.
        if (dataManager.isLoggedIn()) {
            val answers = PrefShareUtil.getSurveyOptionAnswer()
            // Each stored answer is converted to a string into surveyOptionAnswers, and the
            // originals are then cleared. For example, two answers become two strings, leaving the
            // stored answer list empty.
            if (answers.size > 0) {
                val answerStrings = ArrayList<String>()

                for (answer in answers) {
                    answerStrings.add(answer.toString())
                }
                PrefShareUtil.surveyOptionAnswers = answerStrings
                PrefShareUtil.clearSurveyOptionAnswer()
            }
        }
    }

    fun loginToTargetOrganization(){
        val orgName = dataManager.getOrgName()
        val targetOrgName = dataManager.getFeatureConfig().targetSwitchOrganization.teamName
        navigator?.showProgressDialog()
        // The request carries the current email, organization, target team name and stored access
        // token, with empty strings in the remaining slots.
        disposables.add(dataManager.login(LoginRequest(dataManager.getUserEmail(),"",orgName,targetOrgName,"",dataManager.getAccessToken()))
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer { loginData ->
                dataManager.saveLoginData(loginData)
                dataManager.setOrgName(targetOrgName)
                // Uses -1 when the response has no organization id.
                dataManager.setOrgId(loginData.me.organization?.id?:-1)
                AnalyticProvider.initAnalytics()
                // The app's utilities are marked not ready after the organization changes.
                Happy5Application.getApp().setAppUtilsReady(false)
                fetchWhiteLabel()
            }, Consumer {
                navigator?.showError(getErrorMessage(it))
                navigator?.dismissProgressDialog()
            }))
    }

    private fun fetchWhiteLabel(){
        // Uses an empty token when Firebase has none yet; the register call still runs.
        var token: String = FirebaseInstanceId.getInstance().token?: ""
        navigator?.showProgressDialog()
        // zip waits for all three responses and emits once. If any one of them fails, the error
        // consumer runs instead. The register response is ignored.
        disposables.add(Observable.zip<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData>(dataManager.checkOrganization(dataManager.getOrgName()), dataManager.getWhiteLabel(), dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))), Function3 { orgNameResponse: DataModel<OrgNameDataModel>, localeResponse: LocaleDataModel, registerResponse: Any ->
            ZipResetPasswordData(registerResponse, orgNameResponse, localeResponse)
        })
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(Consumer { (_, orgNameResponse, localeResponse) ->
                val orgNameData = orgNameResponse.data
                // Without organization data, the app name and colors stay as they were.
                if(orgNameData != null ){
                    dataManager.setAppName(orgNameData.app_name)
                    val colors = orgNameData.color
                    dataManager.setColors(colors)
                }
                // Each locale entry is stored as a string under its own key.
                for (entry in localeResponse.data.entries){
                    val locale_key = entry.key
                    val locale_value = entry.value
                    dataManager.putString(locale_key, locale_value)
                }
                // The progress dialog stays up while About Us loads. Navigation happens only if
                // that request succeeds.
                fetchAboutUs()

            }, Consumer {
                navigator?.showError(it.message)
                Sentry.captureException(it)
                navigator?.dismissProgressDialog()
            }))
    }

    private fun fetchAboutUs(){
        disposables.add(dataManager.getAboutUs()
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(Consumer { res ->
                dataManager.setCultureHost(res.data?.cultureHost)
                navigator?.navigateToMain()
            }, Consumer {
                navigator?.showError(it.message)
            }))
    }



    fun resetColorData() {
        dataManager.setColors(ColorDataModel())

    }
    fun routeAfterLogin() {
        // The flag is cleared again before routing, even when restoreSession did not run its copy.
        dataManager.putBoolean("loggedin", false)
        if (dataManager.isLoggedIn()) {
            navigator?.navigateToMain()
        } else {
            navigator?.openOnBoard()
        }
    }


    /**
     * Events are ignored by this view model.
     */
    override fun handleEvent(event: Any) {

    }
}
