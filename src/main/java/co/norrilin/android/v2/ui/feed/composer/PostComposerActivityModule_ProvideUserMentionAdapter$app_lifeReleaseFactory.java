/*
 * Produces a UserMentionAdapter from PostComposerActivityModule's provideUserMentionAdapter. The
 * module comes in through the constructor, and every get() asks it again. The static method does
 * the same with a module given as an argument. A null from the module throws a
 * NullPointerException with the message shown.
 */
package co.norrilin.android.v2.ui.feed.composer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideUserMentionAdapter$app_lifeReleaseFactory implements Factory {
  private PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideUserMentionAdapter$app_lifeReleaseFactory(
      PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideUserMentionAdapter();
  }

  public UserMentionAdapter provideUserMentionAdapter() {
    return Preconditions.checkNotNull(
        module.provideUserMentionAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserMentionAdapter provideUserMentionAdapter(PostComposerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserMentionAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
