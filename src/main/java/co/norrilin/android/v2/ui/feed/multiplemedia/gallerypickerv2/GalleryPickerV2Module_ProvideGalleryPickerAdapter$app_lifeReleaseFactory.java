/*
 * Dagger Factory for GalleryPickerV2Adapter that has no dependencies of its own: it calls
 * GalleryPickerV2Module's provideAdapter each time get or provideInstance runs, and the static
 * proxy does the same on a given module.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_lifeReleaseFactory implements Factory {
  private GalleryPickerV2Module module;

  public GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_lifeReleaseFactory(GalleryPickerV2Module module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public GalleryPickerV2Adapter provideInstance() {
    // A null adapter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryPickerV2Adapter proxyProvideGalleryPickerAdapter$app_lifeRelease(
      GalleryPickerV2Module instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
