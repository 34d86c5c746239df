/*
 * Dagger module that builds a LearningPageViewModel from the injected DataManager and
 * SchedulerProvider. The provider is unscoped, so each request creates a new instance.
 */
package co.norrilin.android.v2.ui.learning

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LearningModule {
    @Provides
    fun provideLearningPageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LearningPageViewModel {
        return LearningPageViewModel(dataManager, schedulerProvider)
    }
}
