/*
 * Declares the Dagger subcomponent that injects a LearningPageFragment, built through an abstract
 * Builder extending AndroidInjector.Builder.
 */
package co.norrilin.android.v2.ui.learning;

import dagger.android.AndroidInjector;

public abstract class LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease {

    public interface LearningPageFragmentSubcomponent extends AndroidInjector<LearningPageFragment> {

        abstract class Builder extends AndroidInjector.Builder<LearningPageFragment> {}

    }

}
