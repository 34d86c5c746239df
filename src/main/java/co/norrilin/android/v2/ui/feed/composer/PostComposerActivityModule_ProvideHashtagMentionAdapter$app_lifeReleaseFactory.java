/*
 * Produces a HashtagMentionAdapter from PostComposerActivityModule's provideHashtagMentionAdapter.
 * The module is fixed at construction, and every get() calls it again instead of reusing an
 * earlier adapter. The static variant takes the module as an argument. Both variants turn a null
 * from the module into a NullPointerException with the message shown.
 */
package co.norrilin.android.v2.ui.feed.composer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory implements Factory {
  private PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory(
      PostComposerActivityModule module) {
    // The module is kept for the life of this factory, and every call goes through it.
    this.module = module;
  }

  @Override
  public Object get() {
    return provideHashtagMentionAdapter();
  }

  public HashtagMentionAdapter provideHashtagMentionAdapter() {
    return Preconditions.checkNotNull(
        module.provideHashtagMentionAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HashtagMentionAdapter provideHashtagMentionAdapter(PostComposerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHashtagMentionAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
