/*
 * Assigns a finished LoginViewModel directly to the activity's loginViewModel field.
 */
package co.norrilin.android.v2.ui.auth.login;

public final class LoginActivity_MembersInjector {
    public static void injectViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
        instance.loginViewModel = loginViewModel;
    }
}
