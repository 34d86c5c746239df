/*
 * Creates a SelectValueViewModel by resolving a DataManager and a SchedulerProvider and passing
 * them to the module's provideViewModel. The get() path and the static proxy both reject null with
 * a NullPointerException, so the value-selection activity cannot receive a null view model from
 * here.
 */
package co.norrilin.android.v2.ui.recognition.value;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectValueActivityModule_ProvideSelectValueModel$app_lifeReleaseFactory
    implements Factory<SelectValueViewModel> {
  private SelectValueActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public SelectValueActivityModule_ProvideSelectValueModel$app_lifeReleaseFactory(
      SelectValueActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectValueViewModel get() {
    // Each get() repeats the provider lookups and the module call.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SelectValueActivityModule#provideViewModel(DataManager, SchedulerProvider)}. */
  public static SelectValueViewModel proxyProvideSelectValueViewModel(
      SelectValueActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // For callers that already hold the module and both dependencies.
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
