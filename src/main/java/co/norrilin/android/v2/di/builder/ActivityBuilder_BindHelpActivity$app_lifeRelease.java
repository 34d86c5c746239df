/*
 * Injector subcomponent for HelpActivity. Its abstract Builder takes the activity as a seed and
 * builds the AndroidInjector for it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.help.HelpActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindHelpActivity$app_lifeRelease {
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
        }
    }
}
