/*
 * Declares the Dagger Android subcomponent interface and abstract builder through which
 * AndroidInjector injects the members of GalleryPickerV2Fragment instances.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import dagger.android.AndroidInjector;

public abstract class GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease {
  public interface GalleryPickerV2FragmentSubcomponent extends AndroidInjector<GalleryPickerV2Fragment> {
    abstract class Builder extends AndroidInjector.Builder<GalleryPickerV2Fragment> {
    }
  }
}
