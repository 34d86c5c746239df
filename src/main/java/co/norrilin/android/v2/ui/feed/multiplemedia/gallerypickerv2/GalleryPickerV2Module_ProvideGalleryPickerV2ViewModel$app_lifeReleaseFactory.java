/*
 * Dagger Factory for GalleryPickerV2ViewModel that passes a DataManager and a SchedulerProvider
 * from its providers to GalleryPickerV2Module's provideViewModel. The constructor only stores its
 * inputs, and the providers are consulted when get or provideInstance is called. Each call invokes
 * the module again, and nothing is cached in this class. The static proxy uses the same module
 * method with arguments the caller supplies, which lets the module be called without Provider
 * wrappers.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_lifeReleaseFactory implements Factory {
  private GalleryPickerV2Module module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_lifeReleaseFactory(
      GalleryPickerV2Module module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * get returns Object because of the raw Factory type, and it defers to the typed
   * provideInstance.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public GalleryPickerV2ViewModel provideInstance() {
    // checkNotNull rejects a null view model from the module with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(module.provideViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryPickerV2ViewModel proxyProvideGalleryPickerV2ViewModel$app_lifeRelease(
      GalleryPickerV2Module instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
