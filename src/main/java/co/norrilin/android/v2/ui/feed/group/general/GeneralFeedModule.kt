/*
 * Dagger module that creates a fresh GeneralFeedViewModel from DataManager and SchedulerProvider
 * each time one is injected.
 */
package co.norrilin.android.v2.ui.feed.group.general

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class GeneralFeedModule {

    @Provides
    fun provideGeneralFeedViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider): GeneralFeedViewModel {
        return GeneralFeedViewModel(dataManager, schedulerProvider)
    }
}
