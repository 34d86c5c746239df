/*
 * Builds the ThoughtDetailViewModel by resolving a DataManager and a SchedulerProvider from their
 * providers, then handing both to ThoughtDetailModule.provideViewModel$app_lifeRelease. The static
 * proxy does the same with the module and both dependencies passed in by the caller.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThoughtDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory implements Factory {
  private ThoughtDetailModule module;

  /**
   * Resolved on each provideInstance call, so reuse of one DataManager across view models depends
   * on how that binding is scoped.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public ThoughtDetailViewModel provideInstance() {
    // Both dependencies are fetched before the module method runs, so a failing provider stops the
    // call before any view model is built, and a null return fails the check.
    return Preconditions.checkNotNull(module.provideViewModel$app_lifeRelease(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThoughtDetailViewModel proxyProvideThoughtDetailViewModel$app_lifeRelease(
      ThoughtDetailModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel$app_lifeRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
