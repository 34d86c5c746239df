/*
 * Provides the home screen's GridLayoutManager by passing the HomeFragment from its provider to
 * HomeModule.provideGridLayoutManager. It throws a NullPointerException with the message below if
 * null comes back.
 */
package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideGridLayoutManager$app_lifeReleaseFactory
    implements Factory {
  private HomeModule module;

  /**
   * The fragment is fetched from this provider on each call, so the layout manager is built
   * against whatever fragment the provider yields at that moment.
   */
  private Provider<HomeFragment> homeFragmentProvider;

  public HomeModule_ProvideGridLayoutManager$app_lifeReleaseFactory(
      HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Object get() {
    return provideGridLayoutManager();
  }

  public GridLayoutManager provideGridLayoutManager() {
    return Preconditions.checkNotNull(module.provideGridLayoutManager(homeFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GridLayoutManager provideGridLayoutManager(HomeModule module,
      HomeFragment homeFragment) {
    return Preconditions.checkNotNull(module.provideGridLayoutManager(homeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
