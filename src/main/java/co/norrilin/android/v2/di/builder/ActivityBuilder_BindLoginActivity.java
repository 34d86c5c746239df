/*
 * Subcomponent for injecting LoginActivity. The abstract Builder binds the activity instance, then
 * build returns the injector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLoginActivity {
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
