/*
 * Subcomponent for injecting BootstrapActivity. The abstract Builder is seeded with the activity
 * instance and then builds its injector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindBootstrapActivity {
    public interface BootstrapActivitySubcomponent extends AndroidInjector<BootstrapActivity> {
        abstract class Builder extends AndroidInjector.Builder<BootstrapActivity> {
        }
    }
}
