package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.photo.PhotoDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease {
    /**
     * Injector for PhotoDetailActivity, built per activity instance through the nested Builder.
     */
    public interface PhotoDetailActivitySubcomponent extends AndroidInjector<PhotoDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<PhotoDetailActivity> {
        }
    }
}
