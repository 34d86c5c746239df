/*
 * Dagger module that builds a new VerificationMethodViewModel from the data manager and scheduler
 * provider each time one is requested.
 */
package co.norrilin.android.v2.ui.auth.verification

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class VerificationMethodActivityModule {

    @Provides
    fun provideVerificationMethodViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): VerificationMethodViewModel {
        return VerificationMethodViewModel(dataManager, schedulerProvider)
    }
}
