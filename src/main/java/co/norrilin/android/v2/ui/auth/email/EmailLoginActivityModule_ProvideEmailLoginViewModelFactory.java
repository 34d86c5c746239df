/*
 * Builds an EmailLoginViewModel for the Dagger graph from an EmailLoginActivityModule. Instances
 * keep providers for the DataManager and the SchedulerProvider and resolve both on each get()
 * before asking the module. Static create is the provider-free route that takes resolved values.
 * Both reject a null view model.
 */
package co.norrilin.android.v2.ui.auth.email;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLoginActivityModule_ProvideEmailLoginViewModelFactory implements Factory<EmailLoginViewModel> {
  private EmailLoginActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores its three arguments. No provider is read and no view model is built here.
   */
  public EmailLoginActivityModule_ProvideEmailLoginViewModelFactory(
      EmailLoginActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmailLoginViewModel get() {
    // Both dependencies are fetched anew, DataManager first, every time get() runs. A null result
    // throws with the fixed message.
    return Preconditions.checkNotNull(
        module.provideEmailLoginViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as get() for callers that already hold the DataManager and SchedulerProvider.
   */
  public static EmailLoginViewModel create(
      EmailLoginActivityModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideEmailLoginViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
