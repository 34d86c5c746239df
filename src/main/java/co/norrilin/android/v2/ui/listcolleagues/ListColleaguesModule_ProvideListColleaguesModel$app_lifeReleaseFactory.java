/*
 * Produces a ListColleaguesViewModel by handing a DataManager and a SchedulerProvider to
 * ListColleaguesModule.provideViewModel. get() draws both inputs from Provider fields at call
 * time, whereas the static method receives them directly; either way a null view model throws
 * NullPointerException.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory implements Factory<ListColleaguesViewModel> {
  private ListColleaguesModule module;
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  @Override
  public ListColleaguesViewModel get() {
      // The data manager is requested first, then the scheduler provider, on every call.
      return Preconditions.checkNotNull(module.provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static ListColleaguesViewModel provideListColleaguesModel(
      ListColleaguesModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
