/*
 * Loads the media files of one chosen source for the gallery picker screen and turns them into
 * item view models, 40 per page. It also exposes observable flags for the screen. openDirectory
 * resets the paging state and runs a query whose result is cached in loadedFiles. The first page
 * is published through itemsLiveData, and each later loadNextPage call appends the next slice of
 * the cache to items. loadedCount marks where the next page begins, and endReached stops loading
 * once the list runs out. Clicks and bus events are forwarded to the navigator.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.event.GalleryDirectoriesEvent
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.ClearSelectedVideoEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import java.io.File

/**
 * ViewModel to house all that's required to prepare the UI
 * View will use this ViewModel where the Image/Video Selection happens
 */
class GalleryPickerV2ViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<GalleryPickerV2Navigator>(dataManager, schedulerProvider) {

    // Key fields
    private val pageSize = 40
    /**
     * Index into the file list where the next page starts.
     */
    private var loadedCount = 0
    /**
     * Picks the source in queryMedia: "Video" and "Pictures" query MediaStore, and any other value
     * is listed as a directory.
     */
    private var directoryName = ""

    // File type
    private val allowedImageExtensions: ArrayList<String>
    private val allowedVideoExtensions: ArrayList<String>
    /**
     * Full file list of the open source; it is filled only on the first page and read again for
     * every later page.
     */
    private val loadedFiles = ArrayList<File>()
    /**
     * True from openDirectory until the first query ends; createItems caches files only while it
     * is set.
     */
    private var reloadPending = false
    /**
     * Once set, loadNextPage does nothing until openDirectory runs again.
     */
    private var endReached = false

    // Selected Media
    private var selectedPaths = ArrayList<String>()
    /**
     * Read from media settings at construction and can be replaced through setMaxMediaCount.
     */
    private var maxMediaCount = dataManager.getMediaSettings().maxNumberOfMedia

    // Live Data fields
    private val items = ObservableArrayList<ItemGalleryPickerV2ViewModel>()
    private val itemsLiveData: MutableLiveData<List<ItemGalleryPickerV2ViewModel>> =
            MutableLiveData()

    // UI Fields
    private val multiSelect: ObservableBoolean = ObservableBoolean(false)
    private val showEmptyState: ObservableBoolean = ObservableBoolean(true)
    private val isImage: ObservableField<Boolean> = ObservableField(false)
    private val isVideo: ObservableField<Boolean> = ObservableField(false)
    private val isGif: ObservableField<Boolean> = ObservableField(false)

    init {
        allowedImageExtensions = dataManager.getMediaSettings().allowedImageExtensions
        allowedVideoExtensions = dataManager.getMediaSettings().allowedVideoExtensions
    }


    /**
     * Directory choices and clear-video requests arrive as event objects; a directory event with a
     * null directory is ignored.
     */
    override fun handleEvent(obj: Any) {
        if (obj is GalleryDirectoriesEvent) {
            obj.directory?.let { openDirectory(it) }
        } else if (obj is ClearSelectedVideoEvent) {
            navigator?.onClearSelectedVideo()
        }
    }

    fun getItems():
            ObservableArrayList<ItemGalleryPickerV2ViewModel> {
        return items
    }

    fun getDirectoryName(): String {
        return directoryName
    }

    fun getItemsLiveData(): MutableLiveData<List<ItemGalleryPickerV2ViewModel>> {
        return itemsLiveData
    }

    private fun clearItems() {
        items.clear()
    }

    fun getMultiSelect(): ObservableBoolean {
        return multiSelect
    }

    fun getShowEmptyState(): ObservableBoolean {
        return showEmptyState
    }

    fun getIsImage(): ObservableField<Boolean> {
        return isImage
    }

    fun getIsVideo(): ObservableField<Boolean> {
        return isVideo
    }

    fun getIsGif(): ObservableField<Boolean> {
        return isGif
    }

    fun updateFileTypes(path: String) {
        isImage.set(FileUtil.isImageFile(path))
        isVideo.set(FileUtil.isMp4File(path))
        isGif.set(FileUtil.isGifFile(path))
    }

    fun setMaxMediaCount(maxMediaCount: Int) {
        this.maxMediaCount = maxMediaCount
    }

    fun getMaxMediaCount(): Int {
        return maxMediaCount
    }

    /**
     * Keeps the caller's list reference, which queryMedia passes to FileUtil on every query.
     */
    fun setSelectedPaths(selectedPaths: ArrayList<String>) {
        this.selectedPaths = selectedPaths
    }

    /**
     * Pages after the first land here rather than in itemsLiveData.
     */
    fun addItems(items: List<ItemGalleryPickerV2ViewModel>) {
        this.items.addAll(items)
    }

    /**
     * All paging fields are reset before loading, so a new source starts at index 0 with an empty
     * cache.
     */
    fun openDirectory(directoryName: String) {
        showEmptyState.set(false)
        endReached = false
        reloadPending = true
        loadedCount = 0
        loadedFiles.clear()
        this.directoryName = directoryName
        loadNextPage()
    }

    private fun queryMedia() {
        when (directoryName) {
            "Video" -> {
                // Assigning value publishes the first page synchronously, so this must run on the
                // main thread.
                itemsLiveData.value = (createItems(
                        FileUtil.queryMediaFiles(
                                navigator?.getContentResolver(),
                                false,
                                MediaStore.MediaColumns._ID,
                                MediaStore.MediaColumns.DATA,
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                selectedPaths,
                                allowedImageExtensions,
                                allowedVideoExtensions
                        )))
            }
            "Pictures" -> {
                itemsLiveData.value = (createItems(
                        FileUtil.queryMediaFiles(
                                navigator?.getContentResolver(),
                                true,
                                MediaStore.MediaColumns._ID,
                                MediaStore.MediaColumns.DATA,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                selectedPaths,
                                allowedImageExtensions,
                                allowedVideoExtensions
                        )))
            }
            else -> {
                itemsLiveData.value = (createItems(FileUtil.getDirectoryFile(directoryName,
                        selectedPaths,
                        allowedImageExtensions,
                        allowedVideoExtensions)))
            }
        }
    }

    /**
     * Once endReached is set, further calls return without doing anything.
     */
    fun loadNextPage() {
        if (!endReached) {
            // reloadPending is cleared only after queryMedia, because createItems reads it to
            // cache the query result.
            if (reloadPending) {
                clearItems()
                queryMedia()
                reloadPending = false
            } else {
                // Later pages reuse the cached list instead of querying again.
                addItems(createItems(loadedFiles))
            }
        }
    }

    /**
     * Create the ViewModel that represents the Media Item such as an Image or Video to display
     * on the UI representation of the Gallery
     */
    private fun createItems(files: ArrayList<File>): List<ItemGalleryPickerV2ViewModel> {

        // On later pages files is loadedFiles itself, and the flag is false, so the cache is never
        // appended to itself.
        if (reloadPending) {
            loadedFiles.addAll(files)
        }
        val newList: MutableList<ItemGalleryPickerV2ViewModel> = ArrayList()
        var i = loadedCount
        // Each call yields at most pageSize items. With 90 files, successive calls return indices
        // 0–39, 40–79 and 80–89, and the third sets endReached. With exactly 80 files, the second
        // page is full without setting endReached, so a third call returns an empty list and sets
        // it.
        val max = loadedCount + pageSize

        while (i < max) {
            // loadedCount and i rise together, so this check also keeps files[i] in range.
            if (loadedCount < files.size) {
                val item = ItemGalleryPickerV2ViewModel()

                // Videos get a MediaStore content URI for display, using id 0 when videoId comes
                // back null, and their name field is set from FileUtil.getVideoDuration.
                if (FileUtil.isMp4File(files[i].name)) {
                    val videoId = navigator?.getContentResolver()?.let {
                        FileUtil.getVideoId(
                                files[i].absolutePath,
                                it)
                    }
                    item.getUriField().set(ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            videoId ?: 0L))

                    item.getNameField().set(FileUtil.getVideoDuration(navigator?.getContentResolver(), item.getUriField().get() as Uri))
                } else {
                    item.getUriField().set(Uri.fromFile(files[i]))
                    showEmptyState.set(false)
                }

                // uri and path hold the file itself even for videos whose displayed URI is a
                // content URI, and these are the values the adapter reports on selection.
                item.uri = Uri.fromFile(files[i])
                item.path = files[i].absolutePath
                newList.add(item)
                loadedCount++
                i++
            } else {
                this.endReached = true
                break
            }
        }
        return newList
    }

    /**
     * These click handlers do nothing while the navigator is null.
     */
    fun onCropClick() {
        navigator?.toggleCropMode()
    }

    fun onRotateClick() {
        navigator?.onRotate()
    }

    fun onMultipleClick() {
        navigator?.toggleMultiSelect()
    }
}
