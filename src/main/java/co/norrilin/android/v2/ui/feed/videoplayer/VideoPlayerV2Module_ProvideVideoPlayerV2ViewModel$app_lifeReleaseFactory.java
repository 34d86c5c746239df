/*
 * Supplies a VideoPlayerV2ViewModel to Dagger on request. get() fetches a DataManager and a
 * SchedulerProvider from the stored providers, hands them to the module's provideViewModel, and
 * rejects a null result. The static proxy makes the same module call with caller-supplied
 * arguments and skips the providers.
 */
package co.norrilin.android.v2.ui.feed.videoplayer;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_lifeReleaseFactory implements Factory<VideoPlayerV2ViewModel> {
  private VideoPlayerV2Module module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_lifeReleaseFactory(
      VideoPlayerV2Module module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VideoPlayerV2ViewModel get() {
    // Each call asks both providers again, so sharing of instances follows their scoping; a null
    // from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link VideoPlayerV2Module#provideViewModel(DataManager, SchedulerProvider)}. */
  public static VideoPlayerV2ViewModel proxyProvideViewModel(
      VideoPlayerV2Module instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
