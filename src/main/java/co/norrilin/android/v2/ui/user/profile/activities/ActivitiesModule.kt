/*
 * Builds a new ActivitiesViewModel from the given data manager and scheduler provider, and a new
 * ActivitiesAdapter, on each call.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ActivitiesModule {
    fun createActivitiesViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ActivitiesViewModel {
        return ActivitiesViewModel(dataManager, schedulerProvider)
    }

    fun createActivitiesAdapter(): ActivitiesAdapter {
        return ActivitiesAdapter()
    }
}
