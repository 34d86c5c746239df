/*
 * Creates the PopupQuizDialogViewModel by resolving a DataManager and a SchedulerProvider and
 * handing them to the module's provideViewModel. Both get() and the static proxy wrap that call in
 * checkNotNull. A module that returns null therefore causes a NullPointerException here, not later
 * in the dialog.
 */
package co.norrilin.android.v2.ui.popupquiz;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory
    implements Factory<PopupQuizDialogViewModel> {
  private PopupQuizDialogModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory(
      PopupQuizDialogModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PopupQuizDialogViewModel get() {
    // No caching happens in this class; each get() resolves both providers and invokes the module
    // once.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link PopupQuizDialogModule#provideViewModel(DataManager, SchedulerProvider)}. */
  public static PopupQuizDialogViewModel proxyProvidePopupQuizDialogViewModel(
      PopupQuizDialogModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Equivalent to get() for a caller that already has the module and both dependencies.
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
