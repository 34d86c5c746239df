/*
 * Gallery screen that lets the user pick several photos, GIFs and MP4 videos, preview each pick,
 * crop or rotate images, and pass the result on to a post composer. The injected view model
 * supplies and pages the gallery items, and the adapter reports picks back through the callback
 * methods. A selected image is shown in a CropperView, a GIF in a GifView and anything else in a
 * VideoView. Crop state is kept per image path in two maps, saved whenever the selection moves
 * away from an image and read again on submit. On submit, videos go through a chain of trim
 * screens one at a time and cropped images are written out as JPEGs. The list is then either
 * posted on RxBus or handed to a new composer activity.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.databinding.V2FragmentGalleryPickerBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.ui.video.TrimVideoActivity
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.ImagePathData
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.event.SelectMultipleMediaEvent
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.util.GifView
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData
import co.norrilin.android.v2.widget.GridSpacingItemDecoration
import com.fenchtose.nocropper.CropMatrix
import com.fenchtose.nocropper.CropperView
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max

/**
 * Registers itself as the adapter's callback and the view model's navigator in onCreate, so
 * selections, rotation and crop toggles from those objects reach the methods below.
 */
class GalleryPickerV2Fragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), GalleryPickerV2Adapter.Callback, GalleryPickerV2Navigator {

    @Inject
    lateinit var viewModel: GalleryPickerV2ViewModel

    @Inject
    lateinit var adapter: GalleryPickerV2Adapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Built by showMaxItemsDialog and shown by onMaxSelectionReached.
     */
    private lateinit var alertDialog: AlertDialog

    private lateinit var stringProviderInstance: StringProvider

    /**
     * Flipped by toggleCropMode; false means the next toggle fits the image to the view, and true
     * means the next toggle crops it to center.
     */
    private var isCropMode: Boolean = false
    private var currentBitmap: Bitmap? = null
    private var currentPath: String? = null
    /**
     * Playback position in milliseconds saved by pauseVideo and used by resumeVideo; it stays 0
     * until a pause happens while a video is playing.
     */
    private var videoPosition = 0
    /**
     * Crop matrix per image path, stored when the selection moves off an image and reapplied when
     * that image is loaded again.
     */
    private val cropMatrices = HashMap<String, CropMatrix>()
    /**
     * Queue of video paths still to trim; launchNextTrim removes from the front, so videos are
     * trimmed in selection order.
     */
    private val pendingVideoPaths = ArrayList<String>()
    /**
     * Trim results collected from TrimVideoActivity, read by buildMediaData and emptied by
     * onClearSelectedVideo.
     */
    private val transcodeDataList = ArrayList<VideoTranscodeData>()
    /**
     * Cropped output per image path; a path with no entry here is submitted with its original
     * file.
     */
    private val croppedBitmaps = HashMap<String, Bitmap?>()
    /**
     * Reset to 0 on each image load and increased by one for each 90-degree turn.
     */
    private var rotationCount = 0

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_gallery_picker
    }

    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        adapter.setCallback(this)
        stringProviderInstance = StringProvider.getInstance()
        showMaxItemsDialog()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored maximum of 0, which is also what getInt returns for a missing key, keeps the
        // view model's current maximum.
        arguments?.let {
            viewModel.setMaxMediaCount(
                if (it.getInt(MAXIMUM_MEDIA_ITEM_PICK) != 0) it.getInt(
                    MAXIMUM_MEDIA_ITEM_PICK
                ) else viewModel.getMaxMediaCount())
            viewModel.setSelectedPaths(it.getStringArrayList(SELECTED_MEDIA) ?: arrayListOf())
        }
        showMaxItemsDialog()

        requireView().findViewById<CropperView>(R.id.crop_image).setMakeSquare(false)
        setupRecyclerView()
        observeImages()
        requireView().findViewById<CropperView>(R.id.crop_image).setDebug(true)
        requireView().findViewById<CropperView>(R.id.crop_image)
            .setGridCallback(object : CropperView.GridCallback {
                override fun onGestureStarted(): Boolean {
                    return true
                }

                override fun onGestureCompleted(): Boolean {
                    return false
                }
            })
    }

    private fun initExoPlayer(uri: Uri) {
        if (requireView().findViewById<VideoView>(R.id.video_view).isPlaying) {
            requireView().findViewById<VideoView>(R.id.video_view).stopPlayback()
        }
        requireView().findViewById<VideoView>(R.id.video_view).setVideoURI(uri)
        requireView().findViewById<VideoView>(R.id.video_view).requestFocus()
        requireView().findViewById<VideoView>(R.id.video_view).start()
        // Looping is switched on in the prepared listener, where the MediaPlayer for the new URI
        // becomes available.
        requireView().findViewById<VideoView>(R.id.video_view).setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
    }

    fun pauseVideo() {
        if (requireView().findViewById<VideoView>(R.id.video_view).isPlaying) {
            videoPosition = requireView().findViewById<VideoView>(R.id.video_view).currentPosition
            requireView().findViewById<VideoView>(R.id.video_view).pause()
        }
    }

    fun resumeVideo() {
        // Resumes from the position saved by pauseVideo, or from the start if no pause happened
        // while a video was playing.
        requireView().findViewById<VideoView>(R.id.video_view).seekTo(videoPosition)
        requireView().findViewById<VideoView>(R.id.video_view).start()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvGallery).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvGallery).addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ViewUtils.dpToPx(
                    4
                ),
                true
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvGallery).adapter = adapter

        // Caps how many items the adapter lets the user pick, using the maximum applied in
        // onViewCreated.
        adapter.setMaxSelectionCount(viewModel.getMaxMediaCount())
        val binding = binding as V2FragmentGalleryPickerBinding?
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 checks downward scrolling, so the next page loads when a scroll
                // state change finds the list at its bottom; this can fire again on later state
                // changes while still at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun observeImages() {
        // Each non-null emission from the view model's LiveData is passed back into addItems; null
        // emissions are ignored.
        viewModel.getItemsLiveData()
            .observe(this, Observer { t -> t?.let { viewModel.addItems(it) } })
    }

    override fun onItemSelected(path: String, uri: Uri) {
        viewModel.updateFileTypes(path)
        if (FileUtil.isGifFile(path)) {
            requireView().findViewById<GifView>(R.id.gif_image).setGifResource(path)
        } else if (FileUtil.isImageFile(path)) {
            // currentPath still names the last image even if a GIF or video was shown in between,
            // so that image's crop output and matrix are saved here before the new image replaces
            // it.
            currentPath?.let { prevPath ->
                croppedBitmaps[prevPath] = requireView().findViewById<CropperView>(R.id.crop_image)
                    ?.getCroppedBitmap()?.getBitmap()
                cropMatrices[prevPath] =
                    requireView().findViewById<CropperView>(R.id.crop_image).getCropMatrix()
            }
            loadImage(path)
        } else {
            // Any path that is neither a GIF nor an image is played as a video.
            initExoPlayer(uri)
        }
    }

    override fun toggleCropMode() {
        if (isCropMode) {
            requireView().findViewById<CropperView>(R.id.crop_image).cropToCenter()
        } else {
            requireView().findViewById<CropperView>(R.id.crop_image).fitToCenter()
        }
        isCropMode = !isCropMode
    }

    private fun loadImage(path: String) {
        this.currentPath = path
        currentBitmap = BitmapFactory.decodeFile(path)
        rotationCount = 0
        // Factor that brings the longer side of the bitmap to MAX_RES_FOR_CROP
        val scale =
            max(currentBitmap?.width ?: 0, currentBitmap?.height ?: 0) / MAX_RES_FOR_CROP.toFloat()

        // The view width is 0 before the first layout, so in that case the max zoom is set in a
        // one-shot pre-draw listener instead. For example, a 1080-pixel-wide view gives 2160 /
        // 1280 = 1.6875.
        if (requireView().findViewById<CropperView>(R.id.crop_image).width != 0) {
            requireView().findViewById<CropperView>(R.id.crop_image)
                .setMaxZoom(
                    (requireView().findViewById<CropperView>(R.id.crop_image).width * 2) / MAX_RES_FOR_CROP.toFloat()
                )
        } else {
            requireView().findViewById<CropperView>(R.id.crop_image).viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removed first so the listener runs only once.
                        requireView().findViewById<CropperView>(R.id.crop_image).viewTreeObserver.removeOnPreDrawListener(
                            this
                        )
                        requireView().findViewById<CropperView>(R.id.crop_image)
                            .setMaxZoom(
                                (requireView().findViewById<CropperView>(R.id.crop_image).width * 2) / MAX_RES_FOR_CROP.toFloat()
                            )
                        return true
                    }
                })
        }

        // For example, a 4000x3000 photo has scale 4000 / 1280 = 3.125 and becomes 1280x960, and a
        // 640x480 photo has scale 0.5 and is enlarged to 1280x960.
        try {
            currentBitmap = Bitmap.createScaledBitmap(
                currentBitmap,
                ((currentBitmap?.width ?: 0) / scale).toInt(),
                ((currentBitmap?.height ?: 0) / scale).toInt(), true
            )
        } catch (e: Exception) {
            // keep the unscaled bitmap
        }
        currentBitmap?.let {
            requireView().findViewById<CropperView>(R.id.crop_image).setImageBitmap(it)
        }
        // A saved matrix is applied 30 ms later through a Handler on the current thread, after
        // setImageBitmap, rather than in the same pass.
        cropMatrices[path]?.let {
            Handler().postDelayed(
                Runnable {
                    requireView().findViewById<CropperView>(R.id.crop_image).setCropMatrix(it, true)
                }, 30
            )
        }
    }

    override fun onMaxSelectionReached() {
        // Shows the dialog only if it is not already open, so repeated over-limit taps do not
        // stack it.
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    override fun onRotate() {
        rotateImage()
    }

    private fun rotateImage() {
        // Does nothing until an image has been loaded.
        if (currentBitmap == null) return
        // Each call produces a new bitmap turned a further 90 degrees clockwise; rotationCount
        // records how many turns have been made since the last load.
        currentBitmap = currentBitmap?.let { rotateBitmap(it, 90f) }
        requireView().findViewById<CropperView>(R.id.crop_image).setImageBitmap(currentBitmap)
        rotationCount++
    }

    override fun toggleMultiSelect() {
        // Flips the multi-select flag, clears the adapter selection for the new mode, and reloads
        // the current directory in the reset's completion block.
        viewModel.getMultiSelect().set(!viewModel.getMultiSelect().get())
        adapter.resetSelection(viewModel.getMultiSelect().get()) {
            viewModel.openDirectory(viewModel.getDirectoryName())
        }
    }

    private fun hasVideoSelected(): Boolean = getVideoPaths().isNotEmpty()

    /**
     * Selected paths count as video only when FileUtil reports them as MP4.
     */
    private fun getVideoPaths(): List<String> =
        adapter.getSelectedPaths().filter { FileUtil.isMp4File(it) }

    /**
     * Keeps selection order. For a video, the first trim result whose path equals the selected
     * path is used; otherwise an untrimmed VideoTranscodeData for that path is used.
     */
    private fun buildMediaData(): ArrayList<MultipleMediaData> {
        return ArrayList(adapter.getSelectedPaths().map { path ->
            if (FileUtil.isMp4File(path)) {
                transcodeDataList.firstOrNull { it.path == path }
                    ?: VideoTranscodeData(path)
            } else {
                ImagePathData(path)
            }
        })
    }

    /**
     * Pops the front of the queue and opens the trim screen. The result arrives in
     * onActivityResult, which calls back here until the queue is empty. A null admin flag counts
     * as false.
     */
    private fun launchNextTrim(isAdmin: Boolean?) {
        if (pendingVideoPaths.isEmpty()) return
        val nextPath = pendingVideoPaths.removeAt(0)
        startActivityForResult(
            TrimVideoActivity.createIntent(context, nextPath, isAdmin ?: false),
            VIDEO_TRIM_REQUEST_CODE
        )
    }

    fun submitSelection() {
        if (adapter.getSelectedPaths().size <= 0) return

        // If any video is selected, the whole submission goes through the trim chain, and
        // buildMediaData then passes images with their original paths and no crop output.
        if (hasVideoSelected()) {
            pendingVideoPaths.clear()
            pendingVideoPaths.addAll(getVideoPaths())
            launchNextTrim(arguments?.getBoolean(ARG_IS_ADMIN))
            return
        }

        showProgressDialog()

        // The image on screen has its crop captured here, because its entry is otherwise only
        // saved when another image is selected.
        currentPath?.let { path ->
            croppedBitmaps[path] = requireView().findViewById<CropperView>(R.id.crop_image).getCroppedBitmap().getBitmap()
        }

        val groupItem: GroupItem? = arguments?.getParcelable("groupItem")
        // Same key as ARG_IS_FROM_POST_COMPOSER, written as a literal.
        val isFromPostComposer: Boolean? = arguments?.getBoolean("is_from_post_composer")

        val pathModel = ArrayList<MultipleMediaData>()
        // Only paths with stored crop output are written to disk; the others pass through
        // unchanged.
        adapter.getSelectedPaths().forEachIndexed { index, path ->
            var out: OutputStream? = null
            try {
                val croppedBitmap = croppedBitmaps[path]
                if (croppedBitmap == null) {
                    pathModel.add(ImagePathData(path))
                    return@forEachIndexed
                }
                val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val myDir = File(root, "Happy5")
                myDir.mkdirs()
                // The index is appended to the timestamp so files written within the same second
                // get different names.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val fileName = "IMG_${timeStamp}${index}.jpg"
                val file = File(myDir, fileName)
                out = BufferedOutputStream(FileOutputStream(file))
                // Paths without a stored crop were added above with their original path.
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                pathModel.add(ImagePathData(file.absolutePath))
            } catch (e: FileNotFoundException) {
                // skip this file
            } finally {
                // The stream is closed in finally whether or not compress ran. A path whose file
                // cannot be opened is left out of pathModel entirely.
                out?.close()
            }
        }

        dismissProgressDialog()

        // When opened from the composer, the list goes back over RxBus and this activity closes.
        // Otherwise a new composer is started with the list and this activity stays open.
        if (isFromPostComposer == true) {
            RxBus.getInstance().post(SelectMultipleMediaEvent(pathModel))
            baseActivity?.finish()
        } else {
            baseActivity?.let {
                startActivity(
                    PostComposerV2Activity.createIntent(
                        it,
                        null,
                        groupItem?.id,
                        groupItem?.name,
                        groupItem?.type,
                        null, null, true,
                        arguments?.getBoolean(ARG_IS_ADMIN) ?: false,
                        false, true, null, null, null, pathModel, null, null
                    )
                )
            }
        }
    }


    /**
     * Returns a new bitmap rotated by angle degrees and sized to the rotated bounds, so a 1280x960
     * image turned 90 degrees becomes 960x1280.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Called from onCreate, and again from onViewCreated once the MAXIMUM_MEDIA_ITEM_PICK argument
     * is applied, so %d shows the maximum in effect. alertDialog is assigned only when
     * baseActivity is non-null.
     */
    fun showMaxItemsDialog() {
        baseActivity?.let {
            alertDialog = ViewUtils.createConfirmDialog(
                it,
                stringProvider.getString("Photos/Videos couldn’t upload"),
                stringProvider.getString(
                    String.format(
                        "We’re sorry but our Max items for Photos/Videos is %d items",
                        viewModel.getMaxMediaCount()
                    )
                ),
                true,
                stringProvider.getString("Ok"),
                Runnable {
                    // Pressing Ok submits the current selection instead of only closing the
                    // dialog.
                    submitSelection()
                },
                null,
                null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, which leaves any queued videos untrimmed.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                VIDEO_TRIM_REQUEST_CODE -> {
                    val isFromPostComposer = arguments?.getBoolean(ARG_IS_FROM_POST_COMPOSER)
                    val groupItem: GroupItem? = arguments?.getParcelable("groupItem")
                    val isAdmin = arguments?.getBoolean(ARG_IS_ADMIN)
                    val pathUri = data?.data
                    // Trim bounds default to 0 when the extras or the intent are absent.
                    val startMs = data?.getLongExtra("START TRIM MS", 0L) ?: 0L
                    val endMs = data?.getLongExtra("END TRIM MS", 0L) ?: 0L

                    // A result without a data URI adds no trim entry but still advances the chain.
                    if (pathUri != null) {
                        transcodeDataList.add(
                            VideoTranscodeData(
                                path = pathUri.toString(),
                                startTime = startMs,
                                endTime = endMs
                            )
                        )
                    }

                    // More videos are waiting, so the next trim screen opens and the media list is
                    // built only after the last one returns.
                    if (pendingVideoPaths.isNotEmpty()) {
                        launchNextTrim(isAdmin)
                        return
                    }

                    val multipleMediaModel = buildMediaData()
                    val multiMediaEvent = SelectMultipleMediaEvent(multipleMediaModel)

                    if (isFromPostComposer == true) {
                        RxBus.getInstance().post(multiMediaEvent)
                        baseActivity?.finish()
                    } else {
                        // The composer is started only when the trim result carried an intent, but
                        // the activity finishes in either case.
                        val intent = baseActivity?.let { activity ->
                            if (data != null) {
                                PostComposerV2Activity.createIntent(
                                    activity,
                                    null,
                                    groupItem?.id,
                                    groupItem?.name,
                                    groupItem?.type,
                                    null, null, false,
                                    isAdmin ?: false, false, true, null, null, null,
                                    buildMediaData(), null, null
                                )
                            } else null
                        }
                        intent?.let { startActivity(it) }
                        baseActivity?.finish()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClearSelectedVideo() {
        // Drops all trim results and queued trims, so a later submit starts the chain fresh.
        transcodeDataList.clear()
        pendingVideoPaths.clear()
    }

    companion object {

        /**
         * Packs the arguments read by onViewCreated, submitSelection and onActivityResult; a
         * maximumMediaItemPick of 0 keeps the view model's default.
         */
        fun newInstance(
            item: GroupItem?,
            isAdmin: Boolean,
            isFromPostComposer: Boolean,
            maximumMediaItemPick: Int,
            selectedMedia: ArrayList<String>
        ): GalleryPickerV2Fragment {
            val fragment = GalleryPickerV2Fragment()
            val bundle = Bundle()
            bundle.putParcelable("groupItem", item)
            bundle.putBoolean(ARG_IS_ADMIN, isAdmin)
            bundle.putBoolean(ARG_IS_FROM_POST_COMPOSER, isFromPostComposer)
            bundle.putInt(MAXIMUM_MEDIA_ITEM_PICK, maximumMediaItemPick)
            bundle.putStringArrayList(SELECTED_MEDIA, selectedMedia)
            fragment.arguments = bundle
            return fragment
        }

        const val ARG_IS_ADMIN = "is_admin"
        /**
         * Target pixel length of the longer side for images shown in the cropper, also the divisor
         * for the max zoom.
         */
        private const val MAX_RES_FOR_CROP = 1280f
        private const val ARG_IS_FROM_POST_COMPOSER = "is_from_post_composer"
        private const val MAXIMUM_MEDIA_ITEM_PICK = "maximum_media_item_pick"
        private const val SELECTED_MEDIA = "selected_media"
        /**
         * Request code matched in onActivityResult for TrimVideoActivity results.
         */
        private const val VIDEO_TRIM_REQUEST_CODE = 9821
    }
}
