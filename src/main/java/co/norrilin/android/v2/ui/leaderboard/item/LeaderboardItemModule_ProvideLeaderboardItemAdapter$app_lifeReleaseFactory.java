/*
 * Supplies a LeaderboardItemAdapter to Dagger from
 * LeaderboardItemModule.createLeaderboardItemAdapter, which takes no dependencies. get delegates
 * to createLeaderboardItemAdapter on the held module, and the static method makes the same call on
 * a module passed in. Both throw through Preconditions.checkNotNull if the module returns null.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_lifeReleaseFactory implements Factory {

    private LeaderboardItemModule module;

    @Override
    public Object get() {
        return createLeaderboardItemAdapter();
    }

    public LeaderboardItemAdapter createLeaderboardItemAdapter() {
        return Preconditions.checkNotNull(module.createLeaderboardItemAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaderboardItemAdapter provideLeaderboardItemAdapter(LeaderboardItemModule module) {
        return Preconditions.checkNotNull(module.createLeaderboardItemAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
