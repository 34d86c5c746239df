/*
 * Supplies an OnBoardPagerAdapter by taking an OnBoardActivity from activityProvider and passing
 * it to the module's provideOnBoardPagerAdapter. The instance get and the static proxy both call
 * that module method and both reject a null result.
 */
package co.norrilin.android.v2.ui.onboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_lifeReleaseFactory implements Factory<OnBoardPagerAdapter> {
  private final OnBoardActivityModule module;

  private final Provider<OnBoardActivity> activityProvider;

  public OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_lifeReleaseFactory(OnBoardActivityModule module, Provider<OnBoardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnBoardPagerAdapter get() {
    // The activity is requested on every call. A null adapter from the module makes
    // Preconditions.checkNotNull throw a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideOnBoardPagerAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardPagerAdapter proxyProvideOnBoardPagerAdapter(OnBoardActivityModule instance, OnBoardActivity activity) {
    return Preconditions.checkNotNull(instance.provideOnBoardPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
