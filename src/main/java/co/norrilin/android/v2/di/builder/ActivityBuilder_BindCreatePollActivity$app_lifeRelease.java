/*
 * Subcomponent that injects CreatePollV2Activity. Its abstract Builder takes the running activity
 * as the seed instance and builds the injector for it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCreatePollActivity$app_lifeRelease {
    public interface CreatePollV2ActivitySubcomponent extends AndroidInjector<CreatePollV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<CreatePollV2Activity> {
        }
    }
}
