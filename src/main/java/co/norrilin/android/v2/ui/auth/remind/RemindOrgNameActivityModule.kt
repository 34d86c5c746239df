/*
 * Tells Dagger how to build the remind view model from the shared data manager and scheduler
 * provider. With no scope annotation, each injection gets a fresh instance.
 */
package co.norrilin.android.v2.ui.auth.remind

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class RemindOrgNameActivityModule {

    @Provides
    fun provideRemindOrgNameViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): RemindOrgNameViewModel {
        return RemindOrgNameViewModel(
            dataManager,
            schedulerProvider
        )
    }
}
