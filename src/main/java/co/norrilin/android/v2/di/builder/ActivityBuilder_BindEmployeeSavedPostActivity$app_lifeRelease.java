/*
 * Injector subcomponent for EmployeeSavedPostsActivity. Its abstract Builder binds the activity
 * instance as a seed and produces the AndroidInjector that injects it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease {
    public interface EmployeeSavedPostsActivitySubcomponent extends AndroidInjector<EmployeeSavedPostsActivity> {
        abstract class Builder extends AndroidInjector.Builder<EmployeeSavedPostsActivity> {
        }
    }
}
