/*
 * Declares the injector subcomponent for AzureAuthActivity. Dagger Android binds the activity
 * instance into the Builder, then builds the injector and calls inject.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindAzureActivity$app_lifeRelease {
    public interface AzureAuthActivitySubcomponent extends AndroidInjector<AzureAuthActivity> {
        abstract class Builder extends AndroidInjector.Builder<AzureAuthActivity> {
        }
    }
}
