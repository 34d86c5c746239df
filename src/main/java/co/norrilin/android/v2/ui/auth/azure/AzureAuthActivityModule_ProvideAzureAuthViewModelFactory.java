/*
 * Builds an AzureAuthViewModel for the Dagger graph from an AzureAuthActivityModule. Instances
 * hold providers for the DataManager and the SchedulerProvider and resolve both on each get()
 * before calling the module. Static create takes already-resolved dependencies. Both routes reject
 * a null view model.
 */
package co.norrilin.android.v2.ui.auth.azure;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AzureAuthActivityModule_ProvideAzureAuthViewModelFactory implements Factory<AzureAuthViewModel> {
  private AzureAuthActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the module and the two providers. Nothing is resolved until get() is called.
   */
  public AzureAuthActivityModule_ProvideAzureAuthViewModelFactory(
      AzureAuthActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AzureAuthViewModel get() {
    // Each call resolves fresh dependencies in argument order and asks the module again. A null
    // result throws instead of reaching the activity.
    return Preconditions.checkNotNull(
        module.provideAzureAuthViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same work as get() for callers that already hold the DataManager and
   * SchedulerProvider.
   */
  public static AzureAuthViewModel create(
      AzureAuthActivityModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideAzureAuthViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
