/*
 * Dagger module that builds a new DownloadMediaViewModel from DataManager and SchedulerProvider on
 * each request, since the provider carries no scope.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class DownloadMediaModule {

    @Provides
    fun provideDownloadMediaViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): DownloadMediaViewModel {
        return DownloadMediaViewModel(dataManager, schedulerProvider)
    }
}
