package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease {
    /**
     * Injector for PointsLeaderboardPageActivity, built per activity instance through the nested Builder.
     */
    public interface PointsLeaderboardPageActivitySubcomponent extends AndroidInjector<PointsLeaderboardPageActivity> {
        abstract class Builder extends AndroidInjector.Builder<PointsLeaderboardPageActivity> {
        }
    }
}
