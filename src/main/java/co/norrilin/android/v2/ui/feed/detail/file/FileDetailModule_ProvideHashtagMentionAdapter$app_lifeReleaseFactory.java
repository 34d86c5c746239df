/*
 * Supplies the hashtag mention adapter for the file detail screen through get or the static proxy,
 * both of which call FileDetailModule.provideHashtagMentionAdapter and refuse null.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory implements Factory {
  private FileDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public HashtagMentionAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module as an argument instead of reading the field, so it needs no factory instance,
   * yet it applies the same non-null check as provideInstance.
   */
  public static HashtagMentionAdapter proxyProvideHashtagMentionAdapter$app_lifeRelease(FileDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
