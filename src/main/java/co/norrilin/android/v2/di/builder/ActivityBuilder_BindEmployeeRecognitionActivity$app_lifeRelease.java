/*
 * Subcomponent type through which Dagger Android injects EmployeeRecognitionActivity. The Builder
 * is seeded with that activity, then builds the injector that is used on it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease {
    public interface EmployeeRecognitionActivitySubcomponent extends AndroidInjector<EmployeeRecognitionActivity> {
        abstract class Builder extends AndroidInjector.Builder<EmployeeRecognitionActivity> {
        }
    }
}
