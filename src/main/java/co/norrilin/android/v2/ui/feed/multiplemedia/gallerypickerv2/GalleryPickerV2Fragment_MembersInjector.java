/*
 * Three independent static setters that fill a GalleryPickerV2Fragment's viewModel, adapter and
 * gridLayoutManager fields. Each assigns one field directly and replaces any earlier value, so the
 * setters can run in any order.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GalleryPickerV2Fragment_MembersInjector {
  public static void injectViewModel(GalleryPickerV2Fragment instance,
      GalleryPickerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(GalleryPickerV2Fragment instance,
      GalleryPickerV2Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(GalleryPickerV2Fragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
