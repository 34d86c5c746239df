/*
 * Collects a name, a description and an optional cover image for a new group, submits them through
 * CreateGroupNameModelHandler and, on success, opens SelectEmployeesForCreateGroupActivity. The
 * image goes through ImagePicker, whose callback stores the chosen Uri and restarts loader 0. The
 * loader builds a BitmapLoader from that stored Uri, and a non-null result is kept in coverBitmap
 * and shown in the cover view. On submit, the Uri and the bitmap are sent to createGroup together
 * with the group type read from the intent. Activity results are offered to ImagePicker first, so
 * chooser replies reach onImageSelected.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.ImagePicker;
import co.norrilin.android.modelhandler.group.CreateGroupNameModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.BitmapLoader;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.SelectEmployeesForCreateGroupActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class CreateGroupNameActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Bitmap>, ImagePicker.Callback {

    @BindView(R.id.cover_picture) ImageView mCoverPictureImageView;
    @BindView(R.id.edit_text_group_name) EditText mGroupNameEditText;
    @BindView(R.id.edit_text_group_description) EditText mGroupDescriptionEditText;

    protected ImagePicker imagePicker;
    /**
     * Set in onImageSelected just before the loader restarts, because onCreateLoader reads it from
     * this field.
     */
    protected Uri coverPictureUri;
    /**
     * Stays null until a non-null bitmap has loaded, so createGroup gets a null bitmap when no
     * image was picked or loading gave nothing.
     */
    protected Bitmap coverBitmap;
    protected CreateGroupNameModelHandler modelHandler;

    protected String groupType;
    protected EmployeeSelected[] selectedEmployees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_name);
        // Created before the menu exists, so it is ready by the time Next can call submitGroup.
        modelHandler = new CreateGroupNameModelHandler(this);
        setTitle(stringProvider.get("CreateGroup"));
        getSupportActionBar().setSubtitle(stringProvider.get("GroupName"));
        // Passed unchanged to createGroup; it is null when the intent carries no
        // "EXTRA_GROUP_VISIBILITY" extra, under which CreateGroupVisibilityActivity sends the type.
        groupType = getIntent().getStringExtra("EXTRA_GROUP_VISIBILITY");

        // The callback is registered here so that results passed on from onActivityResult reach
        // onImageSelected.
        initImagePicker(savedInstanceState);
        ColorUtil.tintCursorPrimary(mGroupDescriptionEditText);
        ColorUtil.tintCursorPrimary(mGroupNameEditText);
    }

    private void initImagePicker(Bundle savedInstanceState) {
        imagePicker = ImagePicker.forActivity(this);
        imagePicker.initialize(savedInstanceState);
        imagePicker.setCallback(this);
    }

    @OnClick
    void onPhotoClick() {
        // Request code 0 comes back as requestCode in onImageSelected, which does not look at it.
        imagePicker.startImageChooser(this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        // The inflated item's action view is a TextView used as a text button labelled Next, not a
        // plain menu item.
        TextView nextTextView = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        nextTextView.setText(stringProvider.get("Next"));
        nextTextView.setOnClickListener(v -> {
            onNextClicked(v);
        });
        ColorUtil.setPrimaryTextColor(nextTextView);
        return true;
    }

    private void onNextClicked(View v) {
        submitGroup();
    }

    public void submitGroup() {
        // Only the name is required. TextUtils.isEmpty counts a name of two spaces as non-empty,
        // so it passes this check and is sent as "" after the trim below.
        if (TextUtils.isEmpty(this.mGroupNameEditText.getText())) {
            Toast.makeText(this, stringProvider.get("GroupIncomplete"), Toast.LENGTH_LONG).show();
            return;
        }

        // The name is trimmed but the description is sent as typed. doFinally dismisses the dialog
        // on success, on error and on disposal. bindUntilEvent(DESTROY) disposes the request when
        // the activity is destroyed, so no callback runs on a destroyed screen.
        ProgressDialog dialog = ViewUtils.createProgressDialog(this, stringProvider.get("MessageSubmitting"));
        modelHandler.createGroup(groupType, mGroupNameEditText.getText().toString().trim(), mGroupDescriptionEditText.getText().toString(), coverBitmap, coverPictureUri)
                .doFinally(dialog::dismiss)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(createGroupResponse -> onGroupCreated(dialog, createGroupResponse), throwable -> onGroupCreateFailed(dialog, throwable));
    }

    /**
     * The Boolean value is not inspected: any success moves on to employee selection with
     * enableInviteAll set to true. selectedEmployees is added only when non-null. This activity is
     * not finished, so Back returns to the filled form.
     */
    private void onGroupCreated(ProgressDialog dialog, Boolean createGroupResponse) throws Exception {
        dialog.dismiss();

        Intent intent = new Intent(this, SelectEmployeesForCreateGroupActivity.class);
        if (selectedEmployees != null) {
            intent.putExtra("selectedEmployees", selectedEmployees);
        }
        intent.putExtra("enableInviteAll", true);
        startActivity(intent);
    }

    /**
     * Logs the error and shows a generic message. The form keeps its contents so the user can
     * submit again.
     */
    private void onGroupCreateFailed(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onImageSelected(Uri uri, int requestCode) {
        this.coverPictureUri = uri;
        // restartLoader, not initLoader, so a second pick drops the earlier loader and builds a
        // new BitmapLoader for the new Uri.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
        // Reads coverPictureUri when the loader is created, which is why onImageSelected assigns
        // it before restarting.
        return new BitmapLoader(this, this.coverPictureUri);
    }

    @Override
    public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
        onCoverBitmapLoaded(loader, data);
    }

    public void onCoverBitmapLoaded(Loader<Bitmap> loader, Bitmap bitmap) {
        // A null bitmap leaves the current cover image and coverBitmap unchanged.
        if (bitmap != null) {
            this.coverBitmap = bitmap;
            this.mCoverPictureImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoaderReset(Loader<Bitmap> loader) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker returns true when the result was its own chooser reply; only other results
        // go on to the base class.
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
