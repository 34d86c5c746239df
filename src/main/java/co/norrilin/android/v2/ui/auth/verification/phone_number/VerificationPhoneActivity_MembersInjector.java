/*
 * Puts a given VerificationPhoneViewModel directly into the activity's verificationPhoneViewModel
 * field, without checks or copying.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number;

public final class VerificationPhoneActivity_MembersInjector {
    public static void injectViewModel(VerificationPhoneActivity instance, VerificationPhoneViewModel viewModel) {
        instance.verificationPhoneViewModel = viewModel;
    }
}
