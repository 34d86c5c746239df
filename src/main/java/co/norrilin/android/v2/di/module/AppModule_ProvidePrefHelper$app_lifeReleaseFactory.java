/*
 * Binds the PreferenceHelper interface for the Dagger graph. On each get() it pulls an
 * AppPreferenceHelper from its provider, lets the AppModule method turn it into the
 * PreferenceHelper to return and rejects a null result.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.preferences.AppPreferenceHelper;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefHelper$app_lifeReleaseFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  /**
   * Kept as a Provider so the AppPreferenceHelper is fetched only when get() is called, and once
   * per call.
   */
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public AppModule_ProvidePrefHelper$app_lifeReleaseFactory(
      AppModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The concrete helper is resolved before the module method runs. If that method returns null,
    // this throws with the fixed message.
    return Preconditions.checkNotNull(
        module.providePrefHelper$app_lifeRelease(appPreferenceHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor; nothing is resolved until get().
   */
  public static AppModule_ProvidePrefHelper$app_lifeReleaseFactory create(
      AppModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new AppModule_ProvidePrefHelper$app_lifeReleaseFactory(module, appPreferenceHelperProvider);
  }
}
