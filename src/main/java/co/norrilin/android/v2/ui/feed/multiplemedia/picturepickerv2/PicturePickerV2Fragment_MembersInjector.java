/*
 * Stores the given PicturePickerV2ViewModel in the fragment's viewModel field, replacing any
 * earlier value.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2;

public final class PicturePickerV2Fragment_MembersInjector {
  public static void injectViewModel(PicturePickerV2Fragment instance,
      PicturePickerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
