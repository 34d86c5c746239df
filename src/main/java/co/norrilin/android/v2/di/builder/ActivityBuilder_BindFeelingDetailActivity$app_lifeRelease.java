/*
 * Dagger Android injector contract for FeelingDetailActivity: the abstract Builder takes the
 * activity as a seed and builds this subcomponent to inject it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feeling.FeelingDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease {
    public interface FeelingDetailActivitySubcomponent extends AndroidInjector<FeelingDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<FeelingDetailActivity> {
        }
    }
}
