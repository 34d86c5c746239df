/*
 * Static helpers that fill a UserProfileV2Activity's two injected fields, the fragment
 * DispatchingAndroidInjector and the UserProfileViewModel, each by direct assignment with no null
 * check.
 */
package co.norrilin.android.v2.ui.user.profile;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class UserProfileV2Activity_MembersInjector {
  public static void injectAndroidInjector(UserProfileV2Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModel(UserProfileV2Activity instance,
      UserProfileViewModel userProfileViewModel) {
    instance.userProfileViewModel = userProfileViewModel;
  }
}
