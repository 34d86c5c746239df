package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease {
    /**
     * Injector for RecognitionDetailActivity, built per activity instance through the nested Builder.
     */
    public interface RecognitionDetailActivitySubcomponent extends AndroidInjector<RecognitionDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<RecognitionDetailActivity> {
        }
    }
}
