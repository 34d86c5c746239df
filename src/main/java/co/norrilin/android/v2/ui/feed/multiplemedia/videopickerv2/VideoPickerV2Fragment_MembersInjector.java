/*
 * Stores the given VideoPickerV2ViewModel in the fragment's viewModel field, replacing any earlier
 * value.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2;

public final class VideoPickerV2Fragment_MembersInjector {
  public static void injectViewModel(VideoPickerV2Fragment instance,
      VideoPickerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
