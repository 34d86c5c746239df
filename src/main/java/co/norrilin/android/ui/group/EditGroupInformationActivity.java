/*
 * Edits an existing group's name, description and cover. The form is filled from the group held by
 * EditGroupInformationModelHandler, and Picasso loads the current cover from its secure URL. A
 * newly picked image follows the same path as on the create screen: ImagePicker, then loader 0,
 * then BitmapLoader, then coverBitmap. Next checks the name and calls updateGroupInformation.
 * Success shows a confirmation and finishes; failure leaves the form open.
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
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.modelhandler.group.EditGroupInformationModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.BitmapLoader;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class EditGroupInformationActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Bitmap>, ImagePicker.Callback {

    @BindView(R.id.cover_picture) ImageView mCoverPictureImageView;
    @BindView(R.id.edit_text_group_name) EditText mGroupNameEditText;
    @BindView(R.id.edit_text_group_description) EditText mGroupDescriptionEditText;

    protected EditGroupInformationModelHandler modelHandler;
    protected ImagePicker imagePicker;
    /**
     * Null unless the user picks a new image in this session, so an unchanged cover is sent as
     * null.
     */
    protected Uri coverPictureUri;
    protected Bitmap coverBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the create screen's layout, so the bound view ids are the same.
        setContentView(R.layout.activity_create_group_name);
        modelHandler = new EditGroupInformationModelHandler(this);
        setTitle(stringProvider.get("EditGroup"));
        getSupportActionBar().setSubtitle(stringProvider.get("GroupName"));

        initImagePicker(savedInstanceState);
        ColorUtil.tintCursorPrimary(mGroupDescriptionEditText);
        ColorUtil.tintCursorPrimary(mGroupNameEditText);
        // Runs after modelHandler is set and the layout is in place, since it reads both.
        populateFields();
    }

    private void populateFields() {

        DataModel<GroupDataModel> dataModel = modelHandler.getGroupDataModel();

        // populateFields expects getData() to return a group; the name and description are copied
        // into the fields as stored.
        mGroupNameEditText.setText(dataModel.getData().getName());

        mGroupDescriptionEditText.setText(dataModel.getData().getDescription());
        // With no group picture, the layout's default image stays. Otherwise the placeholder shows
        // until Picasso has loaded the URL.
        if (dataModel.getData().getGroupPicture() != null) {
            Picasso.get().load(dataModel.getData().getGroupPicture().getSecureUrl())
                .placeholder(R.drawable.ic_default_group_cover)
                .into(mCoverPictureImageView);
        }
    }

    private void initImagePicker(Bundle savedInstanceState) {
        imagePicker = ImagePicker.forActivity(this);
        imagePicker.initialize(savedInstanceState);
        imagePicker.setCallback(this);
    }

    @OnClick
    void onPhotoClick() {
        imagePicker.startImageChooser(this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        TextView nextTextView = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        nextTextView.setText(stringProvider.get("Next"));

        // The action view serves as the Next button, as on the create screen.
        nextTextView.setOnClickListener((view) -> {
            onNextClicked(view);
        });
        ColorUtil.setPrimaryTextColor(nextTextView);
        return true;
    }

    private void onNextClicked(View v) {
        // Same rule as on the create screen: a whitespace-only name passes and is sent trimmed to
        // "".
        if (TextUtils.isEmpty(mGroupNameEditText.getText())) {
            Toast.makeText(this, stringProvider.get("GroupIncomplete"), Toast.LENGTH_LONG).show();
            return;
        }

        // This chain has no doFinally, so the dialog is dismissed only inside the success and
        // error handlers. bindUntilEvent(DESTROY) disposes the request when the activity is
        // destroyed.
        ProgressDialog dialog = ViewUtils.createProgressDialog(this, stringProvider.get("MessageSubmitting"));
        modelHandler.updateGroupInformation(mGroupNameEditText.getText().toString().trim(), mGroupDescriptionEditText.getText().toString(), coverBitmap, coverPictureUri)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(createGroupResponse -> onGroupUpdated(dialog, createGroupResponse), throwable -> onGroupUpdateFailed(dialog, throwable));
    }

    /**
     * The returned value is ignored. finish returns to the screen that opened this editor.
     */
    private void onGroupUpdated(ProgressDialog dialog, Object o) throws Exception {
        dialog.dismiss();
        Toast.makeText(this, stringProvider.get("GroupInfoUpdated"), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Logs the error and shows a generic message; the edits stay in the form for another try.
     */
    private void onGroupUpdateFailed(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.get("MessageSometingWrong"), Toast.LENGTH_LONG).show();
    }


    @Override
    public void onImageSelected(Uri uri, int requestCode) {
        this.coverPictureUri = uri;
        // Restarting replaces any earlier loader, so the newest pick always wins.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
        // Reads coverPictureUri when the loader is created, which is why onImageSelected assigns
        // it first.
        return new BitmapLoader(this, this.coverPictureUri);
    }

    @Override
    public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
        onCoverBitmapLoaded(loader, data);
    }

    public void onCoverBitmapLoaded(Loader<Bitmap> loader, Bitmap bitmap) {
        // A null bitmap keeps the cover currently shown and the earlier coverBitmap.
        if (bitmap != null) {
            this.coverBitmap = bitmap;
            mCoverPictureImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoaderReset(Loader<Bitmap> loader) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that ImagePicker claims stop here; all others go on to the base class.
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
