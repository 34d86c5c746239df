/*
 * Binds the DataManager interface for the Dagger graph. On each get() it asks its provider for an
 * AppDataManager, passes that to the AppModule method and returns the result as a DataManager
 * after checking that it is not null.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.AppDataManager;
import co.norrilin.android.v2.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManager$app_lifeReleaseFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Held as a Provider and read only inside get(), so building this factory does not create an
   * AppDataManager.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManager$app_lifeReleaseFactory(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager$app_lifeRelease(appDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor; it neither resolves the provider nor
   * touches the module.
   */
  public static AppModule_ProvideDataManager$app_lifeReleaseFactory create(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManager$app_lifeReleaseFactory(module, appDataManagerProvider);
  }
}
