/*
 * Supplies the user mention adapter for the thought detail screen by calling
 * ThoughtDetailModule.provideUserMentionAdapter and refusing a null result.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory implements Factory {
  private ThoughtDetailModule module;

  /**
   * Keeps the module that every later get calls; a null passed here is not caught now but surfaces
   * on the first get as a NullPointerException when the module is dereferenced.
   */
  public ThoughtDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory(ThoughtDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Each call asks the module again, so sharing one adapter depends on the module method.
   */
  public UserMentionAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserMentionAdapter proxyProvideUserMentionAdapter$app_lifeRelease(
      ThoughtDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
