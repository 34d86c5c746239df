/*
 * Injector subcomponent for BaseDetailActivity from the ui.post package. The Builder takes the
 * activity as a seed and produces the AndroidInjector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.BaseDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindBaseDetailActivity$app_lifeRelease {
    public interface BaseDetailActivitySubcomponent extends AndroidInjector<BaseDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<BaseDetailActivity> {
        }
    }
}
