package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindVerificationPhone {
    /**
     * Injector for VerificationPhoneActivity, built per activity instance through the nested Builder.
     */
    public interface VerificationPhoneActivitySubcomponent extends AndroidInjector<VerificationPhoneActivity> {
        abstract class Builder extends AndroidInjector.Builder<VerificationPhoneActivity> {
        }
    }
}
