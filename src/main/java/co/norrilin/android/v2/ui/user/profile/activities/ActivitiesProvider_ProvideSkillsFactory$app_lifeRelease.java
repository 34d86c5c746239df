/*
 * Declares the Dagger Android subcomponent for injecting an ActivitiesFragment, plus the abstract
 * Builder that builds it.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import dagger.android.AndroidInjector;

public abstract class ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease {
  public interface ActivitiesFragmentSubcomponent extends AndroidInjector<ActivitiesFragment> {
    abstract class Builder extends AndroidInjector.Builder<ActivitiesFragment> {}
  }
}
