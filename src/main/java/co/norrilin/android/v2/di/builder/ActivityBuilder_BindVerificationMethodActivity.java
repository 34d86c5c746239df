package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindVerificationMethodActivity {
    /**
     * Injector for VerificationMethodActivity, built per activity instance through the nested Builder.
     */
    public interface VerificationMethodActivitySubcomponent extends AndroidInjector<VerificationMethodActivity> {
        abstract class Builder extends AndroidInjector.Builder<VerificationMethodActivity> {
        }
    }
}
