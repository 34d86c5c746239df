/*
 * Holds the onboarding screen's state and decides where the user goes next. The activity calls
 * loadUserStatus, and the reply, handled on the main scheduler, becomes a navigator call. Each
 * navigator call is null-checked, so nothing happens when no view is attached.
 */
package co.norrilin.android.v2.ui.onboard

import androidx.databinding.ObservableBoolean
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import retrofit2.HttpException

class OnBoardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<OnBoardNavigator>(dataManager, schedulerProvider) {
    override fun handleEvent(event: Any) {}

    /**
     * Written by the activity's page listener; true only while the final page is selected.
     */
    val isLastPage = ObservableBoolean(false)

    fun onGetStarted() {
        navigateNext()
    }

    fun skipToLastPage() {
        navigator?.showLastPage()
    }

    private fun navigateNext() {
        if ("exampleorg" == "defaultorg") {
            navigator?.openEmailLogin()
        } else {
            navigator?.openEmailLogin("exampleorg")
        }
    }

    fun loadUserStatus() {
        if (dataManager.getProvisionToken() != "") {
            navigator?.hideSoftKeyboard()
            navigator?.showProgressDialog()
            // The request runs on the io scheduler and replies on main; the subscription is kept
            // in disposables.
            disposables.add(dataManager.checkUserStatus(dataManager.getUserEmail())
              .subscribeOn(schedulerProvider.ioScheduler())
              .observeOn(schedulerProvider.mainScheduler())
              .subscribe({ response ->
                  navigator?.dismissProgressDialog()
                  // If the response has no data, the defaults are log-out enabled and password
                  // reset allowed.
                  dataManager.setDisableLogOut(response.data?.organizations?.disable_log_out ?: false)
                  dataManager.setResetPasswordAllowed(response.data?.organizations?.reset_password_allowed ?: true)
                  // A user in several organizations goes on to pick one by name. Otherwise login
                  // opens only if organizations and team_name are both present; with no team_name,
                  // nothing more happens after the progress dialog closes.
                  if (response.data?.multipleOrganization == true) {
                      navigator?.openOrganizationName(dataManager.getUserEmail())
                  } else {
                      response.data?.organizations?.run {
                          navigator?.showLogin(dataManager.getUserEmail(), this.team_name ?: return@run, this.logo_url, this.use_tfa)
                      }
                  }
              }, { error ->
                  if (error is HttpException) {
                      // A 404 shows the not-found dialog; any other HTTP code, like a non-HTTP
                      // error, goes to showError.
                      when (error.code()) {
                          404 -> {
                              navigator?.showNotFoundEmailDialog()
                          }
                          else -> {
                              navigator?.showError(getErrorMessage(error))
                          }
                      }
                  } else {
                      navigator?.showError(getErrorMessage(error))
                  }
                  // Closes the dialog in both error branches; on success it was already closed
                  // first.
                  navigator?.dismissProgressDialog()
              })
            )
        }
    }
}
