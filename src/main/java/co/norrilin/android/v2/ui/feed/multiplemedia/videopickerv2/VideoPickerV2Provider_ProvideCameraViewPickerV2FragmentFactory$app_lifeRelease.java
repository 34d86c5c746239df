/*
 * Declares the Dagger Android subcomponent that injects a VideoPickerV2Fragment, along with an
 * abstract Builder that takes the fragment instance.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2;

import dagger.android.AndroidInjector;

public abstract class VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease {
  public interface VideoPickerV2FragmentSubcomponent extends AndroidInjector<VideoPickerV2Fragment> {
    abstract class Builder extends AndroidInjector.Builder<VideoPickerV2Fragment> {
    }
  }
}
