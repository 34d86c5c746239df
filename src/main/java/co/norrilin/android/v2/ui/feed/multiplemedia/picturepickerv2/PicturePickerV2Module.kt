/*
 * Dagger module that builds a PicturePickerV2ViewModel from the DataManager and SchedulerProvider;
 * being unscoped, it makes a new instance for each injection.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

/**
 * Provides the [ViewModel] used by the Picture picker screen
 */
@Module
class PicturePickerV2Module {

    @Provides
    fun providePicturePickerViewModel(dataManager: DataManager,
                                   schedulerProvider: SchedulerProvider): PicturePickerV2ViewModel {
        return PicturePickerV2ViewModel(dataManager, schedulerProvider)
    }
}
