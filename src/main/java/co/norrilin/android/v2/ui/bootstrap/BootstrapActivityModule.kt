/*
 * Gives Dagger a way to build BootstrapViewModel from the injected DataManager and
 * SchedulerProvider, creating a new instance per request.
 */
package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class BootstrapActivityModule {
    @Provides
    fun provideBootstrapViewModel(dataManager: DataManager, schedulerProvider : SchedulerProvider) = BootstrapViewModel(dataManager, schedulerProvider)
}
