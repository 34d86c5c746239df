/*
 * Supplies a CustomReasonViewModel to Dagger on request. get() takes a DataManager and a
 * SchedulerProvider from the two stored providers, passes them to the module's
 * provideCustomReasonViewModel, and refuses a null result. The static proxy makes the same call
 * with arguments given directly by the caller, so no provider is consulted.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomReasonActivityModule_ProvideCustomReasonViewModel$app_lifeReleaseFactory implements Factory<CustomReasonViewModel> {
  private CustomReasonActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public CustomReasonActivityModule_ProvideCustomReasonViewModel$app_lifeReleaseFactory(
      CustomReasonActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CustomReasonViewModel get() {
    // Both providers are queried again on every call, so whether instances are shared depends on
    // their scoping; a null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCustomReasonViewModel(
            dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link CustomReasonActivityModule#provideCustomReasonViewModel(DataManager, SchedulerProvider)}. */
  public static CustomReasonViewModel proxyProvideViewModel(
      CustomReasonActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideCustomReasonViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
