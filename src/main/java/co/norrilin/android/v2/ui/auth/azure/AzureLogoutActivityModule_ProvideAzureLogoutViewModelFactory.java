/*
 * Builds an AzureLogoutViewModel for the Dagger graph from an AzureLogoutActivityModule. A factory
 * instance keeps providers for the DataManager and the SchedulerProvider and resolves both on
 * every get() before the module call. Static create skips the providers and takes the values
 * directly. Either way a null view model throws.
 */
package co.norrilin.android.v2.ui.auth.azure;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory implements Factory<AzureLogoutViewModel> {
  private AzureLogoutActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the module and the two providers; construction triggers no dependency lookup.
   */
  public AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory(
      AzureLogoutActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AzureLogoutViewModel get() {
    // The DataManager is resolved before the SchedulerProvider, and then the module is asked; both
    // are fetched again on each call.
    return Preconditions.checkNotNull(
        module.provideAzureLogoutViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same module call as get(), fed with dependencies the caller has already resolved.
   */
  public static AzureLogoutViewModel create(
      AzureLogoutActivityModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideAzureLogoutViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
