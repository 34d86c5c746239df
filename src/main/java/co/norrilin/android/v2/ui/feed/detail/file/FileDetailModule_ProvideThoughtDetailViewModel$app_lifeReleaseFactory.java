/*
 * Builds the FileDetailViewModel by first pulling a DataManager and a SchedulerProvider from their
 * providers and then passing both to FileDetailModule.provideFileDetailViewModel. The instance
 * path reads all three fields, while the static proxy takes the module and both dependencies as
 * arguments.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory implements Factory {
  private FileDetailModule module;

  /**
   * Consulted on every provideInstance call, so a scoped or an unscoped binding decides whether
   * the same DataManager is reused.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public FileDetailViewModel provideInstance() {
    // Both providers are resolved before the module method runs, so a dependency that fails to
    // build fails here first, and the module only ever sees plain objects, never the providers
    // themselves.
    return Preconditions.checkNotNull(module.provideFileDetailViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FileDetailViewModel proxyProvideThoughtDetailViewModel$app_lifeRelease(
      FileDetailModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideFileDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
