/*
 * Supplies the HighlightAdapter by calling HomeModule.provideHighlightAdapter, which takes no
 * arguments, and turns a null result into a NullPointerException with the message below.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHighlightAdapter$app_lifeReleaseFactory
    implements Factory {
  private HomeModule module;

  public HomeModule_ProvideHighlightAdapter$app_lifeReleaseFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideHighlightAdapter();
  }

  public HighlightAdapter provideHighlightAdapter() {
    return Preconditions.checkNotNull(module.provideHighlightAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for callers holding the module directly; it behaves like the instance method.
   */
  public static HighlightAdapter provideHighlightAdapter(HomeModule module) {
    return Preconditions.checkNotNull(module.provideHighlightAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
