/*
 * Supplies a LeaderboardItemViewModel to Dagger by passing a DataManager and a SchedulerProvider
 * into LeaderboardItemModule.createLeaderboardItemViewModel. Through get, both dependencies are
 * fetched from providers at call time. The static form receives them as arguments, for callers
 * that already hold them.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_lifeReleaseFactory implements Factory {

    private LeaderboardItemModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    @Override
    public Object get() {
        return createLeaderboardItemViewModel();
    }

    public LeaderboardItemViewModel createLeaderboardItemViewModel() {
        // A null from the module method fails here with the given message, rather than later
        // wherever the view model is used.
        return Preconditions.checkNotNull(module.createLeaderboardItemViewModel(dataManagerProvider.get(), schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaderboardItemViewModel provideLeaderboardItemViewModel(LeaderboardItemModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.createLeaderboardItemViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
