/*
 * Builds a BootstrapViewModel by asking BootstrapActivityModule to create one from a DataManager
 * and a SchedulerProvider. The instance path reads both dependencies from the providers given to
 * the constructor on every call, so each get() asks the module for a new result. The static path
 * takes the module and both dependencies directly as arguments. Both paths reject a null result
 * from the module by throwing a NullPointerException with the message shown.
 */
package co.norrilin.android.v2.ui.bootstrap;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapActivityModule_ProvideBootstrapViewModel$app_lifeReleaseFactory implements Factory {
  private BootstrapActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public BootstrapActivityModule_ProvideBootstrapViewModel$app_lifeReleaseFactory(BootstrapActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the Factory type is implemented without a type argument, so callers
    // must cast the result to BootstrapViewModel.
    return provideBootstrapViewModel();
  }

  public BootstrapViewModel provideBootstrapViewModel() {
    return Preconditions.checkNotNull(
        module.provideBootstrapViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BootstrapViewModel provideBootstrapViewModel(BootstrapActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideBootstrapViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
