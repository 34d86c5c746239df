/*
 * Holds the Dagger Android subcomponent type for RecognitionGroupDetailActivity and its abstract
 * Builder, which Dagger's generated code implements; the outer abstract class only groups them and
 * has no members of its own.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease {
    /**
     * Injector for RecognitionGroupDetailActivity, built per activity instance through the nested Builder.
     */
    public interface RecognitionGroupDetailActivitySubcomponent extends AndroidInjector<RecognitionGroupDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<RecognitionGroupDetailActivity> {
        }
    }
}
