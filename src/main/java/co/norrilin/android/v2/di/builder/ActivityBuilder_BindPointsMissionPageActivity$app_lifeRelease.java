package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.points.PointsMissionPageActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease {
    /**
     * Injector for PointsMissionPageActivity, built per activity instance through the nested Builder.
     */
    public interface PointsMissionPageActivitySubcomponent extends AndroidInjector<PointsMissionPageActivity> {
        abstract class Builder extends AndroidInjector.Builder<PointsMissionPageActivity> {
        }
    }
}
