/*
 * Provides the reset screen's view model to Dagger from the data manager and scheduler provider.
 * Because it is unscoped, each injection builds a new one.
 */
package co.norrilin.android.v2.ui.auth.reset

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordActivityModule {

    @Provides
    fun provideResetPasswordViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ResetPasswordViewModel {
        return ResetPasswordViewModel(
            dataManager,
            schedulerProvider
        )
    }
}
