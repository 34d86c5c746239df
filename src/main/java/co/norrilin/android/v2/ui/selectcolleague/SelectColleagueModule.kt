/*
 * Dagger module that builds SelectColleagueViewModel from the injected DataManager and
 * SchedulerProvider; the method has no scope annotation, so each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.selectcolleague

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SelectColleagueModule {

    @Provides
    fun provideSelectColleagueViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SelectColleagueViewModel {
        return SelectColleagueViewModel(dataManager, schedulerProvider)
    }
}
