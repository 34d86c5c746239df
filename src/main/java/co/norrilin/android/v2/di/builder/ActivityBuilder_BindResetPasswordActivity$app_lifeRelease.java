package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindResetPasswordActivity$app_lifeRelease {
    /**
     * Injector for ResetPasswordActivity, built per activity instance through the nested Builder.
     */
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
        abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {
        }
    }
}
