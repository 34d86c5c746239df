/*
 * Builds a PointsHistoryViewModel by passing the given DataManager and SchedulerProvider straight
 * to its constructor, with no other setup.
 */
package co.norrilin.android.v2.ui.points.pointshistory

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PointsHistoryModule {
    fun createPointsHistoryViewModel(dataManager: DataManager,
                                     schedulerProvider: SchedulerProvider): PointsHistoryViewModel {
        return PointsHistoryViewModel(dataManager, schedulerProvider)
    }
}
