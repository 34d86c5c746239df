/*
 * A Dagger module that supplies the learning history screen's view model, built from the data
 * manager and scheduler provider, and a new adapter for each injection; the fragment receives both
 * through field injection.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LearningHistoryModule {
    @Provides
    internal fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LearningHistoryViewModel {
        return LearningHistoryViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideAdapter(): LearningHistoryAdapter {
        return LearningHistoryAdapter()
    }
}
