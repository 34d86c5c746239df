/*
 * Subcomponent for injecting GroupDetailV2Activity from the group_detail package. Its Builder
 * takes the activity as the seed instance and then builds the injector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease {
    public interface GroupDetailV2ActivitySubcomponent extends AndroidInjector<GroupDetailV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<GroupDetailV2Activity> {
        }
    }
}
