package co.norrilin.android.v2.ui.onboard.contentonboard;

import dagger.android.AndroidInjector;

public abstract class ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease {
  /**
   * Injector for {@link ContentOnBoardFragment}, created through its {@link Builder}.
   */
  public interface ContentOnBoardFragmentSubcomponent extends AndroidInjector<ContentOnBoardFragment> {
    /**
     * Following AndroidInjector.Builder, seedInstance takes the fragment before build() returns
     * the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<ContentOnBoardFragment> {}
  }
}
