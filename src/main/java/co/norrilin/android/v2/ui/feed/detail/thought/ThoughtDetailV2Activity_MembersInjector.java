/*
 * Places a ThoughtDetailViewModel onto a ThoughtDetailV2Activity by assigning its viewModel field
 * directly.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

public final class ThoughtDetailV2Activity_MembersInjector {
  public static void injectViewModel(ThoughtDetailV2Activity instance,
      ThoughtDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
