/*
 * Dagger module that gives the phone-selection screen a new VerificationPhoneViewModel, built from
 * the injected DataManager and SchedulerProvider, on each unscoped provision.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class VerificationPhoneModule {

    @Provides
    fun createViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): VerificationPhoneViewModel {
        return VerificationPhoneViewModel(dataManager, schedulerProvider)
    }
}
