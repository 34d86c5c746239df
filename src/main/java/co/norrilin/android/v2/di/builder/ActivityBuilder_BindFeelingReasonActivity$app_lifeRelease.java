/*
 * Subcomponent type for injecting FeelingReasonV2Activity. AndroidInjector supplies the inject
 * method, and the nested Builder binds the activity instance before building.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease {
    public interface FeelingReasonV2ActivitySubcomponent extends AndroidInjector<FeelingReasonV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<FeelingReasonV2Activity> {
        }
    }
}
