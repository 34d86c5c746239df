/*
 * Builds the list of ways to get a one-time code for one chosen phone, and sends the code request.
 * The screen fills loginField, phoneField and orgName, then calls renderMethods, which draws one
 * row per method. A tap calls requestOtp. When a WhatsApp request fails, requestOtp retries by SMS
 * and stores the phone id, and later renderMethods passes show that WhatsApp row as disabled.
 */
package co.norrilin.android.v2.ui.auth.verification

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import co.norrilin.android.databinding.V2ItemAuthMethodBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.extension.toSpanned
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.life.android.R

class VerificationMethodViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<VerificationMethodNavigator>(dataManager, schedulerProvider) {

    val emailField = ObservableField<String>()
    val logoUrlField = ObservableField<String>()
    val phoneField = ObservableField<PhoneNumberDataModel>()
    val loginField = ObservableField<LoginDataModel>()
    var orgName: String? = null

    override fun handleEvent(event: Any) {

    }

    fun getSmsTitle(): ObservableField<Spanned> {
        return ObservableField("Through <b><font color='black'>SMS</font></b> to".toSpanned())
    }

    fun getWhatsappTitle(): ObservableField<Spanned> {
        return ObservableField("Through <b><font color='black'>Whatsapp</font> to".toSpanned())
    }

    fun renderMethods(mFrameMethods: ViewGroup) {
        // Cleared first so that calling this again replaces the rows instead of adding a second
        // set.
        mFrameMethods.removeAllViews()
        // One row per method; with no login data or a null method list, the frame is left empty.
        loginField.get()?.verificationMethod?.forEach { method ->
            val viewBinding =
                V2ItemAuthMethodBinding.inflate(
                    LayoutInflater.from(mFrameMethods.context),
                    mFrameMethods,
                    false
                )
            val phoneNumber = phoneField.get()?.number
            // Example: 0812345678901 gives "081 ****** 8901". A number shorter than seven
            // characters makes substring throw, and the catch shows the number unmasked.
            try {
                // Shows the number with its middle digits masked
                viewBinding.phone.text = String.format(
                    "%s %s %s",
                    phoneNumber?.substring(0, 3),
                    phoneNumber?.substring(3, phoneNumber.length - 4)
                        ?.replace("\\d".toRegex(), "*"),
                    phoneNumber?.substring(phoneNumber.length - 4, phoneNumber.length)
                )
            } catch (e: Exception) {
                viewBinding.phone.text = phoneNumber
            }
            var disabled = false
            val title: Spanned?
            val icon: Int
            // Any method name other than "whatsapp" gets the SMS title and icon.
            if (method.name == "whatsapp") {
                // If this phone's numeric id is in the stored list, the row still shows, but the
                // binding's visible flag is set and the row gets no click handler.
                dataManager.getWhatsappDisabledNumbers().forEach { disabledPhone ->
                    if (disabledPhone == phoneField.get()?.id?.toInt()) {
                        viewBinding.setVisible(true)
                        disabled = true
                    }
                }
                title = getWhatsappTitle().get()
                icon = R.drawable.ic_whatsapp
            } else {
                title = getSmsTitle().get()
                icon = R.drawable.ic_sms
            }
            viewBinding.title.text = title
            viewBinding.image.setImageResource(icon)
            if (!disabled) {
                viewBinding.rootCard.setOnClickListener {
                    // false marks this as a request the user picked directly, not an automatic
                    // fallback.
                    requestOtp(
                        AuthRequest(
                            user_token = loginField.get()?.userToken ?: "",
                            phone_id = phoneField.get()?.id ?: "",
                            phone_number = phoneField.get()?.number ?: "",
                            method_id = method.id.toString(),
                            method_name = method.name,
                            team_name = orgName ?: ""
                        ),
                        false
                    )
                }
            }
            mFrameMethods.addView(viewBinding.root)
        }
    }

    /**
     * Shows progress, runs the request on the io scheduler and handles the result on the main
     * scheduler. On success it opens the code screen with this same auth object and the fallback
     * flag.
     */
    fun requestOtp(auth: AuthRequest, isFallbackOtp: Boolean) {
        navigator?.showProgressDialog()
        disposables.add(
            dataManager.requestDeviceOtp(auth)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({
                    navigator?.dismissProgressDialog()
                    navigator?.navigateToVerificationCode(auth, isFallbackOtp)
                }, { throwable ->
                    if (auth.method_name == "whatsapp") {
                        // Falls back to SMS and remembers the number as unable to use WhatsApp
                        auth.method_name = "sms"
                        // auth is changed in place, so both the retried request and the code
                        // screen it later opens carry the SMS method.
                        auth.method_id = "0"
                        requestOtp(auth, true)
                        // The phone id is stored as an Int, so the id string must parse as a
                        // number here.
                        val disabledList = dataManager.getWhatsappDisabledNumbers()
                        disabledList.add(auth.phone_id.toInt())
                        dataManager.setWhatsappDisabledNumbers(disabledList)
                    } else {
                        navigator?.showError(getErrorMessage(throwable))
                    }
                    navigator?.dismissProgressDialog()
                })
        )
    }
}
