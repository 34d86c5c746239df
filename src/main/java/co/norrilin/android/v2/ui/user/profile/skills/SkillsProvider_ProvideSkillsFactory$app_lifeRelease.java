package co.norrilin.android.v2.ui.user.profile.skills;

import dagger.android.AndroidInjector;

public abstract class SkillsProvider_ProvideSkillsFactory$app_lifeRelease {
  /**
   * AndroidInjector for SkillsFragment. Its Builder is seeded with the fragment being injected.
   */
  public interface SkillsFragmentSubcomponent extends AndroidInjector<SkillsFragment> {
    abstract class Builder extends AndroidInjector.Builder<SkillsFragment> {}
  }
}
