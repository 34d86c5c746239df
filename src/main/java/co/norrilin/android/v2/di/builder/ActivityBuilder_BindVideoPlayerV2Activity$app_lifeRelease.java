package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease {
    /**
     * Injector for VideoPlayerV2Activity, built per activity instance through the nested Builder.
     */
    public interface VideoPlayerV2ActivitySubcomponent extends AndroidInjector<VideoPlayerV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<VideoPlayerV2Activity> {
        }
    }
}
