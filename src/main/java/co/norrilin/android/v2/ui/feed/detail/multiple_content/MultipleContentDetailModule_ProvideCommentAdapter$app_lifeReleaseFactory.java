/*
 * Supplies the comment list adapter for the multiple content detail screen by delegating to
 * MultipleContentDetailModule.provideCommentAdapter and refusing a null result.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory implements Factory {
  private MultipleContentDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public CommentV2Adapter provideInstance() {
    return Preconditions.checkNotNull(module.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static form takes the module as an argument rather than reading the field, and it applies
   * the same non-null check, so both paths behave alike.
   */
  public static CommentV2Adapter proxyProvideCommentAdapter$app_lifeRelease(
      MultipleContentDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
