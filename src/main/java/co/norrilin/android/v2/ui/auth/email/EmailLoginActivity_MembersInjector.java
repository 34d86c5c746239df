/*
 * Writes a view model straight into the emailLoginViewModel field of an EmailLoginActivity.
 */
package co.norrilin.android.v2.ui.auth.email;

public final class EmailLoginActivity_MembersInjector {
    public static void injectViewModel(EmailLoginActivity instance, EmailLoginViewModel viewModel) {
        instance.emailLoginViewModel = viewModel;
    }
}
