/*
 * Supplies a SearchViewModel by handing a DataManager and a SchedulerProvider to the module's
 * provideSearchViewModel. Both get() and the static proxy throw a NullPointerException if the
 * module returns null.
 */
package co.norrilin.android.v2.ui.search;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory
    implements Factory<SearchViewModel> {
  private SearchActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  @Override
  public SearchViewModel get() {
    return Preconditions.checkNotNull(
        module.provideSearchViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SearchActivityModule#provideSearchViewModel(DataManager, SchedulerProvider)}. */
  public static SearchViewModel proxyProvideSearchViewModel(
      SearchActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Takes the module and both dependencies as arguments and holds no state of its own.
    return Preconditions.checkNotNull(
        instance.provideSearchViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
