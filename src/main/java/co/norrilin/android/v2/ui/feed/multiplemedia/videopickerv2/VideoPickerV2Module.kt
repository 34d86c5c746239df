/*
 * Dagger module that builds a VideoPickerV2ViewModel from the DataManager and SchedulerProvider;
 * being unscoped, it makes a new instance for each injection.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

/**
 * Provides the [ViewModel] used by the take video screen
 */
@Module
class VideoPickerV2Module {

    @Provides
    fun provideVideoPickerViewModel(dataManager: DataManager,
                                   schedulerProvider: SchedulerProvider): VideoPickerV2ViewModel {
        return VideoPickerV2ViewModel(dataManager, schedulerProvider)
    }
}
