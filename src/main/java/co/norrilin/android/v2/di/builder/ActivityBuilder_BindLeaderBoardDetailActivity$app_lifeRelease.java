/*
 * Injector contract for LeaderboardDetailActivity from ui.post.leaderboard. The abstract Builder
 * receives the activity as the seed instance and builds the subcomponent that injects it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease {
    public interface LeaderboardDetailActivitySubcomponent extends AndroidInjector<LeaderboardDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<LeaderboardDetailActivity> {
        }
    }
}
