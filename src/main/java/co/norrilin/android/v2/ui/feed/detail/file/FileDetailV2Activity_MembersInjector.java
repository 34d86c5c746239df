/*
 * Places ready-made dependencies onto a FileDetailV2Activity by writing its viewModel and
 * multipleFilesAdapter fields directly.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

public final class FileDetailV2Activity_MembersInjector {
  public static void injectViewModel(FileDetailV2Activity instance,
      FileDetailViewModel viewModel) {
    // Direct assignment means the activity field cannot be private, and any value already there is
    // overwritten.
    instance.viewModel = viewModel;
  }

  public static void injectMultipleFilesAdapter(FileDetailV2Activity instance,
      MultipleFilesAdapter multipleFilesAdapter) {
    instance.multipleFilesAdapter = multipleFilesAdapter;
  }
}
