/*
 * Produces an ActivationViewModel from an ActivationActivityModule, a DataManager and a
 * SchedulerProvider. get() resolves both providers at call time, DataManager first, and then asks
 * the module. Static create skips the providers and takes the two dependencies directly. Both
 * paths throw if the module returns null.
 */
package co.norrilin.android.v2.ui.auth.activation;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationActivityModule_ProvideActivationModuleFactory implements Factory<ActivationViewModel> {
  private ActivationActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  @Override
  public ActivationViewModel get() {
    return Preconditions.checkNotNull(
        module.provideActivationViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Use this when a DataManager and a SchedulerProvider are already in hand; no factory instance
   * or Provider is involved.
   */
  public static ActivationViewModel create(
      ActivationActivityModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideActivationViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
