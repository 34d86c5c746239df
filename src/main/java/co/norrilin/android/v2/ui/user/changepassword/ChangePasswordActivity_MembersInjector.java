/*
 * Static helper that injects a ChangePasswordActivity's view model by assigning its
 * changePasswordViewModel field directly.
 */
package co.norrilin.android.v2.ui.user.changepassword;

public final class ChangePasswordActivity_MembersInjector {
  public static void injectViewModel(ChangePasswordActivity instance,
      ChangePasswordViewModel changePasswordViewModel) {
    instance.changePasswordViewModel = changePasswordViewModel;
  }
}
