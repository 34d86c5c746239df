/*
 * Lists groups so the user can pick one, and returns its id and name as the activity result. On
 * creation it first checks the current user. If there is no user, or reading the user fails, it
 * shows a toast and logs out. Otherwise it loads the groups, wraps each one as a list item, shows
 * them in the RecyclerView and runs the content fade-in once. The group load is bound to the
 * activity lifecycle and ends at destroy. A picked group is saved through the model handler before
 * the result is set.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.modelhandler.group.SelectGroupModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class SelectGroupActivity extends BaseActivity implements SelectGroupAdapter.Callback {

  @BindView(R.id.content) View mContent;
  @BindView(R.id.loading) ProgressBar mLoading;
  @BindView(R.id.list) RecyclerView mList;

  private SelectGroupModelHandler modelHandler;
  private SelectGroupAdapter adapter;
  /**
   * Guards the content animation so it runs only on the first successful load.
   */
  private boolean contentShown;
  private FeedProvider feedProvider;
  private boolean myOnly;
  private boolean showAllGroups;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_group);
    setTitle(stringProvider.get("Select Group"));

    myOnly = getIntent().getBooleanExtra("EXTRA_MY_ONLY", false);
    showAllGroups = getIntent().getBooleanExtra("EXTRA_SHOW_ALL_GROUP", false);
    modelHandler = new SelectGroupModelHandler(this);
    feedProvider = Happy5Application.getApp().getFeedProvider();
    // Tints the spinner with the preference primary color, falling back to the string resource.
    // MULTIPLY blends the tint with the drawable's own colors.
    mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
        PorterDuff.Mode.MULTIPLY);

    checkCurrentUser();
  }

  private void checkCurrentUser() {
    modelHandler.observeCurrentUser()
        .subscribe(this::onUserLoaded, this::onUserError);
  }

  private void onUserLoaded(UserViewModel me) throws Exception {
    if (me == null) logOutNoUser();
    else fetchGroups();
  }

  private void onUserError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    logOutNoUser();
  }

  private void fetchGroups() {
    modelHandler.loadGroups()
        .map(SelectGroupActivity::buildGroupItems)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(this::onGroupsLoaded, this::onGroupsError);
  }

  /**
   * Each group becomes one SelectGroupItem built with the same constant, in the order loaded. An
   * empty group list gives an empty list.
   */
  private static ArrayList buildGroupItems(ArrayList<CoreGroupViewModel> groups) throws Exception {
    ArrayList<SelectGroupItem> items = new ArrayList<>();

    for (CoreGroupViewModel group : groups) {
      items.add(new SelectGroupItem(2).setGroup(group));
    }
    return items;
  }

  private void onGroupsLoaded(ArrayList<SelectGroupItem> items) throws Exception {
    setupAdapter(items);
    showContent();
  }

  /**
   * On a load error only a toast is shown, and the spinner stays because showContent is not
   * called.
   */
  private void onGroupsError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }

  private void logOutNoUser() {
    Toast.makeText(this, stringProvider.get("PleaseLoginFirst"), Toast.LENGTH_SHORT).show();
    AppUtils.deleteFcmTokenAndLogout(this, null);
  }

  protected void showContent() {
    if (!contentShown) {
      contentShown = true;
      new CommonContentShownAnimation(this, mContent, mLoading).start();
    }
  }

  private void setupAdapter(ArrayList<SelectGroupItem> items) {
    adapter = new SelectGroupAdapter(this, items);
    mList.setLayoutManager(new LinearLayoutManager(this));
    mList.setAdapter(adapter);
  }

  @Override public void onBackPressed() {
    // Sets the cancelled result explicitly before closing.
    setResult(RESULT_CANCELED);
    finish();
    super.onBackPressed();
  }

  @Override public void onGroupSelected(SelectGroupItem item) {
    // A null item is ignored, and the screen stays open.
    if (item != null) {
      Intent intent = new Intent();
      intent.putExtra("EXTRA_GROUP_ID", item.getGroup().getGroupId());
      intent.putExtra("EXTRA_GROUP_NAME", item.getGroup().getName());
      // The picked group is stored through the model handler before the result is returned.
      modelHandler.saveGroup(item.getGroup());
      setResult(RESULT_OK, intent);
      finish();
    }
  }
}
