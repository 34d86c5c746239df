/*
 * Supplies the HomeViewModel. Each get() fetches a DataManager and a SchedulerProvider, passes
 * them to HomeModule.provideHomeViewModel, and throws a NullPointerException with the message
 * below if null is returned.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModel$app_lifeReleaseFactory implements Factory {
  private HomeModule module;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Like dataManagerProvider, this is resolved at call time rather than at construction, so the
   * factory can be built before either dependency exists.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  public HomeModule_ProvideHomeModel$app_lifeReleaseFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return provideHomeViewModel();
  }

  public HomeViewModel provideHomeViewModel() {
    return Preconditions.checkNotNull(module.provideHomeViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static overload for dependencies that are already resolved; the providers are not read.
   */
  public static HomeViewModel provideHomeViewModel(HomeModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideHomeViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
