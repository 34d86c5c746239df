/*
 * Builds the sticker screen's view model on demand. Each call pulls a DataManager and a
 * SchedulerProvider from their providers, passes both to FeelingStickerActivityModule, and throws
 * a NullPointerException with the message below if the module returns null. The static overload
 * does the same with dependencies the caller has already resolved.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_lifeReleaseFactory
    implements Factory {
  private FeelingStickerActivityModule module;

  /**
   * Consulted on every provide call, so whether the DataManager is shared or fresh depends on how
   * this provider is scoped.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_lifeReleaseFactory(
      FeelingStickerActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return provideFeelingStickerViewModel();
  }

  public FeelingStickerViewModel provideFeelingStickerViewModel() {
    // The argument order matches the module method: data manager first, scheduler second.
    return Preconditions.checkNotNull(module.provideFeelingStickerViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeelingStickerViewModel provideFeelingStickerViewModel(
      FeelingStickerActivityModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideFeelingStickerViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
