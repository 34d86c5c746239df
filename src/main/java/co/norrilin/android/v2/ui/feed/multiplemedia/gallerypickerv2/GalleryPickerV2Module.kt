/*
 * Supplies Dagger with the gallery picker's view model, built from DataManager and
 * SchedulerProvider, along with its adapter and a grid layout manager.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class GalleryPickerV2Module {

    @Provides
    fun provideViewModel(dataManager: DataManager,
                         schedulerProvider: SchedulerProvider): GalleryPickerV2ViewModel {
        return GalleryPickerV2ViewModel(dataManager, schedulerProvider)
    }

    /**
     * Unscoped, so each injection receives a new adapter.
     */
    @Provides
    fun provideAdapter(): GalleryPickerV2Adapter {
        return GalleryPickerV2Adapter()
    }

    @Provides
    fun provideLayoutManager(context: Context): GridLayoutManager {
        // The grid shows four items per row.
        return GridLayoutManager(context, 4)
    }
}
