package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease {
    /**
     * Injector for ProfileFeedV2Activity, built per activity instance through the nested Builder.
     */
    public interface ProfileFeedV2ActivitySubcomponent extends AndroidInjector<ProfileFeedV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<ProfileFeedV2Activity> {
        }
    }
}
