package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.poll.PollDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPollDetailActivity$app_lifeRelease {
    /**
     * Injector for PollDetailActivity, built per activity instance through the nested Builder.
     */
    public interface PollDetailActivitySubcomponent extends AndroidInjector<PollDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<PollDetailActivity> {
        }
    }
}
