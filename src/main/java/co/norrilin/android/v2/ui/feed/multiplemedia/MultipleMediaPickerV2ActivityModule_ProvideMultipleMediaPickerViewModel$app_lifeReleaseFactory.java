/*
 * Dagger Factory for MultipleMediaPickerV2ViewModel that calls
 * MultipleMediaPickerV2ActivityModule's provideMediaViewModel with a DataManager and a
 * SchedulerProvider drawn from its providers. The constructor only saves the module and the
 * providers, and their values are read at each get or provideInstance call. Because every call
 * reaches the module again, this class never holds an instance itself. The static proxy applies
 * the same module method to a DataManager and a SchedulerProvider given by the caller, with no
 * providers involved.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_lifeReleaseFactory implements Factory {
  private MultipleMediaPickerV2ActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_lifeReleaseFactory(
      MultipleMediaPickerV2ActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Factory is implemented raw, so get is typed Object, and provideInstance supplies the
   * MultipleMediaPickerV2ViewModel type.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public MultipleMediaPickerV2ViewModel provideInstance() {
    // Any null from provideMediaViewModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMediaViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultipleMediaPickerV2ViewModel proxyProvideMultipleMediaPickerViewModel$app_lifeRelease(
      MultipleMediaPickerV2ActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideMediaViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
