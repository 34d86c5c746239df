/*
 * Declares the AndroidInjector subcomponent that injects members into SelectGroupV2Fragment, with
 * a Builder that takes the fragment instance before building.
 */
package co.norrilin.android.v2.ui.group;

import dagger.android.AndroidInjector;

public abstract class SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease {
  public interface SelectGroupV2FragmentSubcomponent extends AndroidInjector<SelectGroupV2Fragment> {
    abstract class Builder extends AndroidInjector.Builder<SelectGroupV2Fragment> {}
  }
}
