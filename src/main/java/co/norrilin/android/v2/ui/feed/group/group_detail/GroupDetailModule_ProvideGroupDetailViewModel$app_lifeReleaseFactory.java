/*
 * Dagger Factory for GroupDetailViewModel that calls GroupDetailModule's createViewModel with a
 * DataManager and a SchedulerProvider fetched from its providers. The constructor just records the
 * module and the providers, and the providers are read only when get or provideInstance runs.
 * Every such call goes back to createViewModel, and no result is cached here. The static proxy
 * calls createViewModel on a given module with arguments the caller supplies.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailModule_ProvideGroupDetailViewModel$app_lifeReleaseFactory implements Factory {
  private GroupDetailModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public GroupDetailModule_ProvideGroupDetailViewModel$app_lifeReleaseFactory(
      GroupDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * With Factory used raw, get returns Object and delegates to the typed provideInstance.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public GroupDetailViewModel provideInstance() {
    // checkNotNull turns a null from createViewModel into a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.createViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupDetailViewModel proxyProvideGroupDetailViewModel$app_lifeRelease(
      GroupDetailModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
