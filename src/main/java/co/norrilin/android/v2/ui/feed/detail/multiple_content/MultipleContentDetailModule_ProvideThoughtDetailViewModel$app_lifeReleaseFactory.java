/*
 * Builds the MultipleContentDetailViewModel by resolving a DataManager and a SchedulerProvider
 * from their providers and passing both to
 * MultipleContentDetailModule.provideViewModel$app_lifeRelease. The static proxy follows the same
 * path but takes the module and both dependencies as arguments.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory implements Factory {
  private MultipleContentDetailModule module;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Read once per provideInstance call, so the scheduler binding decides whether each view model
   * gets the same SchedulerProvider.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public MultipleContentDetailViewModel provideInstance() {
    // The dependencies are resolved left to right before the module runs; if either provider
    // throws, the module is never called, and a null view model from the module fails the check.
    return Preconditions.checkNotNull(module.provideViewModel$app_lifeRelease(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultipleContentDetailViewModel proxyProvideThoughtDetailViewModel$app_lifeRelease(
      MultipleContentDetailModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel$app_lifeRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
