/*
 * Dagger module that supplies the list-activities fragment with its view model, adapter and layout
 * manager. None of the provider methods is scoped, so each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.listactivities

import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ListActivitiesModule {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ListActivitiesViewModel {
        return ListActivitiesViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideAdapter(): ListActivitiesAdapter {
        return ListActivitiesAdapter()
    }

    @Provides
    fun provideLinearLayoutManager(fragment: ListActivitiesFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }
}
