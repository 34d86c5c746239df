/*
 * Injector subcomponent for EmployeeFeelingActivity in the ui.feed package. The nested Builder
 * seeds the activity instance and builds an AndroidInjector for it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeFeelingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease {
    public interface EmployeeFeelingActivitySubcomponent extends AndroidInjector<EmployeeFeelingActivity> {
        abstract class Builder extends AndroidInjector.Builder<EmployeeFeelingActivity> {
        }
    }
}
