package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease {
    /**
     * Injector for PostTypeFeedV2Activity, built per activity instance through the nested Builder.
     */
    public interface PostTypeFeedV2ActivitySubcomponent extends AndroidInjector<PostTypeFeedV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<PostTypeFeedV2Activity> {
        }
    }
}
