/*
 * Builds an OnBoardViewModel by passing a DataManager and a SchedulerProvider to
 * OnBoardActivityModule.provideOnBoardViewModel. The constructor keeps the module and two
 * providers. get resolves both providers at call time, while the static proxy takes values the
 * caller already holds. Both paths reject a null view model.
 */
package co.norrilin.android.v2.ui.onboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for providing instances of {@link OnBoardViewModel}
 */
public final class OnBoardActivityModule_ProvideOnBoardViewModel$app_lifeReleaseFactory implements Factory<OnBoardViewModel> {
  private final OnBoardActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OnBoardActivityModule_ProvideOnBoardViewModel$app_lifeReleaseFactory(OnBoardActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OnBoardViewModel get() {
    // dataManagerProvider.get() runs before schedulerProviderProvider.get() because Java evaluates
    // arguments left to right. If the module returns null, checkNotNull throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideOnBoardViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets a caller that has a module instance and both dependencies get the view model without
   * building this factory, with the same null check.
   */
  public static OnBoardViewModel proxyProvideOnBoardViewModel(OnBoardActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideOnBoardViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
