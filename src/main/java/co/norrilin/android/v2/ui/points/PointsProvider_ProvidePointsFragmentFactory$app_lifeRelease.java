package co.norrilin.android.v2.ui.points;

import dagger.android.AndroidInjector;

public abstract class PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease {
  /**
   * Injector for {@link PointsFragment}, created through its {@link Builder}.
   */
  public interface PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
    /**
     * Following AndroidInjector.Builder, seedInstance takes the fragment before build() returns
     * the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<PointsFragment> {}
  }
}
