package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.video.VideoDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindVideoDetailActivity$app_lifeRelease {
    /**
     * Injector for VideoDetailActivity, built per activity instance through the nested Builder.
     */
    public interface VideoDetailActivitySubcomponent extends AndroidInjector<VideoDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<VideoDetailActivity> {
        }
    }
}
