/*
 * Dagger Android injector contract for MainActivity. The Builder is seeded with the activity and
 * builds this subcomponent.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMainActivity$app_lifeRelease {
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
