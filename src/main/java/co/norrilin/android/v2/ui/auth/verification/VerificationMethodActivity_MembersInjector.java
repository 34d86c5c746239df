/*
 * Puts a given VerificationMethodViewModel directly into the activity's
 * verificationMethodViewModel field, without checks or copying.
 */
package co.norrilin.android.v2.ui.auth.verification;

public final class VerificationMethodActivity_MembersInjector {
    public static void injectViewModel(VerificationMethodActivity instance, VerificationMethodViewModel viewModel) {
        instance.verificationMethodViewModel = viewModel;
    }
}
