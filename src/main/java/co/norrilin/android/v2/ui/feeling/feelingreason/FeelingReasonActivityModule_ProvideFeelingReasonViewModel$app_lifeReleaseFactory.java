package co.norrilin.android.v2.ui.feeling.feelingreason;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FeelingReasonViewModel to Dagger on request. get() fetches a DataManager and a
 * SchedulerProvider from the stored providers, passes both to the module's
 * provideFeelingReasonViewModel, and rejects a null result. The static proxy makes the same module
 * call with arguments passed in directly, without using the providers.
 */
public final class FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_lifeReleaseFactory implements Factory<FeelingReasonViewModel> {
  private FeelingReasonActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_lifeReleaseFactory(
      FeelingReasonActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeelingReasonViewModel get() {
    // The providers are asked anew on each call, so instance sharing follows their scoping; if the
    // module returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideFeelingReasonViewModel(
            dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link FeelingReasonActivityModule#provideFeelingReasonViewModel(DataManager, SchedulerProvider)}. */
  public static FeelingReasonViewModel proxyProvideViewModel(
      FeelingReasonActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideFeelingReasonViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
