/*
 * Writes the injected UserProfileViewModel directly into a UserProfileV2Fragment's
 * userProfileViewModel field.
 */
package co.norrilin.android.v2.ui.user.profile;

public final class UserProfileV2Fragment_MembersInjector {
  public static void injectViewModel(UserProfileV2Fragment instance,
      UserProfileViewModel userProfileViewModel) {
    instance.userProfileViewModel = userProfileViewModel;
  }
}
