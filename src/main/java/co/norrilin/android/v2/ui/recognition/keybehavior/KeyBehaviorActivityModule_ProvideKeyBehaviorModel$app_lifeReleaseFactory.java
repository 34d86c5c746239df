/*
 * Produces a KeyBehaviorViewModel by resolving a DataManager and a SchedulerProvider and passing
 * them to the module's createKeyBehaviorViewModel. The get() path and the static proxy apply the
 * same non-null rule. A null result ends in a NullPointerException with the message shown, so the
 * activity never receives a null view model through this factory.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_lifeReleaseFactory
    implements Factory<KeyBehaviorViewModel> {
  private KeyBehaviorActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_lifeReleaseFactory(
      KeyBehaviorActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KeyBehaviorViewModel get() {
    // Both providers are queried on every call before the module runs, so repeated get() calls
    // repeat that work.
    return Preconditions.checkNotNull(
        module.createKeyBehaviorViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link KeyBehaviorActivityModule#createKeyBehaviorViewModel(DataManager, SchedulerProvider)}. */
  public static KeyBehaviorViewModel proxyProvideKeyBehaviorViewModel(
      KeyBehaviorActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Bypasses the providers; the caller supplies the module and both dependencies.
    return Preconditions.checkNotNull(
        instance.createKeyBehaviorViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
