/*
 * Puts a SkillsFragment's two dependencies into its fields. Each static method assigns one field
 * directly, so those fields must be visible to this package.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter;

/**
 * Nothing checks for null here, because the fragment receives whatever values the caller passes.
 */
public final class SkillsFragment_MembersInjector {
  public static void injectViewModel(SkillsFragment instance, SkillsViewModel skillsViewModel) {
    instance.skillsViewModel = skillsViewModel;
  }

  public static void injectAdapter(SkillsFragment instance, SkillsAdapter skillsAdapter) {
    instance.skillsAdapter = skillsAdapter;
  }
}
