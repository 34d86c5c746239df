/*
 * Subcomponent through which FeelingTypeActivity is injected. The abstract Builder is given the
 * activity as the seed instance, then build returns the injector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease {
    public interface FeelingTypeActivitySubcomponent extends AndroidInjector<FeelingTypeActivity> {
        abstract class Builder extends AndroidInjector.Builder<FeelingTypeActivity> {
        }
    }
}
