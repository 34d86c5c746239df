/*
 * Creates a ListConversationsViewModel by passing a DataManager and a SchedulerProvider to
 * ListConversationsModule.provideViewModel. The constructor keeps the module and two Providers;
 * get() resolves both Providers at call time, and the static provideOnBoardViewModel takes ready
 * objects instead. A null from the module throws NullPointerException rather than being returned.
 */
package co.norrilin.android.v2.ui.listconversations;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListConversationsModule_ProvideOnBoardViewModel$app_lifeReleaseFactory implements Factory<ListConversationsViewModel> {
  private ListConversationsModule module;
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public ListConversationsModule_ProvideOnBoardViewModel$app_lifeReleaseFactory(
      ListConversationsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ListConversationsViewModel get() {
      // Arguments are evaluated left to right, so the data manager is fetched before the scheduler
      // provider, and both lookups repeat on every call.
      return Preconditions.checkNotNull(module.provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static ListConversationsViewModel provideOnBoardViewModel(
      ListConversationsModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
