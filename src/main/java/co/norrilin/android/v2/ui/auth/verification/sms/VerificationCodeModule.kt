/*
 * Builds a VerificationCodeViewModel by passing the given DataManager and SchedulerProvider
 * straight to its constructor.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VerificationCodeModule {

    fun createViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): VerificationCodeViewModel {
        return VerificationCodeViewModel(dataManager, schedulerProvider)
    }
}
