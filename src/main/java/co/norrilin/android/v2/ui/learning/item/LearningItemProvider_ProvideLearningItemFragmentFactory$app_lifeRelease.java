/*
 * Declares the Dagger subcomponent that injects a LearningFragment, created through an abstract
 * Builder extending AndroidInjector.Builder.
 */
package co.norrilin.android.v2.ui.learning.item;

import dagger.android.AndroidInjector;

public abstract class LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease {

    public interface LearningFragmentSubcomponent extends AndroidInjector<LearningFragment> {

        abstract class Builder extends AndroidInjector.Builder<LearningFragment> {}

    }

}
