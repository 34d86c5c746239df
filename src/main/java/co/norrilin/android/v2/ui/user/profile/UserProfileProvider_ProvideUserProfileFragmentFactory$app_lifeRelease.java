/*
 * Declares the Dagger Android subcomponent that injects a UserProfileV2Fragment, with an abstract
 * Builder inheriting AndroidInjector.Builder to create it.
 */
package co.norrilin.android.v2.ui.user.profile;

import dagger.android.AndroidInjector;

public abstract class UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease {
  public interface UserProfileV2FragmentSubcomponent extends AndroidInjector<UserProfileV2Fragment> {
    abstract class Builder extends AndroidInjector.Builder<UserProfileV2Fragment> {}
  }
}
