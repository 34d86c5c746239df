/*
 * Dagger module that builds the LabelFeedViewModel from the shared DataManager and
 * SchedulerProvider so the label feed screen can have it injected.
 */
package co.norrilin.android.v2.ui.feed.label

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LabelFeedModule {

    @Provides
    internal fun provideLabelFeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
            : LabelFeedViewModel {
        return LabelFeedViewModel(dataManager, schedulerProvider)
    }
}
