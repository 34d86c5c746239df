package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindUserProfileActivity$app_lifeRelease {
    /**
     * Injector for UserProfileV2Activity, built per activity instance through the nested Builder.
     */
    public interface UserProfileV2ActivitySubcomponent extends AndroidInjector<UserProfileV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<UserProfileV2Activity> {
        }
    }
}
