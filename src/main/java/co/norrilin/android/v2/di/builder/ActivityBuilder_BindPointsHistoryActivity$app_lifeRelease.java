package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease {
    /**
     * Injector for PointsHistoryPageActivity, built per activity instance through the nested Builder.
     */
    public interface PointsHistoryPageActivitySubcomponent extends AndroidInjector<PointsHistoryPageActivity> {
        abstract class Builder extends AndroidInjector.Builder<PointsHistoryPageActivity> {
        }
    }
}
