/*
 * Supplies a VideoPickerV2ViewModel to Dagger on request. get() fetches a DataManager and a
 * SchedulerProvider from the stored providers, hands both to the module's
 * provideVideoPickerViewModel, and rejects a null result. The static proxy makes the same module
 * call with arguments given directly, without going through any provider.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPickerV2Module_ProvideVideoPickerViewModel$app_lifeReleaseFactory implements Factory<VideoPickerV2ViewModel> {
  private VideoPickerV2Module module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public VideoPickerV2Module_ProvideVideoPickerViewModel$app_lifeReleaseFactory(
      VideoPickerV2Module module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VideoPickerV2ViewModel get() {
    // The providers are asked again on each call, so instance sharing follows their scoping; if
    // the module returns null, a NullPointerException carrying the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideVideoPickerViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link VideoPickerV2Module#provideVideoPickerViewModel(DataManager, SchedulerProvider)}. */
  public static VideoPickerV2ViewModel proxyProvideViewModel(
      VideoPickerV2Module instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideVideoPickerViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
