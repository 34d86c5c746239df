package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease {
    /**
     * Injector for MultiplePhotoDetailActivity, built per activity instance through the nested Builder.
     */
    public interface MultiplePhotoDetailActivitySubcomponent extends AndroidInjector<MultiplePhotoDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<MultiplePhotoDetailActivity> {
        }
    }
}
