/*
 * Assigns a supplied ResetPasswordViewModel straight to the activity's resetPasswordViewModel
 * field, with no checks or copying.
 */
package co.norrilin.android.v2.ui.auth.reset;

public final class ResetPasswordActivity_MembersInjector {
    public static void injectViewModel(ResetPasswordActivity instance, ResetPasswordViewModel resetPasswordViewModel) {
        instance.resetPasswordViewModel = resetPasswordViewModel;
    }
}
