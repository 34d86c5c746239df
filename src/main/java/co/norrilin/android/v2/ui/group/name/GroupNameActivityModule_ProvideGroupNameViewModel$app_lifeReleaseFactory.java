/*
 * Creates the GroupNameViewModel for the group-name screen. Each call reads a DataManager and a
 * SchedulerProvider from the stored providers, passes them in that order to
 * GroupNameActivityModule, and throws a NullPointerException with the message below if the module
 * returns null.
 */
package co.norrilin.android.v2.ui.group.name;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupNameActivityModule_ProvideGroupNameViewModel$app_lifeReleaseFactory
    implements Factory {
  private GroupNameActivityModule module;

  /**
   * Queried on every provide call instead of being cached, so repeat calls may get a new or a
   * shared DataManager depending on the provider.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public GroupNameActivityModule_ProvideGroupNameViewModel$app_lifeReleaseFactory(
      GroupNameActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return provideGroupNameViewModel();
  }

  public GroupNameViewModel provideGroupNameViewModel() {
    return Preconditions.checkNotNull(module.provideGroupNameViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static overload for values already in hand, which leaves the stored providers untouched.
   */
  public static GroupNameViewModel provideGroupNameViewModel(
      GroupNameActivityModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideGroupNameViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
