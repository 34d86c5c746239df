/*
 * Provides the skills list adapter through Dagger's Factory by asking SkillsModule each time get()
 * is called.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory implements Factory<SkillsAdapter> {
  private final SkillsModule module;

  public SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory(SkillsModule module) {
    this.module = module;
  }

  @Override
  public SkillsAdapter get() {
    // get() and the static createAdapter share one path, so a caller without a factory instance
    // gets the same check.
    return createAdapter(module);
  }

  public static SkillsAdapter createAdapter(SkillsModule module) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing out null.
    return Preconditions.checkNotNull(module.provideSkillsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
