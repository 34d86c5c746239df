/*
 * Provides the home screen's LinearLayoutManager by handing the HomeFragment from its provider to
 * HomeModule.provideLinearLayoutManager and rejecting a null result with a NullPointerException.
 */
package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
    implements Factory {
  private HomeModule module;

  private Provider<HomeFragment> homeFragmentProvider;

  public HomeModule_ProvideLinearLayoutManager$app_lifeReleaseFactory(
      HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Object get() {
    return provideLinearLayoutManager();
  }

  public LinearLayoutManager provideLinearLayoutManager() {
    // Each call asks the provider for the fragment and the module for a manager, so whether
    // repeated calls share one instance is up to the module and the provider.
    return Preconditions.checkNotNull(module.provideLinearLayoutManager(homeFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearLayoutManager provideLinearLayoutManager(HomeModule module,
      HomeFragment homeFragment) {
    return Preconditions.checkNotNull(module.provideLinearLayoutManager(homeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
