/*
 * Dagger module that builds a new GroupVisibilityViewModel from the injected DataManager and
 * SchedulerProvider whenever one is requested, since the provider method carries no scope
 * annotation.
 */
package co.norrilin.android.v2.ui.group.visibility

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class GroupVisibilityActivityModule {

    @Provides
    fun provideGroupVisibilityViewModel(dataManager: DataManager,
                                        schedulerProvider: SchedulerProvider): GroupVisibilityViewModel {
        return GroupVisibilityViewModel(dataManager, schedulerProvider)
    }
}
