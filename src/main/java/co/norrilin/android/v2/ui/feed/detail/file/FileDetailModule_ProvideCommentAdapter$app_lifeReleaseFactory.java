/*
 * Hands out the comment list adapter for the file detail screen by calling
 * FileDetailModule.provideCommentAdapter and rejecting a null result.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory implements Factory {
  private FileDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Each call asks the module again, so whether callers share one adapter is up to the module
   * method; a null from it becomes a NullPointerException here.
   */
  public CommentV2Adapter provideInstance() {
    return Preconditions.checkNotNull(module.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentV2Adapter proxyProvideCommentAdapter$app_lifeRelease(FileDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
