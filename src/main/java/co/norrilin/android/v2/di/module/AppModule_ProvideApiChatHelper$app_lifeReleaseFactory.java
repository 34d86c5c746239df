/*
 * Supplies an ApiChatHelper to the Dagger graph by passing each get() call on to the held
 * AppModule, and rejects a null result instead of handing it to callers.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.remote.ApiChatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiChatHelper$app_lifeReleaseFactory implements Factory<ApiChatHelper> {
  private final AppModule module;

  public AppModule_ProvideApiChatHelper$app_lifeReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiChatHelper get() {
    // The module method runs again on every get(), so whether callers share one instance depends
    // on that method or on any scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideApiChatHelper$app_lifeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiChatHelper$app_lifeReleaseFactory create(AppModule module) {
    return new AppModule_ProvideApiChatHelper$app_lifeReleaseFactory(module);
  }
}
