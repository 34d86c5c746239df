/*
 * Subcomponent contract for EmailLoginActivity. The Builder binds the activity as a seed instance
 * so that it is available inside the subcomponent graph.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEmailLoginActivity$app_lifeRelease {
    public interface EmailLoginActivitySubcomponent extends AndroidInjector<EmailLoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<EmailLoginActivity> {
        }
    }
}
