/*
 * Builds a PointsHistoryViewModel by taking a DataManager and a SchedulerProvider from their
 * providers and passing them to the module's createPointsHistoryViewModel. The instance get() path
 * and the static proxy both reject a null result. A module method that returns null therefore
 * fails at once with a NullPointerException instead of handing null onward.
 */
package co.norrilin.android.v2.ui.points.pointshistory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsHistoryModule_ProvidePointsHistoryViewModel$app_lifeReleaseFactory
    implements Factory<PointsHistoryViewModel> {
  /**
   * Module instance whose method builds the view model; it is held for the factory's lifetime.
   */
  private PointsHistoryModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public PointsHistoryModule_ProvidePointsHistoryViewModel$app_lifeReleaseFactory(
      PointsHistoryModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PointsHistoryViewModel get() {
    // Each call asks both providers again and calls the module again, so caching, if any, comes
    // from them.
    return Preconditions.checkNotNull(
        module.createPointsHistoryViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link PointsHistoryModule#createPointsHistoryViewModel(DataManager, SchedulerProvider)}. */
  public static PointsHistoryViewModel proxyProvidePointsHistoryViewModel(
      PointsHistoryModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Takes resolved dependencies rather than providers, for callers that already hold them.
    return Preconditions.checkNotNull(
        instance.createPointsHistoryViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
