/*
 * Gives Dagger a ContentOnBoardViewModel built from the data manager and scheduler provider, and a
 * view model factory wrapping that same instance, which ContentOnBoardFragment hands to
 * ViewModelProviders.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard

import androidx.lifecycle.ViewModelProvider
import co.norrilin.android.v2.ViewModelProviderFactory
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ContentOnBoardModule {

    @Provides
    fun provideContentOnBoardViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ContentOnBoardViewModel {
        return ContentOnBoardViewModel(
            dataManager,
            schedulerProvider
        )
    }

    @Provides
    fun provideViewModelFactory(contentOnBoardViewModel: ContentOnBoardViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(contentOnBoardViewModel)
    }
}
