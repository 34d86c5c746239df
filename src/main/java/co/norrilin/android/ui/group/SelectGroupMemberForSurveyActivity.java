/*
 * Lets the user pick members of one group from a paged, searchable list and returns the picks to
 * the caller, sorted by created time. The group id comes from the launch intent and is read before
 * the base onCreate is called, so any search started there already sees it. Every search goes
 * through searchEmployees: restartSearch begins a cleared one, and the paging listener appends the
 * next page. Results are merged into the adapter, and seenUserIds keeps users already shown from
 * being added again.
 */
package co.norrilin.android.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import co.norrilin.android.R;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.ui.selection.AbstractSelectEmployeesActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.EmployeeSelectedByCreatedTimeComparator;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.UserViewModel;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectGroupMemberForSurveyActivity
    extends AbstractSelectEmployeesActivity {

  protected int groupId;

  /**
   * group_id is read back in onCreate. Leaving it out gives 0, and with 0 no search is ever sent.
   */
  public static Intent createIntent(Context context, int groupId,
      EmployeeSelected selectedEmployees[]) {
    Intent intent = new Intent(context, SelectGroupMemberForSurveyActivity.class);
    intent.putExtra("group_id", groupId);
    intent.putExtra("selectedEmployees", selectedEmployees);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    groupId = getIntent().getIntExtra("group_id", 0);
    super.onCreate(savedInstanceState);
    ActionBar actionBar = getSupportActionBar();
    // getClass() throws NullPointerException here when the activity has no action bar, before
    // setTitle is reached.
    actionBar.getClass();
    actionBar.setTitle(stringProvider.getString("SelectPerson"));
    setupPaging();
  }

  private void loadNextPage() {
    searchEmployees(searchQuery, false);
  }

  protected void setupPaging() {
    // Each paging request repeats the current searchQuery with clear=false, so new rows are
    // appended to the list instead of replacing it.
    mList.setPagingableListener(() -> loadNextPage());
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_done:
        finishWithPickedMembers();
        return true;
      case android.R.id.home:
        // Up posts the group id on the RxBus as an IntegerEvent and finishes without calling
        // setResult.
        RxBus.getInstance().post(new IntegerEvent().setValue(SelectGroupMemberForSurveyActivity.this.groupId));
        finish();
        return true;
      default:
        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item);
    }
  }

  protected void finishWithPickedMembers() {
    // An empty selection only shows a toast, and the activity stays open.
    if (selectedEmployees.size() > 0) {

      Intent returnIntent = new Intent();
      EmployeeSelected[] result = selectedEmployees.values()
          .toArray(new EmployeeSelected[selectedEmployees.size()]);
      // The selection map has no order, so its values are copied into an array and sorted before
      // they are returned under "selectedEmployees".
      Arrays.sort(result, new EmployeeSelectedByCreatedTimeComparator());
      returnIntent.putExtra("selectedEmployees", result);
      setResult(RESULT_OK, returnIntent);
      finish();
    } else {
      Toast.makeText(this,
          stringProvider.getString("MessageSelectMinOneMember"),
          Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void finish() {
    super.finish();
  }

  /**
   * A null query with clear=true wipes the adapter and seen ids and loads the first page again.
   */
  @Override protected void restartSearch() {
    // Starts a fresh, cleared search with no query.
    startSearch(null);
  }

  protected void startSearch(String query) {
    searchEmployees(query, true);
  }

  @Override protected void searchEmployees(String query, boolean clear) {
    // Group id 0 sends no request, and the list keeps whatever it already shows.
    if (groupId == 0) {
      return;
    }
    // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so no
    // result or error callback runs after that.
    modelHandler.searchEmployeesById(query, groupId, clear).compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe((Consumer<ArrayList<UserViewModel>>) users -> {
              showResults(clear, users);
            }, (Consumer<Throwable>) t -> {
              showError(t);
            }
        );
  }

  private void showResults(boolean clear, ArrayList<UserViewModel> users) throws Exception {
    // Results that arrive after finish() has begun are dropped.
    if (isFinishing()) {
      return;
    }

    // Both the rows and seenUserIds are reset together, so a fresh search can show users that
    // earlier pages had already shown.
    if (clear) {
      adapter.clear();
      seenUserIds.clear();
    }
    // The list is told whether this page held any users: false for an empty page, true otherwise.
    if (users.size() == 0) {
      mList.onFinishLoading(false, null);
    } else {
      mList.onFinishLoading(true, null);
    }

    // New users are appended to a copy of the current rows. Example: the rows are A and B, whose
    // ids are already in seenUserIds, and the page brings B and C; the result is A, B, C.
    ArrayList<UserViewModel> result = new ArrayList<>(adapter.getUsers());

    for (UserViewModel u : users) {
      // exclude the employees retrieved previously
      if (seenUserIds.add(u.getIdString())) {
        result.add(u);
      }
    }

    adapter.setUsers(result);
    updateUi();
  }

  private void showError(Throwable t) throws Exception {
    // On failure the stack trace is printed and a toast shown, and the list is left as it was.
    t.printStackTrace();
    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }
}
