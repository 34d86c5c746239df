/*
 * Shows a grid whose first cell is a live camera preview and whose other cells are the device's
 * images, newest first, and returns the user's choice as the activity result. Setup waits for
 * permissions: setUpAdapter asks for camera access and then storage access, one request at a time.
 * EasyPermissions runs it again through request code 100 after each grant, until both permissions
 * are held. Only then is the adapter built and filled from MediaStore. The adapter's camera is
 * released on each pause.
 */
package co.norrilin.android.ui.imagechooser;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ImageChooserActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.grid) GridView mGrid;

    /**
     * Stays null until both permissions are granted, which is why onPause checks it before
     * releasing the camera.
     */
    private ImageChooserAdapter adapter;

    /**
     * loadImages reads the _ID and DATA columns from these query columns.
     */
    private String[] projection = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.ORIENTATION
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_chooser);
        ButterKnife.bind(this);

        setTitle(stringProvider.getString("ChoosePicture"));

        setUpAdapter();
    }

    /**
     * Camera is checked first, storage second. Each request uses code 100, so after a grant the
     * annotation calls this method again and it moves on to the next check. On pre-Marshmallow
     * devices both checks are skipped.
     */
    @AfterPermissionGranted(100) private void setUpAdapter() {
        if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCamera"), 100, Manifest.permission.CAMERA);
        } else if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"), 100, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            adapter = new ImageChooserAdapter(this);
            mGrid.setAdapter(adapter);

            loadImages();
        }
    }

    @Override protected void onPause() {
        if (adapter != null) {
            adapter.releaseCamera();
        }
        super.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    private void loadImages() {
        Cursor cursor = null;
        try {
            // Sorting by date_added DESC puts the newest images right after the camera cell.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");

            int imageColumnIndex = 0;
            if (cursor != null) {
                // getColumnIndexOrThrow throws if _ID is absent, and the catch below only logs it.
                imageColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(imageColumnIndex);
                    String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    // The content Uri is the external images Uri with the row id appended; for
                    // example, id 42 gives that base Uri followed by /42.
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
                    adapter.addImage(new Image(uri, absolutePathOfImage));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Runs even after an exception, so rows added before the failure still appear. The
            // adapter is never null here, because loadImages is called only after it is created.
            adapter.notifyDataSetChanged();
        }
    }

    private static String TAG = "ImageChooserActivity";

    @OnItemClick(R.id.grid)
    protected void onItemClick(int position) {
        Intent data = new Intent();
        // Position 0 is the camera cell, which has no Image (getImage returns null there), so it
        // is reported as takePhoto instead of a Uri.
        if (position == 0) {
            data.putExtra("takePhoto", true);
        } else {
            Uri uri = adapter.getImage(position).uri;
            AppLogger.instance.logVerbose(TAG, uri.toString());
            data.putExtra("imageUri", uri);
        }

        finishWithResult(data);
    }

    private void finishWithResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; any other denial does nothing
        // more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
