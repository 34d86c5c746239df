/*
 * Dagger module that builds a new MainViewModel from the injected DataManager and
 * SchedulerProvider each time one is requested.
 */
package co.norrilin.android.v2.ui.main

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {


    @Provides
    fun createMainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MainViewModel {
        return MainViewModel(dataManager, schedulerProvider)
    }

}
