/*
 * Builds a PostComposerViewModel by handing a DataManager and a SchedulerProvider to
 * PostComposerActivityModule's providePostComposerViewModel. The constructor stores the module and
 * both providers. Each get() then reads the DataManager first and the SchedulerProvider second
 * from those providers, so every call passes them to the module anew. The static method skips the
 * providers and takes the module and both dependencies directly. Both paths check the module's
 * result and throw a NullPointerException with the message shown when it is null.
 */
package co.norrilin.android.v2.ui.feed.composer;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostComposerActivityModule_ProvidePostComposerViewModel$app_lifeReleaseFactory implements Factory {
  private PostComposerActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public PostComposerActivityModule_ProvidePostComposerViewModel$app_lifeReleaseFactory(
      PostComposerActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public Object get() {
    return providePostComposerViewModel();
  }

  public PostComposerViewModel providePostComposerViewModel() {
    // The arguments are evaluated left to right, so dataManagerProvider.get() runs before
    // schedulerProviderProvider.get(). The null check applies only to the returned view model, not
    // to either dependency.
    return Preconditions.checkNotNull(
        module.providePostComposerViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostComposerViewModel providePostComposerViewModel(PostComposerActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.providePostComposerViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
