/*
 * Dagger module that builds a CustomReasonViewModel from the injected DataManager and
 * SchedulerProvider, creating a new instance each time one is requested.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class CustomReasonActivityModule {
    @Provides
    fun provideCustomReasonViewModel(dataManager: DataManager,
                                           schedulerProvider: SchedulerProvider): CustomReasonViewModel {
        return CustomReasonViewModel(dataManager, schedulerProvider)
    }
}
