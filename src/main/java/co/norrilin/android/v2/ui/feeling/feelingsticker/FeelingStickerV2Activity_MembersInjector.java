/*
 * Writes the adapter, view model and grid layout manager into FeelingStickerV2Activity's fields.
 * Each setter is independent and only assigns, so they can run in any order.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FeelingStickerV2Activity_MembersInjector {

  public static void injectAdapter(
      FeelingStickerV2Activity instance, FeelingStickerAdapter adapter) {
    instance.feelingStickerAdapter = adapter;
  }

  public static void injectViewModel(
      FeelingStickerV2Activity instance, FeelingStickerViewModel viewModel) {
    instance.feelingStickerViewModel = viewModel;
  }

  public static void injectLayoutManager(
      FeelingStickerV2Activity instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
