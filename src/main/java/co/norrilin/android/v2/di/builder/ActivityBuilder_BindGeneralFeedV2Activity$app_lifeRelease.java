/*
 * Injector contract for GeneralFeedV2Activity. The nested abstract Builder is seeded with the
 * activity and builds the AndroidInjector that injects its members.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease {
    public interface GeneralFeedV2ActivitySubcomponent extends AndroidInjector<GeneralFeedV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<GeneralFeedV2Activity> {
        }
    }
}
