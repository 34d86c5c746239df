/*
 * Declares an AndroidInjector subcomponent for ListActivitiesFragment, with a nested abstract
 * Builder through which an instance of it is created.
 */
package co.norrilin.android.v2.ui.listactivities;

import dagger.android.AndroidInjector;

public abstract class ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease {
  public interface ListActivitiesFragmentSubcomponent extends AndroidInjector<ListActivitiesFragment> {
    abstract class Builder extends AndroidInjector.Builder<ListActivitiesFragment> {}
  }
}
