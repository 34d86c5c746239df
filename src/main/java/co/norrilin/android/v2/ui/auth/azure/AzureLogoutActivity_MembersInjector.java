/*
 * Writes a view model straight into the azureLogoutViewModel field of an AzureLogoutActivity.
 */
package co.norrilin.android.v2.ui.auth.azure;

public final class AzureLogoutActivity_MembersInjector {
    public static void injectViewModel(AzureLogoutActivity instance, AzureLogoutViewModel viewModel) {
        instance.azureLogoutViewModel = viewModel;
    }
}
