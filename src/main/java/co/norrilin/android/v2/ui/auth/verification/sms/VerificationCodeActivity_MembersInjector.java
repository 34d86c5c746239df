/*
 * Assigns a given VerificationCodeViewModel to the activity's verificationCodeViewModel field,
 * without checks or copying.
 */
package co.norrilin.android.v2.ui.auth.verification.sms;

public final class VerificationCodeActivity_MembersInjector {
    public static void injectViewModel(VerificationCodeActivity instance, VerificationCodeViewModel viewModel) {
        instance.verificationCodeViewModel = viewModel;
    }
}
