/*
 * Lets the user pick recognition receivers from a group's members. On Next, it opens the
 * value-selection screen with the sorted picks. onCreate reads the source, the group id and the
 * group name from the intent, starts the first search, and loads the recognition config in the
 * background. The config supplies the skills flag and the maximum number of receivers. The
 * key-behaviour flag is read when the config arrives. Both flags are passed on to the next screen.
 * The config request is disposed in onDestroy, and Back posts the group id on the RxBus.
 */
package co.norrilin.android.ui.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.model.datamodel.item.RecognitionConfigItem;
import co.norrilin.android.provider.RecognitionProvider;
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.life.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

public class SelectEmployeesForRecognitionActivity extends SelectGroupMemberForSurveyActivity {

  private static final String logTag = SelectEmployeesForRecognitionActivity.class.getSimpleName();

  /**
   * Kept only so onDestroy can dispose the config request if it is still running.
   */
  private Disposable subscription;
  /**
   * Both flags stay false until the config arrives, so a Next tap before then passes false for
   * each.
   */
  private boolean keyBehavior;
  private boolean skills;
  private String source;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    source = getIntent().getStringExtra("EXTRA_RECOGNITION_SOURCE");
    // A missing extra gives 0 here.
    groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", 0);

    getSupportActionBar().setSubtitle(getIntent().getStringExtra("EXTRA_GROUP_NAME"));
    updateTitle();
    getSupportActionBar().setTitle(stringProvider.getString("SelectPerson"));
    loadRecognitionConfig();
  }

  private void updateTitle() {
    // Paging appends the next page for the current query, and restartSearch then loads the first
    // page.
    mList.setPagingableListener(this::loadMore);
    restartSearch();
  }

  private void loadMore() {
    searchEmployees(searchQuery, false);
  }

  private void loadRecognitionConfig() {
    subscription = RecognitionProvider
            .getInstance(this)
            .getRecognitionConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onConfigLoaded, Throwable::printStackTrace);
  }

  private void onConfigLoaded(RecognitionConfigItem config) throws Exception {
    // keyBehavior comes from the shared preference configs, not from the loaded config item.
    keyBehavior = PrefShareUtil.INSTANCE.getConfigs().isKeyBehavior();
    skills = config.isSkills();
    setMaxSelection(config.getMaxReceiver());
  }

  /**
   * Puts no group name in the intent, so a screen opened this way shows an empty subtitle.
   */
  public static void start(Context context, String source, int groupId) {
    Intent intent = new Intent(context, SelectEmployeesForRecognitionActivity.class);
    intent.putExtra("EXTRA_RECOGNITION_SOURCE", source);
    intent.putExtra("EXTRA_GROUP_ID", groupId);
    context.startActivity(intent);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_textview, menu);

    TextView titleTv = (TextView)MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
    titleTv.setText(stringProvider.getString("Next"));
    titleTv.setOnClickListener(this::onNextClicked);
    ColorUtil.setPrimaryTextColor(titleTv);
    return true;
  }

  private void onNextClicked(View v) {
    finishWithPickedMembers();
  }

  @Override protected void finishWithPickedMembers() {
    // There is no invite-all path here, so at least one receiver is needed.
    if (selectedEmployees.size() > 0) {
      EmployeeSelected[] employeeSelecteds = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
      Arrays.sort(employeeSelecteds, new EmployeeSelectedByCreatedTimeComparator());
      Intent intent = SelectValueV2Activity.Companion.createIntent(this, employeeSelecteds, null, keyBehavior, skills, source);
      // This screen does not finish, so it stays underneath the value screen.
      startActivity(intent);
    } else {
      Toast.makeText(this, stringProvider.getString("MessageSelectMinOneMember"), Toast.LENGTH_SHORT).show();
    }
  }

  @Override protected void onDestroy() {
    if (subscription != null) {
      subscription.dispose();
    }
    super.onDestroy();
  }

  @Override public void onBackPressed() {

    // Posts the group id as an IntegerEvent before the default back handling runs.
    RxBus.getInstance().post(new IntegerEvent().setValue(groupId));

    super.onBackPressed();
  }
}
