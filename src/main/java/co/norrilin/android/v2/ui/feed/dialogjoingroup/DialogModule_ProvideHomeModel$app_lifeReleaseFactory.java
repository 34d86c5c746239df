/*
 * Dagger Factory that builds a DialogViewModel by calling DialogModule's
 * provideViewModel$app_lifeRelease with a DataManager and a SchedulerProvider taken from the two
 * injected providers. The constructor only stores its arguments, and no dependency is resolved
 * until get or provideInstance runs. Each run calls the module method again, and this class keeps
 * no instance of its own. The static proxy skips the providers and passes objects supplied by the
 * caller to whichever module it is given.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideHomeModel$app_lifeReleaseFactory implements Factory {
  private DialogModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public DialogModule_ProvideHomeModel$app_lifeReleaseFactory(
      DialogModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Factory is used as a raw type, so get returns Object, while provideInstance returns the typed
   * DialogViewModel.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public DialogViewModel provideInstance() {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the fragment.
    return Preconditions.checkNotNull(module.provideViewModel$app_lifeRelease(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogViewModel proxyProvideHomeModel$app_lifeRelease(DialogModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel$app_lifeRelease(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
