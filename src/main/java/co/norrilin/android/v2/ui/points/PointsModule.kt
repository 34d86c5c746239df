/*
 * Dagger bindings for the points screen: a PointsViewModel built from the data manager and
 * scheduler provider, plus the three list adapters that PointsFragment injects.
 */
package co.norrilin.android.v2.ui.points

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PointsModule {

    /**
     * These methods carry no scope annotation, so Dagger builds a new instance for each injection
     * request; each injected PointsFragment gets its own view model and adapters.
     */
    @Provides
    fun providePointsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): PointsViewModel {
        return PointsViewModel(
            dataManager,
            schedulerProvider
        )
    }

    @Provides
    fun providePointsLeaderboardAdapter(): PointsLeaderboardAdapter {
        return PointsLeaderboardAdapter()
    }

    @Provides
    fun providePointsHistoryAdapter(): PointsHistoryAdapter {
        return PointsHistoryAdapter()
    }

    @Provides
    fun providePointsMissionAdapter(): PointsMissionAdapter {
        return PointsMissionAdapter()
    }
}
