/*
 * Dagger Android subcomponent for EmployeeRecentPostsActivity. inject comes from AndroidInjector,
 * and the abstract Builder receives the activity as a seed before build is called.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease {
    public interface EmployeeRecentPostsActivitySubcomponent extends AndroidInjector<EmployeeRecentPostsActivity> {
        abstract class Builder extends AndroidInjector.Builder<EmployeeRecentPostsActivity> {
        }
    }
}
