/*
 * Builds an ActivitiesViewModel by feeding a DataManager and a SchedulerProvider into the module's
 * createActivitiesViewModel method. The instance path resolves both dependencies from stored
 * providers whenever get runs, while the static overload uses values the caller already holds.
 * Either path converts a null from the module into a NullPointerException carrying the fixed
 * message.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesModule_ProvideActivitiesViewModelFactory implements Factory<ActivitiesViewModel> {
  private ActivitiesModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ActivitiesModule_ProvideActivitiesViewModelFactory(ActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    return createViewModel();
  }

  public ActivitiesViewModel createViewModel() {
    // Providers are resolved per call, so the module sees whatever instances their scope yields at
    // that moment.
    return Preconditions.checkNotNull(module.createActivitiesViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitiesViewModel createViewModel(ActivitiesModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.createActivitiesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
