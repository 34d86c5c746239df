/*
 * Changes an existing group's visibility. Three frames in the shared visibility layout each call
 * updateVisibility with "open", "closed" or "private_group". One progressDialog field serves all
 * three requests. On success the handler dismisses it, confirms and finishes; on failure it
 * dismisses it, logs and shows a message. onDestroy dismisses any dialog still showing, because
 * bindUntilEvent(DESTROY) disposes the request and neither handler would run.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import co.norrilin.android.modelhandler.group.EditGroupVisibilityModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class EditGroupVisibilityActivity extends BaseActivity {

    private EditGroupVisibilityModelHandler modelHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the create flow's visibility layout, so the same three frame ids are bound.
        setContentView(R.layout.activity_create_group_visibility);
        setTitle(stringProvider.get("EditGroup"));
        getSupportActionBar().setSubtitle(stringProvider.get("GroupType"));
        modelHandler = new EditGroupVisibilityModelHandler(this);
    }

    @Override
    protected void onDestroy() {
        // The field stays null until the first click, so a screen closed without a click skips the
        // dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Each click stores a new dialog here, and the handlers dismiss whatever dialog this field
     * holds when they run.
     */
    private ProgressDialog progressDialog;

    @OnClick
    void openGroup() {
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.get("MessageSubmitting"));
        // The strings match the type values the create flow sends, so both flows use the same
        // values.
        modelHandler.updateVisibility("open")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(createGroupResponse -> onOpenSucceeded(createGroupResponse), throwable -> onOpenFailed(throwable));
    }

    /**
     * Logs the error and shows a short message. The screen stays open so another type can be
     * tried.
     */
    private void onOpenFailed(Throwable throwable) throws Exception {
        progressDialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * The response is not inspected: any success confirms and closes the screen.
     */
    private void onOpenSucceeded(Object o) throws Exception {
        progressDialog.dismiss();
        Toast.makeText(this, stringProvider.get("GroupInfoUpdated"), Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnClick
    void closeGroup() {
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.get("MessageSubmitting"));
        // Follows the same request, dialog and lifecycle pattern as openGroup, with "closed".
        modelHandler.updateVisibility("closed")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(createGroupResponse -> onCloseSucceeded(createGroupResponse), throwable -> onCloseFailed(throwable));
    }

    /**
     * Same outcome as onOpenSucceeded: dismiss, confirm, finish.
     */
    private void onCloseSucceeded(Object o) throws Exception {
        progressDialog.dismiss();
        Toast.makeText(this, stringProvider.get("GroupInfoUpdated"), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Same outcome as onOpenFailed; the activity stays open.
     */
    private void onCloseFailed(Throwable throwable) throws Exception {
        progressDialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @OnClick
    void privateGroup() {
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.get("MessageSubmitting"));

        // Follows the same pattern as openGroup, with "private_group".
        modelHandler.updateVisibility("private_group")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(createGroupResponse -> onPrivateSucceeded(createGroupResponse), throwable -> onPrivateFailed(throwable));
    }

    /**
     * Dismisses the shared dialog, confirms the update and closes the screen.
     */
    private void onPrivateSucceeded(Object o) throws Exception {
        progressDialog.dismiss();
        Toast.makeText(this, stringProvider.get("GroupInfoUpdated"), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Dismisses the shared dialog, logs the error and keeps the screen for another attempt.
     */
    private void onPrivateFailed(Throwable throwable) throws Exception {
        progressDialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

}
