/*
 * Supplies the HomeAdapter from HomeModule.provideHomeAdapter on every get() call and rejects a
 * null result with a NullPointerException. The module alone decides whether the adapter is new or
 * reused.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.home.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeAdapter$app_lifeReleaseFactory
    implements Factory {
  private HomeModule module;

  public HomeModule_ProvideHomeAdapter$app_lifeReleaseFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideHomeAdapter();
  }

  public HomeAdapter provideHomeAdapter() {
    return Preconditions.checkNotNull(module.provideHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same behavior for callers that hold the module rather than this factory.
   */
  public static HomeAdapter provideHomeAdapter(HomeModule module) {
    return Preconditions.checkNotNull(module.provideHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
