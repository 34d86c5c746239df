/*
 * Holds the three password inputs and turns a submit into a change-password request. Inputs are
 * checked in a fixed order, and the first failure is reported to the matching navigator field.
 * When all pass, the request runs on the io scheduler and its reply is handled on the main
 * scheduler. The subscription is kept in disposables.
 */
package co.norrilin.android.v2.ui.user.changepassword

import androidx.databinding.ObservableField

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.request.ChangePasswordRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.extension.containsDigit
import co.norrilin.android.v2.util.extension.containsUppercase
import co.norrilin.android.v2.util.rx.SchedulerProvider

import java.util.Locale

class ChangePasswordViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ChangePasswordNavigator>(dataManager, schedulerProvider){

    private val oldPassword = ObservableField<String>()
    private val newPassword = ObservableField<String>()
    private val confirmPassword = ObservableField<String>()

    fun getOldPassword() = oldPassword

    fun getNewPassword() = newPassword

    fun getConfirmPassword() = confirmPassword

    fun submit() {
        navigator?.error()
        if (validateInputs()) {
            navigator?.loading()
            // Each of the two callbacks below decrements once, so the counter returns to its prior
            // value however the request ends.
            EspressoIdlingResource.increment()

            // Validation has already made all three values non-null, so the empty-string fallbacks
            // do not apply here.
            disposables.add(dataManager.changePassword(ChangePasswordRequest(oldPassword.get() ?: "", newPassword.get() ?: "", confirmPassword.get() ?: ""))
                    .subscribeOn(
                            schedulerProvider
                                    .ioScheduler()
                    )
                    .observeOn(
                            schedulerProvider
                                    .mainScheduler()
                    )
                    .subscribe(
                            { _ ->
                                clearFields()
                                navigator?.onSubmit()
                                navigator?.completed()
                                EspressoIdlingResource.decrement()
                            },
                            { throwable: Throwable ->
                                navigator?.error(getErrorMessage(throwable))
                                navigator?.completed()
                                EspressoIdlingResource.decrement()
                            }
                    ))
        }
    }

    /**
     * Empty strings are set, not null. Either way, a later submit fails the blank check on the old
     * password first.
     */
    fun clearFields() {
        oldPassword.set("")
        newPassword.set("")
        confirmPassword.set("")
    }

    /**
     * Returns at the first failing rule, so only one error shows at a time. For example, a new
     * password "abc" fails the length check and "abcdefgh" fails the uppercase check. "Abcdefgh"
     * fails the digit check, and "Abcdefg1" goes on to the match check.
     */
    private fun validateInputs(): Boolean {
        if (oldPassword.get().isNullOrBlank()) {
            navigator?.onErrorOldPassword(StringProvider.getInstance().getString("ShouldNotEmpty"))
            return false
        }

        if (newPassword.get().isNullOrBlank()) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("ShouldNotEmpty"))
            return false
        }

        if ((newPassword.get()?.length ?: 0) < 8) {
            // The format string's placeholder is filled with the same minimum of 8 used in the
            // check above.
            navigator?.onErrorNewPassword(String.format(Locale.getDefault(), StringProvider.getInstance().getString("MinimalCharacterAndroid"), 8))
            return false
        }

        if (!containsUppercase(newPassword.get())) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("HasUppercase"))
            return false
        }

        if (!containsDigit(newPassword.get())) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("HasDigit"))
            return false
        }

        // An empty or null confirmation is caught only here, so it is reported as a mismatch
        // rather than as empty.
        if (newPassword.get() != confirmPassword.get()) {
            navigator?.onErrorConfirmPassword(StringProvider.getInstance().getString("NotMatch"))
            return false
        }

        return true
    }

    override fun handleEvent(event: Any) {
        TODO("not implemented")
    }
}
