/*
 * Declares the AndroidInjector subcomponent for OptionMenuBSDFragment from the feed.optionmenu
 * package, with a Builder that is seeded with the fragment and then builds the injector.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;

import dagger.android.AndroidInjector;

public abstract class HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease {
  public interface OptionMenuBSDFragmentSubcomponent extends AndroidInjector<OptionMenuBSDFragment> {
    abstract class Builder extends AndroidInjector.Builder<OptionMenuBSDFragment> {}
  }
}
