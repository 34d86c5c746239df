package co.norrilin.android.v2.ui.user.profile.values;

import dagger.android.AndroidInjector;

public abstract class ValuesProvider_ProvideValuesFactory$app_lifeRelease {
  /**
   * AndroidInjector for ValuesFragment. Its Builder is seeded with the fragment being injected.
   */
  public interface ValuesFragmentSubcomponent extends AndroidInjector<ValuesFragment> {
    abstract class Builder extends AndroidInjector.Builder<ValuesFragment> {}
  }
}
