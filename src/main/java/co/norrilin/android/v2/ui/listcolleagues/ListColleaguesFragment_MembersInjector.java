/*
 * Writes supplied dependencies straight into a ListColleaguesFragment: the view model, the
 * colleagues list adapter and the linear layout manager, one static method per field.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter;

public final class ListColleaguesFragment_MembersInjector {
  public static void injectViewModel(ListColleaguesFragment instance,
      ListColleaguesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ListColleaguesFragment instance,
      ListColleaguesAdapter adapter) {
    instance.listColleaguesAdapter = adapter;
  }

  /**
   * Assigns without checks, so a null layout manager is stored as is.
   */
  public static void injectLayoutManager(ListColleaguesFragment instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }
}
