/*
 * Subcomponent type that lets Dagger Android inject AzureLogoutActivity. The nested abstract
 * Builder is seeded with the activity before the injector is built.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease {
    public interface AzureLogoutActivitySubcomponent extends AndroidInjector<AzureLogoutActivity> {
        abstract class Builder extends AndroidInjector.Builder<AzureLogoutActivity> {
        }
    }
}
