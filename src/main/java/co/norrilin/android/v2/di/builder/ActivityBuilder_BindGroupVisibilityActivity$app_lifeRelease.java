/*
 * Injector subcomponent for GroupVisibilityActivity. inject comes from AndroidInjector, and the
 * Builder binds the activity instance so that it can be used within the subcomponent.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease {
    public interface GroupVisibilityActivitySubcomponent extends AndroidInjector<GroupVisibilityActivity> {
        abstract class Builder extends AndroidInjector.Builder<GroupVisibilityActivity> {
        }
    }
}
