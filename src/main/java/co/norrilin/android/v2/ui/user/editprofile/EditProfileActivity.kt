/*
 * Lets the user edit their profile, leaving data loading and saving to EditProfileViewModel while
 * this activity serves as its navigator for picture dialogs, progress dismissal and closing.
 * Profile and cover photos follow one path. A picture-options dialog returns request code 0
 * (profile) or 1 (cover) to onPictureOptionChosen, which starts a camera capture into a temp file
 * or a content picker, first asking for runtime permissions through EasyPermissions when needed.
 * onActivityResult passes the captured file or picked URI to the cropper and records in cropTarget
 * which picture it is for. The crop result is then written into the matching view-model field,
 * while photoPath and pendingRequestCode carry state across these asynchronous round trips.
 */
package co.norrilin.android.v2.ui.user.editprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.widget.TextView

import androidx.core.content.FileProvider

import co.norrilin.android.R
import co.norrilin.android.ui.PictureOptionsDialogFragment
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener
import co.norrilin.android.ui.widget.pager.ScrollableListener
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.base.BaseActivity

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.sentry.Sentry

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.v2_activity_edit_profile.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import uudashr.labs.android.common.validation.Validation
import uudashr.labs.android.common.validation.validators.Validators

class EditProfileActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(),
    PictureOptionsDialogFragment.Callback,
    ScrollableFragmentListener,
    EditProfileNavigator {

    /**
     * JvmName renames the property getter so it does not clash with the getViewModel() override
     * below, which has the same JVM signature; the property must be assigned before onCreate reads
     * it, or access throws UninitializedPropertyAccessException.
     */
    @get:JvmName("getEditProfileViewModel")
    lateinit var viewModel: EditProfileViewModel

    override fun getViewModel(): EditProfileViewModel = viewModel

    /**
     * Absolute path of the temp file a camera capture writes into; onActivityResult treats a
     * non-null value as meaning the result came from the camera rather than the picker.
     */
    private var photoPath: String? = null
    /**
     * Which picture the running crop is for: 2 for profile, 3 for cover, set before the cropper
     * starts and read when its result returns.
     */
    private var cropTarget = 0
    private var pendingRequestCode = 0
    private lateinit var mValidation: Validation

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EditProfileActivity::class.java)
        }
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_edit_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigator is attached before fetchProfile so any navigator callbacks the fetch
        // triggers reach this activity.
        viewModel.setNavigator(this)

        // Only the first-name field is validated; if it is empty, validateAll fails and the
        // profile is not submitted.
        mValidation = Validation().also {
            it.addInputValidation(etFirstName)
                .addValidator(Validators.notEmpty(stringProvider.getString("Shouldn't be empty")))
        }

        setUpToolbar(getString(co.norrilin.life.android.R.string.edit_profile), true)

        viewModel.fetchProfile()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.life.android.R.menu.menu_textview, menu)
        (menu?.findItem(R.id.action_textview)?.actionView as TextView).apply {
            text = stringProvider.getString("Save")
            // Colour comes from the stored primaryColor preference, falling back to the string
            // resource; parseColor throws IllegalArgumentException for an unparsable value.
            setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(co.norrilin.life.android.R.string.primary_color))))
            setOnClickListener {
                finishScreen()
                if (mValidation.validateAll()) {
                    viewModel.submitProfile()
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    @Suppress("DEPRECATION")
    override fun showProfilePictureDialog() {
        // The 0 passed here comes back as requestCode in onPictureOptionChosen and is then used as
        // the activity request code that marks a profile picture.
        PictureOptionsDialogFragment.ForActivity.newInstance(stringProvider.getString("Profile Photo"), 0)
            .show(supportFragmentManager, "profilePicture")
    }

    /**
     * Options other than 0 or 1 are ignored.
     */
    override fun onPictureOptionChosen(option: Int, requestCode: Int) {
        // 0 takes a new photo, 1 picks an existing one
        when (option) {
            0 -> {
                takePhoto(requestCode)
            }
            1 -> {
                choosePhoto(requestCode)
            }
        }
    }

    /**
     * EasyPermissions calls this once the permissions requested under code 100 are granted,
     * resuming the pick with the saved request code.
     */
    @AfterPermissionGranted(100)
    private fun choosePhotoGranted() {
        choosePhoto(pendingRequestCode)
    }

    private fun choosePhoto(requestCode: Int) {
        // When AppUtils.isMarshmallowOrLater() is false, the picker starts without a runtime
        // permission check.
        if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // 100 must match the @AfterPermissionGranted value on choosePhotoGranted.
            pendingRequestCode = requestCode
            EasyPermissions.requestPermissions(
                this,
                stringProvider.getString("Media permissions are needed write to read storage."),
                100,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            // drop a path left over from a cancelled camera capture
            photoPath = null
            // GET_CONTENT with an image MIME type, the openable category and the local-only extra
            // asks for an image stream from on-device storage; the chosen URI arrives in the
            // result's data.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            startActivityForResult(intent, requestCode)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Locale.US keeps the digits ASCII whatever the device locale, and createTempFile adds
        // random characters before .jpg, so calls within the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // The file goes in the shared external Pictures directory, which is why takePhoto asks for
        // storage permissions as well as the camera.
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, /* prefix */".jpg", /* suffix */storageDir      /* directory */)
    }

    /**
     * EasyPermissions calls this once the permissions requested under code 200 are granted,
     * resuming the capture with the saved request code.
     */
    @AfterPermissionGranted(200)
    private fun takePhotoGranted() {
        takePhoto(pendingRequestCode)
    }

    private fun takePhoto(requestCode: Int) {
        if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // 200 must match the @AfterPermissionGranted value on takePhotoGranted.
            pendingRequestCode = requestCode
            EasyPermissions.requestPermissions(
                this,
                stringProvider.getString("Camera permissions are needed to take picture."),
                200,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            // Create the File where the photo should
            // go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                // The path is stored before the camera starts so the result handler can find the
                // file; on IOException photoFile stays null and the camera is not launched.
                photoPath = photoFile.absolutePath
            } catch (ex: IOException) {
                Sentry.captureException(ex)
            }

            // Continue only if the File was successfully
            // created
            if (photoFile != null) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            this,
                            "co.norrilin.life.android.fileProvider",
                            photoFile
                        )
                    )
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                }
                // This extra is not part of the MediaStore contract, so camera apps may ignore it.
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The cropper reports back under its own request code, so it is checked before the 0 and 1
        // source codes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Result of the crop activity
            val result = CropImage.getActivityResult(data)
            // On cancel or error, neither picture URI changes.
            if (resultCode == Activity.RESULT_OK) {
                when {
                    cropTarget == 2 -> {
                        with(viewModel.profilePictureUri) {
                            set(result.getUri())
                        }
                    }
                    cropTarget == 3 -> {
                        with(viewModel.coverPictureUri) {
                            set(result.getUri())
                        }
                    }
                }
            }
        } else {
            // Codes 0 and 1 are the ones the profile and cover dialogs pass through
            // onPictureOptionChosen.
            when (requestCode) {
                // TODO : Add Constant properties for requestCode
                0 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // Set before the cropper starts, so the crop result is routed to
                        // profilePictureUri.
                        cropTarget = 2
                        // A camera result arrives in the temp file rather than in data, so
                        // photoPath is tried first and data.data second; if both are null, no crop
                        // starts.
                        photoPath?.let {
                            // A 100:100 ratio forces a square profile crop.
                            CropImage.activity(Uri.fromFile(File(it)))
                                .setAspectRatio(100, 100)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                            // reset path
                            photoPath = null
                        } ?: data?.let {
                            CropImage.activity(it.data)
                                .setAspectRatio(100, 100)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                        }
                    }
                }
                // Same as the profile branch but for the cover, with different values passed to setAspectRatio.
                1 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // Set before the cropper starts, so the crop result is routed to
                        // coverPictureUri.
                        cropTarget = 3
                        photoPath?.let {
                            // 333:200 gives a wide crop of about 1.67 to 1.
                            CropImage.activity(Uri.fromFile(File(it)))
                                .setAspectRatio(333, 200)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                            // reset path
                            photoPath = null
                        } ?: data?.let {
                            CropImage.activity(it.data)
                                .setAspectRatio(333, 200)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                        }
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * This and stopLoading both just dismiss the progress dialog.
     */
    override fun onRequestFinished() {
        dismissProgressDialog()
    }

    override fun closeScreen() {
        finish()
    }

    override fun stopLoading() {
        dismissProgressDialog()
    }

    @Suppress("DEPRECATION")
    override fun showCoverPictureDialog() {
        // The 1 passed here comes back as the request code that marks a cover picture.
        PictureOptionsDialogFragment.ForActivity.newInstance(stringProvider.getString("Cover Photo"), 1)
            .show(supportFragmentManager, "coverPicture")
    }

    /**
     * Scrollable registrations are ignored here; both listener methods do nothing.
     */
    override fun addScrollable(listener: ScrollableListener?, position: Int) {

    }

    override fun removeScrollable(listener: ScrollableListener?, position: Int) {

    }
}
