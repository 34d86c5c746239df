/*
 * Stores the given BootstrapViewModel into BootstrapActivity's bootstrapViewModel field, without
 * any null check.
 */
package co.norrilin.android.v2.ui.bootstrap;

public final class BootstrapActivity_MembersInjector {

    public static void setViewModel(BootstrapActivity instance, BootstrapViewModel viewModel) {
        instance.bootstrapViewModel = viewModel;
    }
}
