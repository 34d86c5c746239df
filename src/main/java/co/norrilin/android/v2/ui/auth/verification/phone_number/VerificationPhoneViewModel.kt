/*
 * Holds the phone-selection screen's fields and draws one tappable row per phone, passing the
 * tapped phone to the navigator.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import co.norrilin.android.databinding.V2ItemPhoneBinding
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VerificationPhoneViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<VerificationPhoneNavigator>(dataManager, schedulerProvider) {

    /**
     * lateinit, so reading it before the activity assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orgName: String
    val emailField = ObservableField<String>()
    val logoUrlField = ObservableField<String>()

    override fun handleEvent(event: Any) {

    }

    /**
     * Adds rows without clearing mFramePhone, so a second call adds a duplicate set. The navigator
     * must be set first, or taps do nothing.
     */
    fun renderPhoneNumbers(mPhoneNumbers: ArrayList<PhoneNumberDataModel>, mFramePhone: ViewGroup) {
        mPhoneNumbers.forEach { number ->
            val viewBinding =
                V2ItemPhoneBinding.inflate(LayoutInflater.from(mFramePhone.context), mFramePhone, false)
            viewBinding.phone.text = number.number
            viewBinding.rootCard.setOnClickListener {
                navigator?.onPhoneSelected(number)
            }
            mFramePhone.addView((viewBinding.root))
        }
    }
}
