/*
 * Supplies an ApiHelper to the Dagger graph by passing each get() call on to the held AppModule
 * and refusing a null result.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.remote.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiHelper$app_lifeReleaseFactory implements Factory<ApiHelper> {
  private final AppModule module;

  public AppModule_ProvideApiHelper$app_lifeReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiHelper get() {
    // A null from the module throws here with the fixed message, so a misconfigured module fails
    // when the helper is first requested.
    return Preconditions.checkNotNull(
        module.provideApiHelper$app_lifeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiHelper$app_lifeReleaseFactory create(AppModule module) {
    return new AppModule_ProvideApiHelper$app_lifeReleaseFactory(module);
  }
}
