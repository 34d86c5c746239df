/*
 * Supplies a Context to the Dagger graph. On each get() it first pulls an Application from the
 * injected provider and then hands it to the AppModule's context method. It throws if that method
 * returns null.
 */
package co.norrilin.android.v2.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_lifeReleaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$app_lifeReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application provider is asked before the module method runs, and it is asked again on
    // every get(), not once at construction.
    return Preconditions.checkNotNull(
        module.provideContext$app_lifeRelease(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor; it stores both arguments without
   * calling either of them.
   */
  public static AppModule_ProvideContext$app_lifeReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$app_lifeReleaseFactory(module, applicationProvider);
  }
}
