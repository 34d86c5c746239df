/*
 * Creates a LearningHistoryViewModel through the module's provideViewModel$app_lifeRelease method,
 * passing a DataManager and a SchedulerProvider. get delegates to the instance createViewModel,
 * which pulls both from its providers at call time. The static overload takes them as arguments
 * instead. Both paths throw a NullPointerException with the fixed message when the module yields
 * null, so that method must not return null.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory implements Factory<LearningHistoryViewModel> {
  private LearningHistoryModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory(
      LearningHistoryModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LearningHistoryViewModel get() {
    return createViewModel();
  }

  public LearningHistoryViewModel createViewModel() {
    // The providers are consulted on each call rather than once at construction, so the factory
    // holds no view model of its own.
    return Preconditions.checkNotNull(module.provideViewModel$app_lifeRelease(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LearningHistoryViewModel createViewModel(LearningHistoryModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideViewModel$app_lifeRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
