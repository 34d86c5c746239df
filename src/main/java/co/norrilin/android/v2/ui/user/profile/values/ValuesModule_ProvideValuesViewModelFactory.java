/*
 * Builds a ValuesViewModel for Dagger from ValuesModule, using a DataManager and a
 * SchedulerProvider. The constructor only stores the module and both providers. Each get() pulls
 * fresh values from the two providers and hands them to the module through the static
 * createViewModel.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValuesModule_ProvideValuesViewModelFactory implements Factory<ValuesViewModel> {
  private final ValuesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ValuesModule_ProvideValuesViewModelFactory(ValuesModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ValuesViewModel get() {
    // Each call asks both providers again; whether the instances repeat depends on their bindings.
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ValuesViewModel createViewModel(ValuesModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from provideValuesViewModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideValuesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
