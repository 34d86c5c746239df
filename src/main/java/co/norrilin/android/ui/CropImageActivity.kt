/*
 * Shows an image passed in the launching intent in a crop view, lets the user rotate it in
 * 90-degree steps and crop it, and returns the saved result. The image comes from the "imageUri"
 * extra, else from the "imagePath" extra, and the activity closes if neither is present;
 * "fixRatio" locks the aspect ratio. Cropping first checks a storage read permission through
 * EasyPermissions. The async crop result is written to a file, the file is handed to the media
 * scanner, and the scanned uri is returned with RESULT_OK before the activity finishes.
 */
package co.norrilin.android.ui

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.SaveBitmapToFile
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.life.android.R
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import uudashr.labs.android.common.util.ViewUtils

class CropImageActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        private val TAG = CropImageActivity::class.java.simpleName

    }

    private var cropImageView: CropImageView? = null
    /**
     * Last applied rotation in degrees, kept at 0, 90, 180 or 270.
     */
    private var rotation: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)
        showHomeAsUp()
        cropImageView = findViewById(R.id.crop_image)
        val imageUri: Uri? = intent.getParcelableExtra("imageUri")
        val imagePath: String? = intent.getStringExtra("imagePath")
        val fixRatio = intent.getBooleanExtra("fixRatio", false)
        cropImageView?.setFixedAspectRatio(fixRatio)
        // Receives the result of getCroppedImageAsync; a null bitmap ends the flow with no
        // feedback, and the activity stays open.
        cropImageView?.setOnCropImageCompleteListener { _, result ->
            val bitmap = result?.bitmap
            if (bitmap != null) {
                // Saving runs through SaveBitmapToFile's execute, and scanAndReturn receives the
                // resulting file.
                SaveBitmapToFile.create(this@CropImageActivity, bitmap) { file -> scanAndReturn(file) }.execute()
            }
        }
        // Loading is deferred through runAfterLayout on the content view; imageUri wins over
        // imagePath when both are given.
        ViewUtils.runAfterLayout<View>(findViewById(android.R.id.content)) {
            if (imageUri != null) {
                cropImageView?.setImageUriAsync(imageUri)
            } else if (imagePath != null) {
                cropImageView?.setImageUriAsync(Uri.fromFile(File(imagePath)))
            } else {
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_image, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Treated as handled for the three known ids; other items defer to the superclass.
        var handled = true
        when (itemId) {
            co.norrilin.android.R.id.action_rotate -> rotateImage()
            co.norrilin.android.R.id.action_crop -> cropImage()
            android.R.id.home -> finish()
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    private fun rotateImage() {
        // Does nothing when the view is missing or has no image to crop yet.
        cropImageView?.croppedImage ?: return
        // e.g. rotation 270 gives (270 + 90) % 360 = 0, which wraps back to the unrotated state.
        cropImageView?.rotatedDegrees = (rotation + 90) % 360
        // Reads the value back from the view so the field matches what the view applied.
        rotation = cropImageView?.rotatedDegrees ?: 0
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // If the user chose not to be asked again, only the system settings screen can grant the
        // permission, so that dialog is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which dispatches to the callbacks above and to
        // the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Request code 100 must match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(100)
    private fun cropImage() {
        val perms = android.Manifest.permission.READ_EXTERNAL_STORAGE

        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, StringProvider.getInstance().getString("Media permissions are needed write to external storage"), 100, perms)
            return
        }
        // The result arrives in the listener set in onCreate.
        cropImageView?.getCroppedImageAsync()
    }


    private fun scanAndReturn(file: File?) {
        // A null file means there is nothing to scan, so the user sees a toast and the activity
        // stays open.
        if (file == null) {
            Toast.makeText(this@CropImageActivity, StringProvider.getInstance().getString("Something Went Wrong"), Toast.LENGTH_SHORT).show()
            return
        }
        MediaScannerConnection.scanFile(this@CropImageActivity, arrayOf(file.absolutePath), null
        ) { path, uri ->
            AppLogger.logVerbose(CropImageActivity.TAG, java.lang.String.format("Path %s", path))
            AppLogger.logVerbose(CropImageActivity.TAG, java.lang.String.format("Uri %s", uri))
            // The scanner's completion callback isn't on the main thread, so the result and finish
            // are posted to it.
            runOnUiThread {
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                val data = Intent()
                // The uri from the scanner becomes the result data for the caller.
                data.data = uri
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}
