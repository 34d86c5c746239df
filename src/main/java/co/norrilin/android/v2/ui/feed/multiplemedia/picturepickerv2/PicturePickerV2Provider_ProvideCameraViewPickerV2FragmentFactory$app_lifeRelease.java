/*
 * Declares the Dagger Android subcomponent that injects a PicturePickerV2Fragment, and its
 * abstract Builder that receives the fragment instance before building.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2;

import dagger.android.AndroidInjector;

public abstract class PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease {
  public interface PicturePickerV2FragmentSubcomponent extends AndroidInjector<PicturePickerV2Fragment> {
    abstract class Builder extends AndroidInjector.Builder<PicturePickerV2Fragment> {
    }
  }
}
