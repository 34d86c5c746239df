/*
 * Supplies a PostTypeFeedViewModel to Dagger on request. get() takes a DataManager and a
 * SchedulerProvider from the stored providers, passes them to the module's createViewModel, and
 * rejects a null result. The static proxy makes the same call with arguments handed in directly,
 * with no provider involved.
 */
package co.norrilin.android.v2.ui.feed.post_type;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_lifeReleaseFactory implements Factory<PostTypeFeedViewModel> {
  private PostTypeFeedModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_lifeReleaseFactory(
      PostTypeFeedModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostTypeFeedViewModel get() {
    // Both providers are queried anew on every call, so instance sharing depends on their scoping;
    // a null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link PostTypeFeedModule#createViewModel(DataManager, SchedulerProvider)}. */
  public static PostTypeFeedViewModel proxyProvideViewModel(
      PostTypeFeedModule instance, DataManager dataManager, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
