/*
 * Holds the picker's directory state. It lists the directory names for the spinner, turns a chosen
 * name into a directory value, and broadcasts that value on the RxBus as a
 * GalleryDirectoriesEvent. It also reacts to group-selection events by calling back into the
 * activity through the navigator.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.os.Environment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import co.norrilin.android.event.GalleryDirectoriesEvent
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.listener.StringListener
import co.norrilin.android.v2.util.rx.SchedulerProvider

class MultipleMediaPickerV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<MultipleMediaPickerNavigator>(dataManager, schedulerProvider) {

    /**
     * Spinner entries, in the order loadDirectories adds them.
     */
    val directories = ObservableArrayList<String>()
    /**
     * Set by the activity's tab listener: true only while the gallery tab (0) is selected.
     */
    val showSpinner = ObservableBoolean(true)

    /**
     * Empty until a directory is picked. Afterwards it holds either a bare name ("Pictures" or
     * "Video") or an absolute path.
     */
    var directory = ""

    override fun handleEvent(obj: Any) {
        when (obj) {
            is SelectGroupBackEvent -> {
                navigator?.finishScreen()
            }
            is SelectGroupEvent -> {
                // Null fields in the event become 0 or an empty string, so the GroupItem is always
                // built.
                navigator?.onGroupSelected(GroupItem(obj.groupId ?: 0, obj.groupName ?: "", obj.groupType ?: ""))

                // Re-posts the current directory after the activity has rebuilt its pages for the
                // new group.
                postDirectoriesEvent()
            }
            is SelectGroupBackEvent -> {
                navigator?.finishScreen()
            }
        }
    }

    private val directoryListener = object : StringListener {

        override fun onSelected(item: String?) {
            when (item) {
                "Pictures" -> directory = "Pictures"
                "Video" -> directory = "Video"

                else -> {

                    // Names other than "Pictures" and "Video" are resolved against the external
                    // storage root.
                    val storagePath = getStoragePath(Environment.getExternalStorageDirectory().path)

                    directory =  when (item) {
                        "WhatsApp Video" -> "$storagePath/WhatsApp/Media/WhatsApp Video"
                        "WhatsApp Images" -> "$storagePath/WhatsApp/Media/WhatsApp Images"
                        "Camera" -> "$storagePath/DCIM/Camera"
                        "Downloads" -> "$storagePath//Download"

                        else -> "$storagePath/Pictures/$item"
                    }
                }
            }

            postDirectoriesEvent()

            navigator?.relayoutDirectorySpinner()
        }
    }

    fun getStoragePath(directoryPath: String): String {
        // A path with no "/" gives lastIndexOf -1, and substring(0, -1) throws.
        val firstFolderName = directoryPath.substring(0, directoryPath.lastIndexOf("/"))
        val secondFolderName = directoryPath.substring(directoryPath.lastIndexOf("/") + 1, directoryPath.length)

        // storage other than the primary "/0" one is used as given
        return if (secondFolderName != "0") directoryPath else "$firstFolderName/0"
    }

    fun postDirectoriesEvent() {
        RxBus.getInstance().post(GalleryDirectoriesEvent(directory))
    }

    fun getDirectoryListener(): StringListener {
        return directoryListener
    }

    fun loadDirectories() {
        val picturesDirectory = Environment.getExternalStorageDirectory().path + "/Pictures"
        // Folders found under Pictures are listed in the spinner by name only and resolved back to
        // paths by the directory listener.
        val directories = FileUtil.getMediaDirectories(picturesDirectory)

        // Adds to the list without clearing it, so each call appends another full set of entries.
        this.directories.add("Pictures")
        this.directories.add("Video")
        this.directories.add("Downloads")

        addDirectoryNames(directories)

        this.directories.add("Camera")

        this.directories.add("WhatsApp Images")
        this.directories.add("WhatsApp Video")
    }

    fun addDirectoryNames(directories: ArrayList<String>) {
        directories.indices.forEach {
            // Keeps only the last path segment: "/a/Pictures/Screenshots" becomes "Screenshots".
            this.directories.add(directories[it].substring(directories[it].lastIndexOf("/") + 1))
        }
    }
}
