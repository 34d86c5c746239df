/*
 * Builds a CreatePollViewModel by handing the DataManager and SchedulerProvider to its
 * constructor, with no other setup.
 */
package co.norrilin.android.v2.ui.poll

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class CreatePollActivityModule {
    fun createCreatePollViewModel(dataManager: DataManager,
                                  schedulerProvider: SchedulerProvider): CreatePollViewModel {
        return CreatePollViewModel(dataManager, schedulerProvider)
    }
}
