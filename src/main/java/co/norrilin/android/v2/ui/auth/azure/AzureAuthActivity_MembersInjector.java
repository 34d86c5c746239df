/*
 * Writes a view model straight into the azureAuthViewModel field of an AzureAuthActivity.
 */
package co.norrilin.android.v2.ui.auth.azure;

public final class AzureAuthActivity_MembersInjector {
    public static void injectViewModel(AzureAuthActivity instance, AzureAuthViewModel viewModel) {
        instance.azureAuthViewModel = viewModel;
    }
}
