/*
 * Dagger Factory for GridLayoutManager that takes a Context from its provider and passes it to
 * GalleryPickerV2Module's provideLayoutManager. The Context is looked up only when get or
 * provideInstance runs, not in the constructor. Each call asks the module again, and the static
 * proxy does the same with a Context supplied directly.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryPickerV2Module_ProvideGridLayoutManager$app_lifeReleaseFactory implements Factory {
  private GalleryPickerV2Module module;

  private Provider<Context> contextProvider;

  public GalleryPickerV2Module_ProvideGridLayoutManager$app_lifeReleaseFactory(
      GalleryPickerV2Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public GridLayoutManager provideInstance() {
    // If provideLayoutManager returns null, this throws a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GridLayoutManager proxyProvideGridLayoutManager$app_lifeRelease(
      GalleryPickerV2Module instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
