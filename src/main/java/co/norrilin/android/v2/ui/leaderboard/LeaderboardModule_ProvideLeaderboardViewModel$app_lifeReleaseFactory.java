/*
 * Builds a LeaderboardViewModel for Dagger by passing a DataManager and a SchedulerProvider to
 * LeaderboardModule.createLeaderboardViewModel. Through get, createLeaderboardViewModel pulls both
 * dependencies from its providers on every call. The static method takes them as arguments
 * instead. Both paths reject a null result with Preconditions.checkNotNull.
 */
package co.norrilin.android.v2.ui.leaderboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory implements Factory {

    private LeaderboardModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    @Override
    public Object get() {
        return createLeaderboardViewModel();
    }

    public LeaderboardViewModel createLeaderboardViewModel() {
        // Each call asks both providers again, so whether the same DataManager or
        // SchedulerProvider comes back depends on how those providers are bound.
        return Preconditions.checkNotNull(module.createLeaderboardViewModel(dataManagerProvider.get(), schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaderboardViewModel provideLeaderboardViewModel(LeaderboardModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.createLeaderboardViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
