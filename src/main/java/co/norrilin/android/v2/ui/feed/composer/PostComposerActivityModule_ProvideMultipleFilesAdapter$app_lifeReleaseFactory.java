/*
 * Produces a MultipleFilesAdapter, from the feed detail package, by calling
 * PostComposerActivityModule's provideMultipleFilesAdapter. The module is supplied once through
 * the constructor, and each get() asks it again. The static method does the same for a module
 * passed in. Any null result throws a NullPointerException with the message shown.
 */
package co.norrilin.android.v2.ui.feed.composer;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory implements Factory {
  private PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory(
      PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideMultipleFilesAdapter();
  }

  public MultipleFilesAdapter provideMultipleFilesAdapter() {
    return Preconditions.checkNotNull(
        module.provideMultipleFilesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultipleFilesAdapter provideMultipleFilesAdapter(PostComposerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMultipleFilesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
