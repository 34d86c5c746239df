package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease {
    /**
     * Injector for ThoughtDetailV2Activity, built per activity instance through the nested Builder.
     */
    public interface ThoughtDetailV2ActivitySubcomponent extends AndroidInjector<ThoughtDetailV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<ThoughtDetailV2Activity> {
        }
    }
}
