package co.norrilin.android.v2.ui.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class UsersDialog_MembersInjector {

  public static void setAdapter(UsersDialog instance, ListUserAdapter adapter) {
    instance.userAdapter = adapter;
  }

  public static void setLayoutManager(UsersDialog instance, LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }

  /**
   * The view model lands in the field viewModel; nothing here checks for null.
   */
  public static void setViewModel(UsersDialog instance, UsersDialogViewModel viewModel2) {
    instance.viewModel = viewModel2;
  }
}
