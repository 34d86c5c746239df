/*
 * Dagger Factory for DownloadMediaViewModel that gets a DataManager and a SchedulerProvider from
 * its providers and passes them to DownloadMediaModule's provideDownloadMediaViewModel. The
 * constructor only keeps references, and the providers are queried later, on each get or
 * provideInstance call. Every call goes back to the module, so this factory holds no instance
 * between calls. The static proxy calls the same module method with objects the caller supplies
 * directly.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory implements Factory {
  private DownloadMediaModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory(
      DownloadMediaModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Because Factory is raw here, get returns Object, and callers that need the typed value use
   * provideInstance.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public DownloadMediaViewModel provideInstance() {
    // A null from provideDownloadMediaViewModel triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDownloadMediaViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadMediaViewModel proxyProvideHomeModel$app_lifeRelease(
      DownloadMediaModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideDownloadMediaViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
