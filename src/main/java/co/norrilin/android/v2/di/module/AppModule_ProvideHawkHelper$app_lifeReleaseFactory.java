/*
 * Binds the HawkHelper interface for the Dagger graph. On each get() it resolves an AppHawkHelper
 * from its provider, passes it through the AppModule method and returns the result after checking
 * that it is not null.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.hawk.AppHawkHelper;
import co.norrilin.android.v2.data.hawk.HawkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHawkHelper$app_lifeReleaseFactory implements Factory<HawkHelper> {
  private final AppModule module;

  /**
   * Read only when get() runs, so constructing the factory creates no AppHawkHelper.
   */
  private final Provider<AppHawkHelper> appHawkHelperProvider;

  public AppModule_ProvideHawkHelper$app_lifeReleaseFactory(
      AppModule module, Provider<AppHawkHelper> appHawkHelperProvider) {
    this.module = module;
    this.appHawkHelperProvider = appHawkHelperProvider;
  }

  @Override
  public HawkHelper get() {
    // Provider first, then module. A null from the module throws here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideHawkHelper$app_lifeRelease(appHawkHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHawkHelper$app_lifeReleaseFactory create(
      AppModule module, Provider<AppHawkHelper> appHawkHelperProvider) {
    return new AppModule_ProvideHawkHelper$app_lifeReleaseFactory(module, appHawkHelperProvider);
  }
}
