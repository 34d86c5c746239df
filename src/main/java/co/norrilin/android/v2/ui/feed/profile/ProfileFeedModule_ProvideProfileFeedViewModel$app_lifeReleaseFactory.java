/*
 * Supplies a ProfileFeedViewModel to Dagger on request. get() takes a DataManager and a
 * SchedulerProvider from the stored providers, passes both to the module's provideViewModel, and
 * refuses a null result. The static proxy makes the same module call with arguments the caller
 * passes, bypassing the providers.
 */
package co.norrilin.android.v2.ui.feed.profile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFeedModule_ProvideProfileFeedViewModel$app_lifeReleaseFactory implements Factory<ProfileFeedViewModel> {
  private ProfileFeedModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public ProfileFeedModule_ProvideProfileFeedViewModel$app_lifeReleaseFactory(
      ProfileFeedModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ProfileFeedViewModel get() {
    // The providers are asked again on each call, so instance sharing follows their scoping; if
    // the module returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ProfileFeedModule#provideViewModel(DataManager, SchedulerProvider)}. */
  public static ProfileFeedViewModel proxyProvideViewModel(
      ProfileFeedModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
