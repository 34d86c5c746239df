/*
 * Subcomponent for CustomReasonV2Activity from the feelingreason package. The Builder seeds the
 * activity instance so that the built injector can inject its members.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease {
    public interface CustomReasonV2ActivitySubcomponent extends AndroidInjector<CustomReasonV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<CustomReasonV2Activity> {
        }
    }
}
