/*
 * Dagger module for the activation screen. It builds an ActivationViewModel from the shared data
 * manager and scheduler provider and is unscoped, so each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.auth.activation

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ActivationActivityModule {

    @Provides
    fun provideActivationViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ActivationViewModel =
        ActivationViewModel(dataManager, schedulerProvider)
}
