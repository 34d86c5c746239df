/*
 * Supplies the GroupVisibilityViewModel. The create method or the constructor stores the module
 * and two providers. Each later get() pulls a DataManager and a SchedulerProvider from them,
 * passes both to GroupVisibilityActivityModule, and throws a NullPointerException with the message
 * below on a null result.
 */
package co.norrilin.android.v2.ui.group.visibility;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory
    implements Factory {
  private GroupVisibilityActivityModule module;

  /**
   * Read on each provide call, so the provider's own scoping decides whether instances are shared.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory(
      GroupVisibilityActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static constructor shortcut that only stores its arguments, so nothing is resolved until get()
   * runs.
   */
  public static GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory create(
      GroupVisibilityActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  @Override
  public Object get() {
    return provideGroupVisibilityViewModel();
  }

  public GroupVisibilityViewModel provideGroupVisibilityViewModel() {
    return Preconditions.checkNotNull(module.provideGroupVisibilityViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes already resolved dependencies, bypassing the stored providers, with the same null check.
   */
  public static GroupVisibilityViewModel provideGroupVisibilityViewModel(
      GroupVisibilityActivityModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideGroupVisibilityViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
