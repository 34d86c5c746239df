/*
 * Creates a ListActivitiesViewModel from a DataManager and a SchedulerProvider by passing both to
 * ListActivitiesModule.provideViewModel. The instance form resolves both inputs through their
 * Providers at the moment get() runs; the static form is handed ready objects. In both, a null
 * result from the module throws NullPointerException instead of being returned.
 */
package co.norrilin.android.v2.ui.listactivities;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory implements Factory<ListActivitiesViewModel> {
  private ListActivitiesModule module;
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory(
      ListActivitiesModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ListActivitiesViewModel get() {
      // Java evaluates arguments left to right, so the data manager is fetched before the
      // scheduler provider, and every get() call repeats both lookups.
      return Preconditions.checkNotNull(module.provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static ListActivitiesViewModel provideListActivitiesModel(
      ListActivitiesModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
