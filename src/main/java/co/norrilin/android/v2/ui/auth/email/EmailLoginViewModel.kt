/*
 * Decides, from an entered email, which sign-in screen comes next. continueWithEmail makes one of
 * two server calls depending on whether orgName was filled in from the activity's intent. With no
 * organization, it asks for the user's status across organizations. Otherwise, it asks for the
 * user's activation status in the named organization. Both calls run on the io scheduler, deliver
 * on the main scheduler and are kept in disposables. Results reach the screen only through the
 * navigator, which may be null, so each navigator call is null-safe. A 404 from either call shows
 * the not-found dialog, and other errors show getErrorMessage.
 */
package co.norrilin.android.v2.ui.auth.email

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class EmailLoginViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<EmailLoginNavigator>(dataManager, schedulerProvider) {

    val orgName = ObservableField<String>()
    val urlLogo = ObservableField<String>()
    /**
     * Read at call time; a null value is sent and forwarded as the empty string.
     */
    val email = ObservableField<String>()
    /**
     * The two literals differ, so the condition is false and the email prompt is the one looked
     * up.
     */
    val hint = ObservableField<String>(
        stringProvider
            .getString(
                if ("flavor_alpha" == "flavor_beta") "Enter your registered username"
                else "Enter your registered email"
            )
    )

    /**
     * This view model reacts to no events.
     */
    override fun handleEvent(event: Any) {
    }

    companion object {
        /** The login_mech of an organization that signs in through its web page. */
        const val LOGIN_MECH_WEB = "azure"
    }

    fun continueWithEmail() {
        navigator?.showProgressDialog()

        // isNullOrBlank treats null, the activity's empty default and whitespace alike as no
        // organization.
        if (orgName.get().isNullOrBlank()) {// No organization known yet: look the user up by email
            navigator?.hideSoftKeyboard()
            navigator?.showProgressDialog()

            disposables.add(
                dataManager
                    .checkUserStatus(email.get() ?: "")
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(
                        {
                            navigator?.dismissProgressDialog()

                            val organizationResponse = it.data?.organizations
                            // Defaults apply when the response has no organization: log out stays
                            // enabled and password reset stays allowed. Both are stored before
                            // routing, whichever screen follows.
                            dataManager.setDisableLogOut(organizationResponse?.disable_log_out ?: false)
                            dataManager.setResetPasswordAllowed(organizationResponse?.reset_password_allowed ?: true)
                            // Checked first, so a user in several organizations goes to the
                            // organization-name screen even when login_mech is the web value.
                            if (it.data?.multipleOrganization == true) {
                                navigator?.showOrganizationName(email.get() ?: "")
                            } else if (organizationResponse?.login_mech == LOGIN_MECH_WEB) {
                                // The organization signs in on its own web page, at its login_url.
                                navigator?.showWebLogin(organizationResponse.loginUrl)
                            } else {
                                // Colour data is saved only when present, before the login screen
                                // opens.
                                it.data?.organizations?.color?.let {
                                    dataManager.saveColorData(it)
                                }

                                // With no team_name, no screen is started; the progress dialog is
                                // already dismissed, so the user stays on this screen.
                                it.data?.organizations?.team_name?.let { teamName ->
                                    navigator?.showLogin(
                                        email.get() ?: "",
                                        teamName,
                                        it.data?.organizations?.logo_url ?: "",
                                        it.data?.organizations?.use_tfa ?: false
                                    )
                                }
                            }

                        },
                        {
                            // HTTP 404 means the email is unknown and gets the dialog; any other
                            // HTTP code or non-HTTP failure goes to showError.
                            if (it is HttpException) {
                                System.out.println("HTTP NOW NOW NOW")
                                if (it.code() == 404) {
                                    navigator?.showEmailNotFoundDialog()
                                } else {
                                    navigator?.showError(getErrorMessage(it))
                                }
                            } else {
                                System.out.println("NOT HTTP NOW NOW NOW")
                                navigator?.showError(getErrorMessage(it))
                            }

                            // Dismissed after the error is routed, on both error branches.
                            navigator?.dismissProgressDialog()

                        }
                    )
            )
        } else {// Organization known: check the user's activation status in it
            // The organization came from the intent, so only this user's status inside it is
            // checked.
            disposables.add(
                dataManager
                    .userActivationStatus(email.get() ?: "", orgName.get() ?: "")
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(
                        {
                            navigator?.dismissProgressDialog()

                            // The status is compared with the string provider's value for
                            // "active". Any other value, or a null data or userStatus, goes to
                            // activation. For example, a null userStatus calls showActivation.
                            if (it.data?.userStatus == stringProvider
                                    .getString("Active".toLowerCase())
                            ) {
                                // Name and logo come from this view model's fields, not the
                                // response, and two-factor is passed as false.
                                navigator?.showLogin(
                                    email.get() ?: "",
                                    orgName.get() ?: "",
                                    urlLogo.get() ?: "",
                                    false
                                )
                            } else {
                                navigator?.showActivation(
                                    email.get() ?: "",
                                    orgName.get() ?: "",
                                    urlLogo.get() ?: ""
                                )
                            }
                        },
                        {
                            // Same error routing as the email lookup: 404 shows the dialog,
                            // everything else shows an error message.
                            if (it is HttpException) {
                                if (it.code() == 404) {
                                    navigator?.showEmailNotFoundDialog()
                                } else {
                                    navigator?.showError(getErrorMessage(it))
                                }
                            } else {
                                navigator?.showError(getErrorMessage(it))
                            }

                            navigator?.dismissProgressDialog()
                        }
                    )
            )
        }
    }
}
