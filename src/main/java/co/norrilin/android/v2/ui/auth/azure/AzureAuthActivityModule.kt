/*
 * Dagger module that builds the sign-in view model from the injected data manager and scheduler
 * provider, as an unscoped provider.
 */
package co.norrilin.android.v2.ui.auth.azure

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module class AzureAuthActivityModule {

    @Provides fun provideAzureAuthViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AzureAuthViewModel = AzureAuthViewModel(dataManager, schedulerProvider)

}
