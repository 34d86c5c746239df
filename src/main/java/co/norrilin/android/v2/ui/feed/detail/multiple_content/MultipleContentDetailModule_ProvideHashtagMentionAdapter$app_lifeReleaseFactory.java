/*
 * Supplies the hashtag mention adapter for the multiple content detail screen by calling
 * MultipleContentDetailModule.provideHashtagMentionAdapter and turning a null return into a
 * NullPointerException.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory implements Factory {
  private MultipleContentDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Nothing is stored between calls; each get asks the module again, so any sharing of one adapter
   * depends on the module or the component scope.
   */
  public HashtagMentionAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HashtagMentionAdapter proxyProvideHashtagMentionAdapter$app_lifeRelease(
      MultipleContentDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
