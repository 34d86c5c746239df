/*
 * Supplies the user mention adapter for the multiple content detail screen by calling
 * MultipleContentDetailModule.provideUserMentionAdapter and rejecting a null result.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory implements Factory {
  private MultipleContentDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Every get reaches the module afresh, so this factory holds no state besides the module, and a
   * null from the module fails here as a NullPointerException.
   */
  public UserMentionAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserMentionAdapter proxyProvideUserMentionAdapter$app_lifeRelease(
      MultipleContentDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
