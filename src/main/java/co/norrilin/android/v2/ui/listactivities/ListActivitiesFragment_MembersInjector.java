/*
 * Writes supplied dependencies straight into a ListActivitiesFragment's fields: its view model,
 * list adapter and linear layout manager, one static method per field.
 */
package co.norrilin.android.v2.ui.listactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter;

public final class ListActivitiesFragment_MembersInjector {
  /**
   * Plain field assignment with no null check, so a null view model is stored as is; calling it
   * again replaces the earlier one.
   */
  public static void injectViewModel(ListActivitiesFragment instance,
      ListActivitiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ListActivitiesFragment instance,
      ListActivitiesAdapter adapter) {
    instance.listActivitiesAdapter = adapter;
  }

  public static void injectLayoutManager(ListActivitiesFragment instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }
}
