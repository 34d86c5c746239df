package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindVerificationSms {
    /**
     * Injector for VerificationCodeActivity, built per activity instance through the nested Builder.
     */
    public interface VerificationCodeActivitySubcomponent extends AndroidInjector<VerificationCodeActivity> {
        abstract class Builder extends AndroidInjector.Builder<VerificationCodeActivity> {
        }
    }
}
