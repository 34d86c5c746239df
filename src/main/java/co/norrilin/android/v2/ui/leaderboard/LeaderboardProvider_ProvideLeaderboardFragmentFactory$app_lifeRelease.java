/*
 * Declares the Dagger subcomponent that injects a LeaderboardFragment, created through an abstract
 * Builder that extends AndroidInjector.Builder.
 */
package co.norrilin.android.v2.ui.leaderboard;

import dagger.android.AndroidInjector;

public abstract class LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease {

    public interface LeaderboardFragmentSubcomponent extends AndroidInjector<LeaderboardFragment> {

        abstract class Builder extends AndroidInjector.Builder<LeaderboardFragment> {}

    }

}
