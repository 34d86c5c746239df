/*
 * Declares the AndroidInjector subcomponent for HomeFragment, whose Builder receives the fragment
 * instance and builds its injector.
 */
package co.norrilin.android.v2.ui.home;

import dagger.android.AndroidInjector;

public abstract class HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease {
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
