package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPostComposerActivity$app_lifeRelease {
    /**
     * Injector for PostComposerV2Activity, built per activity instance through the nested Builder.
     */
    public interface PostComposerV2ActivitySubcomponent extends AndroidInjector<PostComposerV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<PostComposerV2Activity> {
        }
    }
}
