/*
 * Supplies the multiple files adapter for the file detail screen by delegating to
 * FileDetailModule.provideMultipleFilesAdapter, and turns a null result into an immediate
 * NullPointerException with a fixed message.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory implements Factory {
  private FileDetailModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * No caching happens here: every get reaches the module, so one adapter per screen holds only if
   * the module or the component scope arranges it.
   */
  public MultipleFilesAdapter provideInstance() {
    return Preconditions.checkNotNull(module.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultipleFilesAdapter proxyProvideMultipleFilesAdapter$app_lifeRelease(
      FileDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
