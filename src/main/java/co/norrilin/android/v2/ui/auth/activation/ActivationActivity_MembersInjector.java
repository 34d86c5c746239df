/*
 * Writes a view model straight into the activationViewModel field of an ActivationActivity.
 */
package co.norrilin.android.v2.ui.auth.activation;

public final class ActivationActivity_MembersInjector {
    public static void injectViewModel(ActivationActivity instance, ActivationViewModel viewModel) {
        instance.activationViewModel = viewModel;
    }
}
