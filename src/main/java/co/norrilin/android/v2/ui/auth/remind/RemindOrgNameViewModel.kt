/*
 * Holds the text typed on the remind screen, works out whether submitting is allowed, and sends
 * the remind request. submit runs the call on the IO scheduler and handles the result on the main
 * thread. It reports through the navigator: success ends in onLoadMore and failure in showError.
 */
package co.norrilin.android.v2.ui.auth.remind

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.request.RemindOrgNameRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.extension.isValidEmail
import co.norrilin.android.v2.util.rx.SchedulerProvider

class RemindOrgNameViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<RemindOrgNameNavigator>(dataManager, schedulerProvider) {

    val orgName = ObservableField<String>()

    override fun handleEvent(event: Any) {
    }

    /**
     * Passing orgName as a dependency makes bindings re-read this value whenever the text changes.
     * get() computes it live, so null or "" gives false before the email check runs.
     */
    val canSubmit: ObservableBoolean = object : ObservableBoolean(orgName) {
        override fun get(): Boolean {
            return !orgName.get().isNullOrEmpty()
                    && isValidEmail(orgName.get())
        }
    }

    fun submit() {
        navigator?.hideSoftKeyboard()
        navigator?.showProgressDialog()
        // The subscription is held in disposables so it can be cancelled. Null text is sent as "".
        disposables.add(
            dataManager
                .remindOrgName(RemindOrgNameRequest(orgName.get().orEmpty()))
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                    {
                        navigator?.dismissProgressDialog()
                        navigator?.onLoadMore()
                    }, {
                        navigator?.dismissProgressDialog()
                        navigator?.showError(getErrorMessage(it))
                    }
                )
        )
    }
}
