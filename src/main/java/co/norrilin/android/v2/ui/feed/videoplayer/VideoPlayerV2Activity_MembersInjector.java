/*
 * Stores the given VideoPlayerV2ViewModel in the activity's viewModel field, replacing any earlier
 * value.
 */
package co.norrilin.android.v2.ui.feed.videoplayer;

public final class VideoPlayerV2Activity_MembersInjector {
  public static void injectViewModel(VideoPlayerV2Activity instance,
      VideoPlayerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
