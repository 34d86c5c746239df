/*
 * Builds a SelectColleagueViewModel by taking a DataManager and a SchedulerProvider from the
 * stored providers and handing them to the module's provideSelectColleagueViewModel method. get
 * delegates to the instance createViewModel, while the static overload takes ready-made
 * dependencies instead of providers. Both paths throw a NullPointerException with the fixed
 * message when the module returns null, so that method must never return null.
 */
package co.norrilin.android.v2.ui.selectcolleague;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectColleagueModule_ProvideOnBoardViewModel$app_lifeReleaseFactory implements Factory<SelectColleagueViewModel> {
  private SelectColleagueModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public SelectColleagueModule_ProvideOnBoardViewModel$app_lifeReleaseFactory(
      SelectColleagueModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectColleagueViewModel get() {
    return createViewModel();
  }

  public SelectColleagueViewModel createViewModel() {
    // Both providers are asked again on every call, so whether the dependencies are shared depends
    // on how those providers are scoped.
    return Preconditions.checkNotNull(module.provideSelectColleagueViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectColleagueViewModel createViewModel(SelectColleagueModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideSelectColleagueViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
