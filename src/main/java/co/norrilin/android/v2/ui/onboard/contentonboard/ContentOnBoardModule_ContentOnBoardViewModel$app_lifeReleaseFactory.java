/*
 * Produces a ContentOnBoardViewModel by passing a DataManager and a SchedulerProvider to
 * ContentOnBoardModule.provideContentOnBoardViewModel. get resolves both providers each time it
 * runs, while the static proxy takes resolved values. The result has the type that the package's
 * ViewModelProvider.Factory factory takes through its Provider<ContentOnBoardViewModel>.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentOnBoardModule_ContentOnBoardViewModel$app_lifeReleaseFactory implements Factory<ContentOnBoardViewModel> {
  private final ContentOnBoardModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ContentOnBoardModule_ContentOnBoardViewModel$app_lifeReleaseFactory(ContentOnBoardModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ContentOnBoardViewModel get() {
    // Both providers are asked on every call, data manager first. A null view model from the
    // module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContentOnBoardViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same module call and null check as get, for a caller that already holds the module and both
   * dependencies.
   */
  public static ContentOnBoardViewModel proxyProvideContentOnBoardViewModel(ContentOnBoardModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideContentOnBoardViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
