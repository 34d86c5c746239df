/*
 * Dagger module that builds the picker's view model from the shared data manager and scheduler
 * provider.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class MultipleMediaPickerV2ActivityModule {

    /**
     * Creates a new view model each time it is injected.
     */
    @Provides
    fun provideMediaViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : MultipleMediaPickerV2ViewModel {
        return MultipleMediaPickerV2ViewModel(dataManager, schedulerProvider)
    }
}
