/*
 * Produces a FeelingTypeViewModel by fetching a DataManager and a SchedulerProvider from their
 * providers and handing both to FeelingTypeActivityModule.createViewModel. A null result becomes a
 * NullPointerException carrying the message below. The static overload skips the providers and
 * takes values that are already resolved.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_lifeReleaseFactory
    implements Factory {
  private FeelingTypeActivityModule module;

  /**
   * Read through get() on each provide call rather than once at construction, so any scoping lives
   * in the provider itself.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_lifeReleaseFactory(
      FeelingTypeActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return provideFeelingSelectionViewModel();
  }

  public FeelingTypeViewModel provideFeelingSelectionViewModel() {
    // Both providers are queried before the module runs, so a failure in either one surfaces
    // before createViewModel is reached.
    return Preconditions.checkNotNull(module.createViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeelingTypeViewModel provideFeelingSelectionViewModel(
      FeelingTypeActivityModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
