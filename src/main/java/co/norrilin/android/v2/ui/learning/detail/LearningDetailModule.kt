/*
 * Dagger module for LearningDetailActivity that builds the view model from DataManager and
 * SchedulerProvider, a LinearLayoutManager bound to the activity, and a new MissionAdapter for
 * each injection, since none of the providers are scoped.
 */
package co.norrilin.android.v2.ui.learning.detail

import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LearningDetailModule {

    @Provides
    internal fun provideLearningDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LearningDetailViewModel {
        return LearningDetailViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLinearLayoutManager(activity: LearningDetailActivity): LinearLayoutManager =
            LinearLayoutManager(activity)

    @Provides
    fun provideMissionAdapter(): MissionAdapter = MissionAdapter()
}
