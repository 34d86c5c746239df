/*
 * Supplies an AwsHelper to the Dagger graph by passing each get() call on to the held AppModule
 * and refusing a null result.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.remote.AwsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAwsHelper$app_lifeReleaseFactory implements Factory<AwsHelper> {
  private final AppModule module;

  public AppModule_ProvideAwsHelper$app_lifeReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AwsHelper get() {
    // The module method is called afresh on every get(), and a null return throws instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideAwsHelper$app_lifeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAwsHelper$app_lifeReleaseFactory create(AppModule module) {
    return new AppModule_ProvideAwsHelper$app_lifeReleaseFactory(module);
  }
}
