/*
 * Builds a PointsViewModel by passing a DataManager and a SchedulerProvider to
 * PointsModule.providePointsViewModel. The constructor keeps the module and both providers. get
 * resolves the providers at call time, while the static proxy takes values the caller already
 * holds. Either path turns a null view model into a NullPointerException.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for providing instances of {@link PointsViewModel}
 */
public final class PointsModule_ProvidePointsViewModel$app_lifeReleaseFactory implements Factory<PointsViewModel> {
  private final PointsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PointsModule_ProvidePointsViewModel$app_lifeReleaseFactory(PointsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PointsViewModel get() {
    // The data manager is obtained before the scheduler provider because of left-to-right argument
    // evaluation, and both are requested again on each call.
    return Preconditions.checkNotNull(module.providePointsViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * For callers that already hold the module and both dependencies. It applies the same null check
   * without creating this factory.
   */
  public static PointsViewModel proxyProvidePointsViewModel(PointsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePointsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
