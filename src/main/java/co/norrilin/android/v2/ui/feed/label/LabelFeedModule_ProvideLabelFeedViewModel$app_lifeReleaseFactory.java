/*
 * Dagger Factory for LabelFeedViewModel that obtains a DataManager and a SchedulerProvider from
 * its providers and passes them to LabelFeedModule's provideLabelFeedViewModel$app_lifeRelease.
 * The constructor keeps only references, and dependency lookup waits until get or provideInstance.
 * Each call invokes the module method afresh, and the factory keeps no instance between calls. The
 * static proxy does the same work with arguments the caller passes in, bypassing the providers.
 */
package co.norrilin.android.v2.ui.feed.label;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelFeedModule_ProvideLabelFeedViewModel$app_lifeReleaseFactory implements Factory {
  private LabelFeedModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public LabelFeedModule_ProvideLabelFeedViewModel$app_lifeReleaseFactory(
      LabelFeedModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The raw Factory type makes get return Object, and it just forwards to the typed
   * provideInstance.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public LabelFeedViewModel provideInstance() {
    // A null returned by the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideLabelFeedViewModel$app_lifeRelease(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LabelFeedViewModel proxyProvideLabelFeedViewModel$app_lifeRelease(
      LabelFeedModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideLabelFeedViewModel$app_lifeRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
