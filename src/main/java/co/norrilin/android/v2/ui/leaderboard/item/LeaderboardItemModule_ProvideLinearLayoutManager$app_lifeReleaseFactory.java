/*
 * Supplies the LinearLayoutManager for the leaderboard item list by handing a
 * LeaderboardItemFragment to LeaderboardItemModule.createLinearLayoutManager. get resolves the
 * fragment through its provider when called, so the fragment must be obtainable from the graph at
 * that moment. The static form takes the fragment directly. A null manager is rejected by
 * Preconditions.checkNotNull.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardItemModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory {

    private LeaderboardItemModule module;
    private Provider<LeaderboardItemFragment> fragmentProvider;

    @Override
    public Object get() {
        return createLinearLayoutManager();
    }

    public LinearLayoutManager createLinearLayoutManager() {
        return Preconditions.checkNotNull(module.createLinearLayoutManager(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LinearLayoutManager provideLinearLayoutManager(LeaderboardItemModule module, LeaderboardItemFragment fragment) {
        return Preconditions.checkNotNull(module.createLinearLayoutManager(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
