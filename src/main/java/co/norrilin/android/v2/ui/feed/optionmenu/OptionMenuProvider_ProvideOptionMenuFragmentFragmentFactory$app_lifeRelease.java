/*
 * Declares the Dagger Android subcomponent that injects an OptionMenuBSDFragment, with an abstract
 * Builder that receives the fragment instance.
 */
package co.norrilin.android.v2.ui.feed.optionmenu;

import dagger.android.AndroidInjector;

public abstract class OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease {
  public interface OptionMenuBSDFragmentSubcomponent extends AndroidInjector<OptionMenuBSDFragment> {
    abstract class Builder extends AndroidInjector.Builder<OptionMenuBSDFragment> {
    }
  }
}
