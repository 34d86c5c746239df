/*
 * Dagger Android subcomponent contract for ActivationActivity: the interface injects one activity,
 * and its abstract Builder receives that activity as a seed before building.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.activation.ActivationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindActivationActivity$app_lifeRelease {
    public interface ActivationActivitySubcomponent extends AndroidInjector<ActivationActivity> {
        abstract class Builder extends AndroidInjector.Builder<ActivationActivity> {
        }
    }
}
