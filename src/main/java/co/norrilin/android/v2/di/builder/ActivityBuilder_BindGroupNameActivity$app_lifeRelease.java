/*
 * Dagger Android subcomponent for GroupNameV2Activity. The abstract Builder receives the activity
 * as a seed and builds the injector that is applied to it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindGroupNameActivity$app_lifeRelease {
    public interface GroupNameV2ActivitySubcomponent extends AndroidInjector<GroupNameV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<GroupNameV2Activity> {
        }
    }
}
