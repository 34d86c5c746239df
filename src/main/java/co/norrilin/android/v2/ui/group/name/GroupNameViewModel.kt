/*
 * Holds the form state for creating or editing a group and sends it to the server through
 * DataManager. The activity fills the observable fields and private settings from its intent, then
 * triggers saveGroup either directly in edit mode or, in create mode, through handleEvent once
 * member choices arrive as a GroupMemberEvent. saveGroup first uploads a newly chosen cover image,
 * if there is one, and buildAndSubmitGroup then fills the request and calls editGroup or
 * createGroup. Results are observed on the main scheduler and reported through the navigator,
 * which also shows and hides the progress dialog.
 */
package co.norrilin.android.v2.ui.group.name

import android.net.Uri
import android.provider.MediaStore

import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.GroupMemberEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class GroupNameViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<GroupNameNavigator>(dataManager, schedulerProvider) {

    /**
     * Read by buildAndSubmitGroup at submit time, so whatever the fields hold at that moment is
     * what gets sent.
     */
    val name = ObservableField<String>()
    val description = ObservableField<String>()
    val coverImage = ObservableField<String>()

    /**
     * Sent only to editGroup; a create request does not use it.
     */
    private var groupId: Int? = null
    private var groupType: String? = null
    /**
     * Set only when the user picks a new image; a non-null value makes saveGroup upload the image
     * before submitting.
     */
    private var coverUri: Uri? = null
    private var editMode = false
    /**
     * Member choices taken from GroupMemberEvent; they are sent only in create mode.
     */
    private var memberIds: ArrayList<Int>? = null
    private var allMembers: Boolean = false

    fun setGroupId(groupId: Int?) {
        this.groupId = groupId
    }

    fun setGroupType(groupType: String?) {
        this.groupType = groupType
    }

    fun setCoverUri(coverUri: Uri?) {
        this.coverUri = coverUri
    }

    fun setEditMode(isEditMode: Boolean) {
        this.editMode = isEditMode
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Ignores other events, and any event that arrives with no navigator attached; otherwise it
     * records the chosen members and the event's shouldNotify flag, which becomes the request's
     * all flag, then saves.
     */
    override fun handleEvent(event: Any) {
        if (event is GroupMemberEvent && navigator != null) {
            memberIds = event.memberIds
            allMembers = event.shouldNotify
            saveGroup()
        }
    }

    fun onPickImageClick() {
        navigator?.pickCoverImage()
    }

    /**
     * The progress dialog shown here is dismissed on every success and error path, either in the
     * upload callbacks or in buildAndSubmitGroup.
     */
    fun saveGroup() {
        navigator?.hideSoftKeyboard()
        navigator?.showProgressDialog()
        val requestModel = GroupItemRequestModel()

        if (coverUri != null) {
            // The bitmap is decoded on the calling thread, because subscribeOn affects only the
            // upload chain below.
            val bitmap =
                    MediaStore.Images.Media.getBitmap(
                            navigator?.getContentResolver(),
                            coverUri
                    )
            disposables.add(
                    uploadImageAws("jpg", "picture/profile", bitmap)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(
                                    {
                                        // The uploaded image's URL and the decoded bitmap's pixel
                                        // size, for example 1080 by 720, describe the picture in
                                        // the request.
                                        val pictureRequestModel =
                                                PictureRequestModel()
                                                        .setSecureUrl(it)
                                                        .setWidth(bitmap.width)
                                                        .setHeight(bitmap.height)
                                        requestModel.setGroupPictureAttributes(pictureRequestModel)
                                        buildAndSubmitGroup(requestModel)
                                    }, {
                                // If the upload fails, the group is not submitted at all.
                                navigator?.showError(
                                    getErrorMessage(it)
                                )
                                navigator?.dismissProgressDialog()
                            })
            )
        } else {
            buildAndSubmitGroup(requestModel)
        }
    }

    /**
     * Name, type and description are read now; member ids and the all flag go only into a create
     * request and are not sent when editing.
     */
    private fun buildAndSubmitGroup(requestModel: GroupItemRequestModel) {
        requestModel.setName(name.get())
        requestModel.setGroupType(groupType)
        requestModel.setDescription(description.get())

        if (!editMode) {
            requestModel.setAll(allMembers)
            requestModel.setMemberIds(memberIds)
        }

        if (editMode) {
            disposables.add(
                    dataManager
                            .editGroup(
                                    groupId,
                                    GroupRequestModel()
                                            .setGroup(requestModel)
                            )
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(
                                    {
                                        // On success finishWithGroupUpdate posts the update event and finishes
                                        // the activity.
                                        navigator?.dismissProgressDialog()
                                        navigator?.finishWithGroupUpdate()
                                        navigator?.showMessage(stringProvider.getString("Group info updated"))
                                    }, {
                                navigator?.showError(
                                    getErrorMessage(it)
                                )
                                navigator?.dismissProgressDialog()
                            })
            )
        } else {
            disposables.add(
                    dataManager
                            .createGroup(
                                    GroupRequestModel()
                                            .setGroup(requestModel)
                            )
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(
                                    {
                                        navigator?.dismissProgressDialog()
                                        // The new group's id comes from the response data; it is
                                        // null if data is missing, and openGroupDetail receives it
                                        // unchanged.
                                        navigator?.openGroupDetail(
                                                it
                                                        .data
                                                        ?.id
                                        )
                                    }, {
                                navigator?.showError(
                                    getErrorMessage(it)
                                )
                                navigator?.dismissProgressDialog()
                            })
            )
        }
    }
}
