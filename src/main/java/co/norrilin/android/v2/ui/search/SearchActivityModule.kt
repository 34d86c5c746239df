/*
 * Dagger module that builds the search screen's view model from the injected DataManager and
 * SchedulerProvider; being unscoped, it creates a new instance per request.
 */
package co.norrilin.android.v2.ui.search

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SearchActivityModule {

    @Provides
    fun provideSearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SearchViewModel {
        return SearchViewModel(dataManager, schedulerProvider)
    }
}
