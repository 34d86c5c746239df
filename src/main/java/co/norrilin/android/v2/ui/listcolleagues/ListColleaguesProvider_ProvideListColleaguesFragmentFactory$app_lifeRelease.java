/*
 * Declares an AndroidInjector subcomponent for ListColleaguesFragment, with a nested abstract
 * Builder through which an instance of it is created.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import dagger.android.AndroidInjector;

public abstract class ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease {
  public interface ListColleaguesFragmentSubcomponent extends AndroidInjector<ListColleaguesFragment> {
    abstract class Builder extends AndroidInjector.Builder<ListColleaguesFragment> {}
  }
}
