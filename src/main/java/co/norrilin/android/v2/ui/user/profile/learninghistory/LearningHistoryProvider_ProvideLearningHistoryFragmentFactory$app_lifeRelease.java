/*
 * Declares the Dagger Android subcomponent used to inject a LearningHistoryFragment, with an
 * abstract Builder extending AndroidInjector.Builder.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import dagger.android.AndroidInjector;

public abstract class LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease {
  public interface LearningHistoryFragmentSubcomponent extends AndroidInjector<LearningHistoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<LearningHistoryFragment> {}
  }
}
