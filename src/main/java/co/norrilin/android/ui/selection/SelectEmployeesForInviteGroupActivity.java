/*
 * Picks members to invite into an existing group and returns them to the caller as the activity
 * result. The group id arrives as "EXTRA_GROUP_ID" and scopes every search. A new query resets the
 * list, and each later page is appended when the list asks for more. Results are checked against
 * seenUserIds before they are merged into the adapter. Done returns the sorted picks along with
 * the inviteAll flag.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectEmployeesForInviteGroupActivity extends AbstractSelectEmployeesActivity {

  private static final String logTag = SelectEmployeesForInviteGroupActivity.class.getSimpleName();

  private int groupId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate, so the id is already set if the parent's setup calls
    // searchEmployees. A missing extra gives -1.
    groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", -1);

    super.onCreate(savedInstanceState);
    setTitle(stringProvider.get("InviteMembers"));

    // Reaching the end of the list fetches the next page for the current query without a reset.
    mList.setPagingableListener(this::loadNextPage);
  }

  private void loadNextPage() {
    searchEmployees(searchQuery, false);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_textview, menu);

    TextView titleTv = (TextView)MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
    titleTv.setText(stringProvider.get("Done"));
    titleTv.setOnClickListener(this::onDoneClicked);
    ColorUtil.setPrimaryTextColor(titleTv);
    return true;
  }

  private void onDoneClicked(View v) {
    finishWithInvitees();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up button closes without setting a result here.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void finishWithInvitees() {
    // inviteAll lets the user finish with nothing picked.
    if (selectedEmployees.size() > 0 || inviteAll) {
      Intent intent = new Intent();
      EmployeeSelected[] employeeSelecteds = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
      Arrays.sort(employeeSelecteds, new EmployeeSelectedByCreatedTimeComparator());

      // The picks go out sorted by the created-time comparator, under the key "selectedEmployees".
      intent.putExtra("selectedEmployees", employeeSelecteds);
      intent.putExtra("inviteAll", inviteAll);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      Toast.makeText(this, stringProvider.get("MessageSelectMinOneMember"), Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void finish() {
    super.finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // When a child screen returns OK for request code 1, this screen passes RESULT_OK up, without
    // data, and closes too.
    if (resultCode == RESULT_OK && requestCode == 1) {
      setResult(RESULT_OK);
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void restartSearch() {
    // A fresh search with no query.
    startSearch(null);
  }

  protected void startSearch(String query) {
    searchEmployees(query, true);
  }

  @Override
  protected void searchEmployees(String query, boolean reset) {
    modelHandler.searchEmployeesByIdFiltered(query, groupId, reset)
        .subscribe(users -> showResults(reset, users), this::showError);
  }

  private void showResults(boolean reset, ArrayList<UserViewModel> results) throws Exception {
    // Results that arrive after finish has started are dropped, so the adapter of a closing screen
    // is not touched.
    if (isFinishing()) return;

    // A reset clears the rows first, so the copy below starts empty and only the new results
    // remain.
    if (reset) adapter.clear();
    // The flag given to onFinishLoading says whether this page held any users at all.
    if (results.size() == 0) mList.onFinishLoading(false, null);
    else mList.onFinishLoading(true, null);

    // append only users that are not listed yet
    ArrayList<UserViewModel> userViewModels = new ArrayList<>(adapter.getUsers());
    // A user is added only when seenUserIds.add reports the id as new. So when page 2 repeats a
    // user from page 1, that user keeps its first position.
    for (UserViewModel user : results) if (seenUserIds.add(user.getIdString())) userViewModels.add(user);
    // A fresh list is handed over, so the adapter's list is replaced rather than edited in place.
    adapter.setUsers(userViewModels);
    updateUi();
  }

  /**
   * The error is printed and shown as a toast, and the list is left as it was.
   */
  private void showError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }
}
