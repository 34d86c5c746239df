/*
 * Dagger module that builds a LearningViewModel from the injected DataManager and
 * SchedulerProvider and supplies a new LearningAdapter. Neither provider is scoped, so each
 * injection gets a fresh instance.
 */
package co.norrilin.android.v2.ui.learning.item

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LearningItemModule {
    @Provides
    fun provideLearningViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): LearningViewModel {
        return LearningViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLearningAdapter(): LearningAdapter {
        return LearningAdapter()
    }
}
