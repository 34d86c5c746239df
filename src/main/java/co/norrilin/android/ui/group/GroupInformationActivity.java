package co.norrilin.android.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import co.norrilin.android.modelhandler.group.GroupConfigurationModelHandler;
import co.norrilin.android.modelhandler.group.GroupInformationModelHandler;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.GroupDetailViewModel;
import co.norrilin.life.android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A group's information screen: name and description, the notification switch (mute), and the
 * actions on the group: members, edit its information and its visibility (owner and admins),
 * leave it, delete it (owner). Extras: EXTRA_GROUP_ID, EXTRA_MEMBERSHIP_TYPE,
 * EXTRA_TOOGLE_GROUP_NOTIFICATION, EXTRA_IS_ALLOWED_CHATTING and EXTRA_USER_ID.
 */
public class GroupInformationActivity extends co.norrilin.android.ui.BaseActivity {

  private GroupInformationModelHandler modelHandler;
  private GroupConfigurationModelHandler configurationModelHandler;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_information);
    showHomeAsUp();
    modelHandler = new GroupInformationModelHandler(this);
    configurationModelHandler = new GroupConfigurationModelHandler(this);

    final Intent intent = getIntent();
    String membershipType = intent.getStringExtra("EXTRA_MEMBERSHIP_TYPE");
    boolean isOwner = "owner".equals(membershipType);
    boolean isAdmin = isOwner || "admin".equals(membershipType);

    GroupDetailViewModel detail = modelHandler.getGroupDetailViewModel();
    CoreGroupViewModel group = detail != null ? detail.getGroup() : null;
    if (group != null) {
      setTitle(group.getName());
      ((TextView) findViewById(R.id.group_information_name)).setText(group.getName());
      ((TextView) findViewById(R.id.group_information_description)).setText(group.getDescription());
    }

    SwitchCompat notificationSwitch = findViewById(R.id.group_information_notification);
    notificationSwitch.setChecked(intent.getBooleanExtra("EXTRA_TOOGLE_GROUP_NOTIFICATION", true));
    notificationSwitch.setOnCheckedChangeListener((CompoundButton button, boolean checked) ->
        run(checked ? modelHandler.unmuteNotifications() : modelHandler.muteNotifications(), false));

    findViewById(R.id.group_information_members).setOnClickListener(v -> {
      Intent members = new Intent(this, GroupMembersActivity.class);
      members.putExtras(intent);
      startActivity(members);
    });
    View edit = findViewById(R.id.group_information_edit);
    View visibility = findViewById(R.id.group_information_visibility);
    View delete = findViewById(R.id.group_information_delete);
    edit.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
    visibility.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
    delete.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    edit.setOnClickListener(v -> startActivity(new Intent(this, EditGroupInformationActivity.class)));
    visibility.setOnClickListener(v -> startActivity(new Intent(this, EditGroupVisibilityActivity.class)));
    findViewById(R.id.group_information_leave).setOnClickListener(v -> run(modelHandler.leaveGroup(), true));
    delete.setOnClickListener(v -> run(configurationModelHandler.deleteGroup(), true));
  }

  private void run(Observable<Object> request, boolean finishOnSuccess) {
    disposables.add(request.subscribe(result -> {
      if (finishOnSuccess) {
        setResult(RESULT_OK);
        finish();
      }
    }, Throwable::printStackTrace));
  }

  @Override
  protected void onDestroy() {
    disposables.clear();
    super.onDestroy();
  }
}
