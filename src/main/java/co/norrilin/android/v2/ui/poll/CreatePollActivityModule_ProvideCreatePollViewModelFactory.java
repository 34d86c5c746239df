/*
 * Supplies a CreatePollViewModel by resolving a DataManager and a SchedulerProvider and passing
 * both to the module's createCreatePollViewModel. The get() path and the static proxy both pass
 * the result through checkNotNull. A null from the module therefore raises a NullPointerException
 * with the message shown, rather than reaching the poll screen.
 */
package co.norrilin.android.v2.ui.poll;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePollActivityModule_ProvideCreatePollViewModelFactory
    implements Factory<CreatePollViewModel> {
  private CreatePollActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public CreatePollActivityModule_ProvideCreatePollViewModelFactory(
      CreatePollActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreatePollViewModel get() {
    // Dependencies are fetched in argument order on every call, so each get() may run the module
    // method again.
    return Preconditions.checkNotNull(
        module.createCreatePollViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link CreatePollActivityModule#createCreatePollViewModel(DataManager, SchedulerProvider)}. */
  public static CreatePollViewModel proxyProvideCreatePollViewModel(
      CreatePollActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Same null check as get(), but with dependencies passed in directly.
    return Preconditions.checkNotNull(
        instance.createCreatePollViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
