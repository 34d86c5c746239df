/*
 * Static helper that writes a DownloadMediaViewModel into a DownloadMediaBSDFragment's viewModel
 * field and replaces any earlier value.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

public final class DownloadMediaBSDFragment_MembersInjector {
  public static void injectViewModel(DownloadMediaBSDFragment instance,
      DownloadMediaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
