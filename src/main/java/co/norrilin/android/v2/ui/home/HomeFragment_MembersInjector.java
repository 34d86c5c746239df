/*
 * Sets HomeFragment's view model, two adapters and three layout managers through separate setters.
 * Each is a plain field write with no checks, so order does not matter.
 */
package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter;

public final class HomeFragment_MembersInjector {
  public static void injectViewModel(HomeFragment instance,
      HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(HomeFragment instance, HomeAdapter adapter) {
    instance.homeAdapter = adapter;
  }

  public static void injectHighlightAdapter(HomeFragment instance,
      HighlightAdapter highlightAdapter) {
    instance.highlightAdapter = highlightAdapter;
  }

  public static void injectLinearLayoutManager(HomeFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Writes horizontalLayoutManager, not linearLayoutManager. A LayoutManager can serve only one
   * RecyclerView at a time, so this setter and injectLinearLayoutManager need distinct instances
   * if both fields get attached.
   */
  public static void injectSecondLinearLayoutManager(HomeFragment instance,
      LinearLayoutManager secondFragmentLayoutManager) {
    instance.horizontalLayoutManager = secondFragmentLayoutManager;
  }

  public static void injectGridLayoutManager(HomeFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
