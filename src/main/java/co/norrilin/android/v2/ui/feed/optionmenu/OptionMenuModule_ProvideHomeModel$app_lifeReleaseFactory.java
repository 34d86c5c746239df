/*
 * Supplies an OptionMenuViewModel to Dagger on request. get() takes a DataManager and a
 * SchedulerProvider from the stored providers, passes them to the module's
 * provideOptionMenuViewModel, and refuses a null result. The static proxy makes the same call with
 * caller-supplied arguments and skips the providers.
 */
package co.norrilin.android.v2.ui.feed.optionmenu;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory implements Factory<OptionMenuViewModel> {
  private OptionMenuModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory(
      OptionMenuModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OptionMenuViewModel get() {
    // Each call asks both providers again, so any sharing of instances follows their scoping; a
    // null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOptionMenuViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link OptionMenuModule#provideOptionMenuViewModel(DataManager, SchedulerProvider)}. */
  public static OptionMenuViewModel proxyProvideViewModel(
      OptionMenuModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideOptionMenuViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
