/*
 * Declares the Dagger subcomponent that injects a LeaderboardItemFragment, created through an
 * abstract Builder that extends AndroidInjector.Builder for that fragment type.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import dagger.android.AndroidInjector;

public abstract class LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease {

    public interface LeaderboardItemFragmentSubcomponent extends AndroidInjector<LeaderboardItemFragment> {

        abstract class Builder extends AndroidInjector.Builder<LeaderboardItemFragment> {}

    }

}
