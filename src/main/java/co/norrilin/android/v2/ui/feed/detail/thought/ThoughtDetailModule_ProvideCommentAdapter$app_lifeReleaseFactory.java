/*
 * Supplies the comment list adapter for the thought detail screen by delegating to
 * ThoughtDetailModule.provideCommentAdapter, through get or the static proxy, and refusing a null
 * result.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory implements Factory {
  private ThoughtDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * No result is kept, so each get returns whatever the module produces on that call, fresh or
   * shared.
   */
  public CommentV2Adapter provideInstance() {
    return Preconditions.checkNotNull(module.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentV2Adapter proxyProvideCommentAdapter$app_lifeRelease(
      ThoughtDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
