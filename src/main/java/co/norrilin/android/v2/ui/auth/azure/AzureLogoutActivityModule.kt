/*
 * Dagger module that builds the sign-out view model from the injected data manager and scheduler
 * provider, as an unscoped provider.
 */
package co.norrilin.android.v2.ui.auth.azure

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module class AzureLogoutActivityModule {

    @Provides fun provideAzureLogoutViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AzureLogoutViewModel = AzureLogoutViewModel(dataManager, schedulerProvider)

}
