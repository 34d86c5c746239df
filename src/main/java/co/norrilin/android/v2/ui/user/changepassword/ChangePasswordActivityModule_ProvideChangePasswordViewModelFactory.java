/*
 * Supplies a ChangePasswordViewModel through the module's provideChangePasswordViewModel method,
 * feeding it a DataManager and a SchedulerProvider. The instance path fetches both from its
 * providers on each get, and the static overload accepts them already resolved. Either way a null
 * result from the module raises a NullPointerException carrying the fixed message instead of being
 * returned.
 */
package co.norrilin.android.v2.ui.user.changepassword;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private ChangePasswordActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory(ChangePasswordActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return createViewModel();
  }

  public ChangePasswordViewModel createViewModel() {
    // The providers are resolved here rather than in the constructor, so each call may see fresh
    // or shared instances depending on their scope.
    return Preconditions.checkNotNull(module.provideChangePasswordViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordViewModel createViewModel(ChangePasswordActivityModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideChangePasswordViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
