/*
 * Creates a MainViewModel by passing a DataManager and a SchedulerProvider to
 * MainActivityModule.createMainViewModel. The constructor stores the module and two Providers;
 * get() resolves them when called, and the static provideMainViewModel takes the objects directly.
 * Either path throws NullPointerException if the module returns null.
 */
package co.norrilin.android.v2.ui.main;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModel$app_lifeReleaseFactory implements Factory<MainViewModel> {
  private MainActivityModule module;
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public MainActivityModule_ProvideMainViewModel$app_lifeReleaseFactory(
      MainActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MainViewModel get() {
      // The module method here is createMainViewModel, so a rename there must be matched in both
      // get() and provideMainViewModel.
      return Preconditions.checkNotNull(module.createMainViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static MainViewModel provideMainViewModel(MainActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.createMainViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
