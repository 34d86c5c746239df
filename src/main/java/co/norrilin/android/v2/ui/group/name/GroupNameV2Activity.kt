/*
 * Lets the user enter a group's name and description and pick a cover image, then either creates
 * the group or saves changes to an existing one. The activity copies its starting values from the
 * intent built by createIntent into GroupNameViewModel, and acts as that model's navigator: the
 * model calls pickCoverImage, openGroupDetail and finishWithGroupUpdate back into it. Picking a
 * cover goes through a permission check, a source dialog and ImagePicker, whose result arrives in
 * onImageSelected and is stored on the model. The toolbar's Next text view is enabled only for a
 * non-blank name; in edit mode it saves at once, otherwise it opens employee selection first.
 */
package co.norrilin.android.v2.ui.group.name

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.norrilin.android.ImagePicker
import co.norrilin.android.R
import co.norrilin.android.ui.selection.SelectEmployeesForCreateGroupActivity
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.textfont.EditTextFont

/**
 * Implements ImagePicker.Callback to receive the chosen cover image, and GroupNameNavigator so the
 * view model can drive dialogs and navigation.
 */
class GroupNameV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), ImagePicker.Callback, GroupNameNavigator {

    /**
     * The Next action view from the options menu; it is assigned only in onCreateOptionsMenu, so
     * updateNextButton must not run before the menu exists.
     */
    private lateinit var textView: TextView
    private lateinit var imagePicker: ImagePicker
    lateinit var groupNameViewModel: GroupNameViewModel
    /**
     * Built once in onCreate by setupPermissionDialog and reused, so showPermissionDialog can
     * check whether it is already visible.
     */
    private lateinit var permissionDialog: AlertDialog

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_group_name
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel<*> {
        return getNameViewModel()
    }

    fun getNameViewModel(): GroupNameViewModel {
        return groupNameViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getNameViewModel().setNavigator(this)

        // Copies the launch values written by createIntent into the model; with no extras the
        // model keeps its defaults, so the screen opens in create mode with empty fields, and a
        // missing group id reads as 0 through getInt.
        intent?.extras?.let {
            getNameViewModel().setGroupId(it.getInt(EXTRA_GROUP_ID))
            getNameViewModel().name.set(it.getString(EXTRA_GROUP_NAME))
            getNameViewModel().setGroupType(it.getString(EXTRA_GROUP_TYPE))
            getNameViewModel().description.set(it.getString(EXTRA_GROUP_DESCRIPTION))
            getNameViewModel().coverImage.set(it.getString(EXTRA_GROUP_COVER_IMAGE))
            getNameViewModel().setEditMode(it.getBoolean(EXTRA_GROUP_IS_EDIT))
        }

        // The title depends on the edit flag read from the extras just above, so this must come
        // after that block.
        val groupName =
            if (getNameViewModel().isEditMode()) stringProvider.getString("Edit Group") else stringProvider.getString(
                "Create Group"
            )

        setUpToolbar(groupName, true, stringProvider.getString("Group Name"))
        tintCursors()
        setupPermissionDialog()

        // The picker restores any pending request from savedInstanceState and reports results
        // through onImageSelected; onSaveInstanceState and onActivityResult both forward to it.
        imagePicker = ImagePicker.forActivity(this)
        imagePicker.initialize(savedInstanceState)
        imagePicker.setCallback(this)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePicker.saveState(outState)

    }

    private fun tintCursors() {
        ColorUtil.tintCursorPrimary(
            this@GroupNameV2Activity.findViewById<EditTextFont>(R.id.edit_text_group_name)
        )
        ColorUtil.tintCursorPrimary(
            this@GroupNameV2Activity.findViewById<EditTextFont>(R.id.edit_text_group_description)
        )

    }

    /**
     * Offers camera or gallery; the tapped entry is matched by its text against the same localized
     * strings, then handed to the picker with request code 0.
     */
    private fun showPictureSourceDialog() {
        val items = arrayOf<String>(
            stringProvider.getString("Take Picture"),
            stringProvider.getString("Choose Picture")
        )
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                val item = items[which]
                if (item == stringProvider.getString("Take Picture")) {
                    imagePicker.takePhoto(0, false)
                } else if (item == stringProvider.getString("Choose Picture")) {
                    imagePicker.pickImage(0)
                }
            }
            .show()
    }

    /**
     * Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so any non-zero sum
     * means at least one is missing; for example, camera denied alone gives -1. If none of the
     * three needs a rationale the system prompt is shown straight away; otherwise the explanatory
     * dialog comes first, and its OK button requests again.
     */
    private fun checkStoragePermissions() {
        val permissionCheckRead =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionCheckWrite =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionCheckCamera =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        if (permissionCheckRead + permissionCheckWrite + permissionCheckCamera != 0) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                requestStoragePermissions()
            } else {
                showPermissionDialog()
            }
        } else {
            showPictureSourceDialog()
        }
    }

    /**
     * All three permissions are requested together under PERMISSION_STORAGE so that
     * onRequestPermissionsResult can recognise the answer.
     */
    private fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSION_STORAGE
        )
    }

    private fun showPermissionDialog() {
        // Skips show when the dialog is already visible, so repeated taps don't stack dialogs.
        if (!permissionDialog.isShowing)
            permissionDialog.show()
    }

    /**
     * Called through the model's onPickImageClick; every cover pick starts with the permission
     * check.
     */
    override fun pickCoverImage() {
        checkStoragePermissions()
    }

    /**
     * Posts GroupDetailUpdateEvent on RxBus before closing this screen.
     */
    override fun finishWithGroupUpdate() {
        RxBus.getInstance().post(GroupDetailUpdateEvent())
        finish()
    }

    /**
     * Used after a group is created; groupId may be null when the create response carries no data.
     */
    override fun openGroupDetail(groupId: Int?) {
        val intent = GroupDetailV2Activity.createIntent(this, groupId, true, null)
        startActivity(intent)

    }

    /**
     * Create mode only: members are chosen in another screen, and the model saves the group once
     * it receives a GroupMemberEvent.
     */
    private fun selectEmployees() {
        val intent = Intent(this, SelectEmployeesForCreateGroupActivity::class.java)
        intent.putExtra("enableInviteAll", true)
        startActivity(intent)
    }

    /**
     * The string goes into the observable coverImage field, while the Uri is what saveGroup later
     * decodes and uploads.
     */
    override fun onImageSelected(imageUri: Uri, requestCode: Int) {
        getNameViewModel().coverImage.set(imageUri.toString())
        getNameViewModel().setCoverUri(imageUri)
    }

    /**
     * Builds the Next action as gray text, then syncs it with the current name and keeps it in
     * sync through a text watcher; the watcher is attached here rather than in onCreate because
     * updateNextButton needs textView.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.life.android.R.menu.menu_textview, menu)
        val item = menu?.findItem(R.id.action_textview)
        textView = item?.actionView as TextView
        textView.text = stringProvider.getString("Next")
        textView.setTextColor(
            ContextCompat.getColor(
                this,
                co.norrilin.life.android.R.color.textColorGray
            )
        )

        val editText = findViewById<EditTextFont>(R.id.edit_text_group_name)
        // Needed in edit mode, where the name is filled in before any typing happens.
        updateNextButton(editText.text.toString())

        findViewById<EditTextFont>(R.id.edit_text_group_name)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateNextButton(s.toString())
                }

            })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A name with any non-whitespace character colours the button with the model's theme colour,
     * if set, and wires it to save (edit mode) or to member selection (create mode). A blank name,
     * such as three spaces, turns it gray and makes a tap show a snackbar instead. The click
     * listener is replaced on every keystroke.
     */
    private fun updateNextButton(newName: String) {

        if (newName.isNotBlank()) {
            val color = getNameViewModel().themeColor.get()
            if (color != null)
                textView.setTextColor(color)
            textView.setOnClickListener {
                if (getNameViewModel().isEditMode())
                    getNameViewModel().saveGroup()
                else
                    selectEmployees()
            }
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    co.norrilin.life.android.R.color.textColorGray
                )
            )
            textView.setOnClickListener {
                showSnackbar(stringProvider.getString("Group name can't be blank"))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only this screen's request code is handled; an empty result array means the request was
        // interrupted, and nothing happens.
        if (requestCode == PERMISSION_STORAGE && grantResults.isNotEmpty()) {
            // PERMISSION_GRANTED is 0, so a zero sum means all three were granted
            val sumOfPermission = grantResults[0] + grantResults[1] + grantResults[2]
            // After a denial the user stays on the form; picking again reruns the permission
            // check.
            if (sumOfPermission == 0)
                showPictureSourceDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // ImagePicker returns true when the result belongs to its own camera or gallery request;
        // anything else falls through to the default handling.
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The confirm action reruns the system permission request; Cancel is given no action.
     */
    private fun setupPermissionDialog() {
        val title = ""
        val message = stringProvider.getString("Permissions are needed to access image")
        val actionLabel = stringProvider.getString("Ok")
        permissionDialog = ViewUtils.createConfirmDialog(
            this, title, message, false, actionLabel, {
                requestStoragePermissions()
            }, stringProvider.getString("Cancel"), null
        )
    }

    companion object {
        /**
         * Request code shared by requestStoragePermissions and onRequestPermissionsResult.
         */
        private const val PERMISSION_STORAGE = 1000

        /**
         * Extra keys: createIntent writes them and onCreate reads them, so both must stay in step.
         */
        private const val EXTRA_GROUP_ID = "group_id"
        private const val EXTRA_GROUP_NAME = "group_name"
        private const val EXTRA_GROUP_TYPE = "group_type"
        private const val EXTRA_GROUP_DESCRIPTION = "group_description"
        private const val EXTRA_GROUP_COVER_IMAGE = "group_cover_image"
        private const val EXTRA_GROUP_IS_EDIT = "is_edit"

        /**
         * isEdit defaults to false, so callers that omit it open the create flow.
         */
        fun createIntent(
            context: Context,
            id: Int?,
            name: String?,
            type: String?,
            description: String?,
            coverImage: String?,
            isEdit: Boolean = false
        ): Intent {
            return Intent(context, GroupNameV2Activity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, id)
                putExtra(EXTRA_GROUP_NAME, name)
                putExtra(EXTRA_GROUP_TYPE, type)
                putExtra(EXTRA_GROUP_DESCRIPTION, description)
                putExtra(EXTRA_GROUP_COVER_IMAGE, coverImage)
                putExtra(EXTRA_GROUP_IS_EDIT, isEdit)
            }
        }

    }

}
