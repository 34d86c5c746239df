/*
 * Produces a MultipleMediaAdapter through PostComposerActivityModule's
 * provideMultipleMediaAdapter, using the module given to the constructor. Each get() calls the
 * module again, and the static method does the same with a module passed as an argument. Both
 * reject a null adapter by throwing a NullPointerException.
 */
package co.norrilin.android.v2.ui.feed.composer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideMultipleMediaAdapter$app_lifeReleaseFactory implements Factory {
  private PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideMultipleMediaAdapter$app_lifeReleaseFactory(PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideMultipleMediaAdapter();
  }

  public MultipleMediaAdapter provideMultipleMediaAdapter() {
    return Preconditions.checkNotNull(
        module.provideMultipleMediaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultipleMediaAdapter provideMultipleMediaAdapter(PostComposerActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMultipleMediaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
