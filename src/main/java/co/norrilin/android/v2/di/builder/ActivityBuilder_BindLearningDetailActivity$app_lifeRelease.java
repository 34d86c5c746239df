/*
 * Subcomponent through which LearningDetailActivity is injected. AndroidInjector supplies inject,
 * and the Builder binds the activity before build is called.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLearningDetailActivity$app_lifeRelease {
    public interface LearningDetailActivitySubcomponent extends AndroidInjector<LearningDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<LearningDetailActivity> {
        }
    }
}
