/*
 * Supplies a PicturePickerV2ViewModel to Dagger on request. get() takes a DataManager and a
 * SchedulerProvider from the two stored providers, passes them to the module's
 * providePicturePickerViewModel, and refuses a null result. The static proxy makes the same module
 * call with arguments the caller passes in, so it bypasses the providers.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_lifeReleaseFactory implements Factory<PicturePickerV2ViewModel> {
  private PicturePickerV2Module module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_lifeReleaseFactory(
      PicturePickerV2Module module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PicturePickerV2ViewModel get() {
    // Both providers are queried again on every call, so whether a DataManager or
    // SchedulerProvider is shared depends on how those bindings are scoped; a null from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePicturePickerViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link PicturePickerV2Module#providePicturePickerViewModel(DataManager, SchedulerProvider)}. */
  public static PicturePickerV2ViewModel proxyProvideViewModel(
      PicturePickerV2Module instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePicturePickerViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
