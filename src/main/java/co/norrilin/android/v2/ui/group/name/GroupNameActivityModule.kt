/*
 * Dagger module that builds a new GroupNameViewModel from the injected data manager and scheduler
 * provider each time one is requested.
 */
package co.norrilin.android.v2.ui.group.name

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class GroupNameActivityModule {
    @Provides
    fun provideGroupNameViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): GroupNameViewModel {
        return GroupNameViewModel(dataManager, schedulerProvider)
    }
}
