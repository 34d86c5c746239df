/*
 * Supplies OptionMenuViewModel to Dagger from the DataManager and SchedulerProvider; with no scope
 * annotation, each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.feed.optionmenu

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class OptionMenuModule {

    @Provides
    fun provideOptionMenuViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): OptionMenuViewModel {
        return OptionMenuViewModel(dataManager, schedulerProvider)
    }

}
