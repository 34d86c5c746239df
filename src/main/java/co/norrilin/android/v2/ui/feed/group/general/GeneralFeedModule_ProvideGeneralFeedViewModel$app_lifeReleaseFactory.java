/*
 * Dagger Factory for GeneralFeedViewModel that pulls a DataManager and a SchedulerProvider from
 * its providers at call time and hands them to GeneralFeedModule's provideGeneralFeedViewModel.
 * Storing providers rather than values defers their lookup until get or provideInstance is called.
 * Each call re-invokes the module, and this class caches nothing. The static proxy runs the same
 * module method on caller-supplied arguments without touching any provider.
 */
package co.norrilin.android.v2.ui.feed.group.general;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralFeedModule_ProvideGeneralFeedViewModel$app_lifeReleaseFactory implements Factory {
  private GeneralFeedModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public GeneralFeedModule_ProvideGeneralFeedViewModel$app_lifeReleaseFactory(
      GeneralFeedModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * get returns Object because Factory is implemented as a raw type, and it simply forwards to the
   * typed provideInstance.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public GeneralFeedViewModel provideInstance() {
    // The module's result passes through checkNotNull, so a null return raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGeneralFeedViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralFeedViewModel proxyProvideGeneralFeedViewModel$app_lifeRelease(
      GeneralFeedModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideGeneralFeedViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
