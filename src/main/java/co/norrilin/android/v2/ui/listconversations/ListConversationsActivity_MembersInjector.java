/*
 * Writes supplied dependencies straight into a ListConversationsActivity: its view model,
 * conversations list adapter and linear layout manager, one static method per field.
 */
package co.norrilin.android.v2.ui.listconversations;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter;

public final class ListConversationsActivity_MembersInjector {
  public static void injectViewModel(ListConversationsActivity instance,
      ListConversationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Plain assignment with no check; a second call overwrites the adapter set before.
   */
  public static void injectAdapter(ListConversationsActivity instance,
      ListConversationsAdapter adapter) {
    instance.listConversationsAdapter = adapter;
  }

  public static void injectLayoutManager(ListConversationsActivity instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }
}
