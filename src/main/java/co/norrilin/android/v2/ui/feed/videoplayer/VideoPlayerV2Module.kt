/*
 * Dagger module that supplies a new VideoPlayerV2ViewModel, built from the injected data manager
 * and scheduler provider, each time one is requested.
 */
package co.norrilin.android.v2.ui.feed.videoplayer

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class VideoPlayerV2Module {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): VideoPlayerV2ViewModel = VideoPlayerV2ViewModel(dataManager, schedulerProvider)
}
