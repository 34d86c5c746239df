/*
 * Supplies the multiple files adapter for the multiple content detail screen through get or the
 * static proxy, both of which call MultipleContentDetailModule.provideMultipleFilesAdapter and
 * reject a null.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory implements Factory {
  private MultipleContentDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public MultipleFilesAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only a module argument, so it works without a factory instance, and a null result fails
   * with the same message as provideInstance.
   */
  public static MultipleFilesAdapter proxyProvideMultipleFilesAdapter$app_lifeRelease(
      MultipleContentDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
