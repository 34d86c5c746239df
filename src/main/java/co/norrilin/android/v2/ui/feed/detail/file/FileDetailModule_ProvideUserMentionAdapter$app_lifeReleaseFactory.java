/*
 * Supplies the user mention adapter for the file detail screen by calling
 * FileDetailModule.provideUserMentionAdapter, through either get or the static proxy, and
 * rejecting a null result.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory implements Factory {
  private FileDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public UserMentionAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static form takes the module directly, so it can be used without building this factory,
   * and it applies the same null rejection.
   */
  public static UserMentionAdapter proxyProvideUserMentionAdapter$app_lifeRelease(
      FileDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
