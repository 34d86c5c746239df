/*
 * Checks the organization name held in organizationName against the backend and routes the user
 * onward. submit chooses one of two calls depending on whether an email was handed over. Without
 * an email it checks the organization alone and opens email login. With an email it checks the
 * user's organization, stores the logout and password-reset flags, and opens the password login.
 * Both paths save the organization color when present, hide the overlay on success or failure, and
 * turn a 404 into the wrong-name dialog; subscriptions are collected in disposables.
 */
package co.norrilin.android.v2.ui.auth.org

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class OrganizationNameViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<OrganizationNameNavigator>(dataManager, schedulerProvider) {
    val organizationName = ObservableField<String>()
    var email = ""

    fun submit() {
        // Blank covers both the empty default and whitespace-only text. For example, an email of "
        // " also takes this branch.
        if (email.isBlank()) {
            navigator?.showLoadingOverlay()
            // The request runs on the IO scheduler and its result is delivered on the main
            // scheduler, where the navigator calls touch the UI. A null name is sent as an empty
            // string.
            disposables.add(
                    dataManager.checkOrganization(organizationName.get().orEmpty())
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe({ orgDataModel ->
                                navigator?.hideLoadingOverlay()
                                val org = orgDataModel.data
                                org?.color?.let {
                                    dataManager.saveColorData(it)
                                }
                                // The name forwarded here is read again from organizationName when
                                // the result arrives, not captured when submit started.
                                navigator?.openEmailLogin(organizationName.get().orEmpty(), org?.logo_url)
                            }, { throwable ->
                                navigator?.hideLoadingOverlay()
                                if (throwable is HttpException) {
                                    // A 404 is shown as the wrong-name dialog, which offers the
                                    // remind flow. Any other HTTP status, or any failure that is
                                    // not HTTP, goes to showError.
                                    if (throwable.code() == 404) {
                                        navigator?.showWrongOrgNameDialog()
                                    } else {
                                        navigator?.showError(getErrorMessage(throwable))
                                    }
                                } else {
                                    navigator?.showError(getErrorMessage(throwable))
                                }
                            }))
        } else {
            // Only this branch hides the soft keyboard before showing the overlay.
            navigator?.hideSoftKeyboard()
            navigator?.showLoadingOverlay()
            disposables.add(
                    dataManager.checkUserOrganization(email, organizationName.get().orEmpty())
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe({ userStatus ->
                                navigator?.hideLoadingOverlay()
                                val org = userStatus.data?.organizations
                                // Missing values fall back to false for disabling logout and true
                                // for reset allowed. For example, a response with no organizations
                                // stores false and true.
                                dataManager.setDisableLogOut(org?.disable_log_out ?: false)
                                dataManager.setResetPasswordAllowed(org?.reset_password_allowed ?: true)
                                org?.color?.let {
                                    dataManager.saveColorData(it)
                                }
                                // Two-factor use defaults to false when the response does not
                                // provide it.
                                navigator?.openLogin(organizationName.get().orEmpty(), org?.logo_url, org?.use_tfa ?: false)
                            }, { throwable ->
                                navigator?.hideLoadingOverlay()
                                if (throwable is HttpException) {
                                    if (throwable.code() == 404) {
                                        navigator?.showWrongOrgNameDialog()
                                    } else {
                                        navigator?.showError(getErrorMessage(throwable))
                                    }
                                } else {
                                    navigator?.showError(getErrorMessage(throwable))
                                }
                            }))
        }
    }

    /**
     * The activity implements openTrialLink by opening the trial link.
     */
    fun openHelp() {
        navigator?.openTrialLink()
    }

    /**
     * No events are handled here; any event passed in is ignored.
     */
    override fun handleEvent(event: Any) {}
}
