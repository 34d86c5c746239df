/*
 * Places a MultipleContentDetailViewModel and a MultipleFilesAdapter onto a
 * MultipleContentDetailActivity by assigning its fields directly.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

public final class MultipleContentDetailActivity_MembersInjector {
  public static void injectViewModel(MultipleContentDetailActivity instance,
      MultipleContentDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the field with no null check, so whatever the caller passes, null included, is what the
   * activity later reads.
   */
  public static void injectMultipleFilesAdapter(MultipleContentDetailActivity instance,
      MultipleFilesAdapter multipleFilesAdapter) {
    instance.multipleFilesAdapter = multipleFilesAdapter;
  }
}
