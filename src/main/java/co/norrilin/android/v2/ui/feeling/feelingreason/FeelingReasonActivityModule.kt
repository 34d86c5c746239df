/*
 * Dagger module that supplies the feeling reason screen with a new FeelingReasonAdapter and a
 * FeelingReasonViewModel built from the injected DataManager and SchedulerProvider.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class FeelingReasonActivityModule {
    @Provides
    fun provideFeelingReasonAdapter() = FeelingReasonAdapter()

    @Provides
    fun provideFeelingReasonViewModel(dataManager: DataManager,
                                      schedulerProvider: SchedulerProvider): FeelingReasonViewModel {
        return FeelingReasonViewModel(dataManager, schedulerProvider)
    }
}
