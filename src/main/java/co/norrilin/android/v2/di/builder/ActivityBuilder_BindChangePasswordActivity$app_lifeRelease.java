/*
 * Dagger Android subcomponent for ChangePasswordActivity: AndroidInjector supplies inject, and the
 * abstract Builder binds the activity instance before building the subcomponent.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindChangePasswordActivity$app_lifeRelease {
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
        abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {
        }
    }
}
