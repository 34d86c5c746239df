/*
 * Shows a post that holds several media items: a swipeable pager of images and videos with a page
 * indicator and a current/total counter, a list of attached files, and the comment section handled
 * by the base detail activity. Two view-model streams drive the screen. feedViewModelLiveData
 * builds the pager and picks the toolbar title, while feedDataLiveData sets the loading and empty
 * flags and supplies the author, date and ids used when opening viewers and starting downloads. A
 * tap opens a full-screen viewer or the video player. A long press opens a download sheet, whose
 * choice either starts a download service for a video or loads the image with Picasso and saves it
 * to the gallery, once storage permission is held. A handler hides the overlay 8 seconds after the
 * last touch.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Parcelable
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ActivityMultipleContentDetailBinding
import co.norrilin.android.model.datamodel.MediaDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.PictureViewActivity
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.SaveBitmapToFile
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.DownloadService
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPagerAdapter
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.android.viewmodel.MediaViewModel
import co.norrilin.life.android.R

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import pub.devrel.easypermissions.EasyPermissions

import java.io.File
import java.util.Locale

class MultipleContentDetailActivity : BaseDetailV2Activity(), MultipleContentDetailNavigator, DownloadMediaBSDFragment.Callback, MultipleMediaPagerAdapter.Callback {

    /**
     * Renames the generated getter so that it does not clash on the JVM with the override of
     * getViewModel() below, which returns the same object typed as BaseViewModel.
     */
    @get:JvmName("getMultipleContentDetailViewModel")
    lateinit var viewModel: MultipleContentDetailViewModel

    /**
     * Reads the lateinit field, so it throws if the base class calls it before viewModel has been
     * assigned.
     */
    override fun getViewModel(): BaseViewModel<*> = viewModel

    /**
     * Casts the base class's binding; this only works because getLayoutId points at the layout
     * that generates ActivityMultipleContentDetailBinding.
     */
    private fun getViewDataBinding(): ActivityMultipleContentDetailBinding = viewDataBinding as ActivityMultipleContentDetailBinding

    /**
     * Must be assigned before onCreate runs setupMentionInputs, which reads it, or that access
     * throws.
     */
    lateinit var multipleFilesAdapter: MultipleFilesAdapter

    /**
     * The no-argument constructor binds the handler to the looper of the thread that constructs
     * the activity, which is the main thread, so the runnable may touch view-model fields bound to
     * views.
     */
    private val hideOverlayHandler = Handler()
    private val hideOverlayRunnable = Runnable { viewModel.visible.set(false) }

    // Keeps the image load target reachable until the load finishes.
    private var imageSaveTarget: Target? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multiple_content_detail
    }

    /**
     * Sets the navigator first so that view-model callbacks reach this activity, then gives the
     * binding the same view model as both its base and its specific variable, then hands the
     * comment views to the base class.
     */
    override fun bindViewModelAndComments() {
        viewModel.setNavigator(this@MultipleContentDetailActivity)

        getViewDataBinding().setBaseViewModel(viewModel)
        getViewDataBinding().setViewModel(viewModel)
        setupCommentViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of these setup steps registers observers or adapters on the binding.
        // resetLoadingFlag then starts the first hide timer, so the overlay disappears 8 seconds
        // after the screen opens unless it is touched.
        setupToolbarTitle()
        setupCommentSubmitBackground()
        setupMentionInputs()
        setupCommentAdapter()

        resetLoadingFlag()

        // If the post or its resource list is null, both flags stay as they were. With 3
        // resources, loading and empty are both set to false; with 0, both become true.
        viewModel.feedDataLiveData.observe(this, Observer { feedDataModel ->
            feedDataModel?.multipleContent?.resources?.let { mediaItems: ArrayList<MediaDataModel> ->
                    val mediaCount = mediaItems.size
                    viewModel.loading.set(mediaCount <= 0)
                    // Only an empty list sets empty (hiding the media block); any items leave it false.
                    viewModel.empty.set(mediaCount <= 0)
                }
        })
    }

    /**
     * Each emission builds a new pager adapter from the media list and resets the counter to show
     * position 1 of the list size.
     */
    private fun setupCommentAdapter() {

        viewModel.feedViewModelLiveData.observe(this, Observer { feedViewModel: FeedViewModel? ->
            feedViewModel?.multipleContent?.mediaList?.let { mediaList: ArrayList<MediaViewModel> ->
                    val pagerAdapter = MultipleMediaPagerAdapter(mediaList, true)
                    pagerAdapter.setCallback(this@MultipleContentDetailActivity)

                    getViewDataBinding().apply {
                        // Setting the limit to the item count keeps every page alive, so with 5
                        // items no page is destroyed and rebuilt while swiping.
                        viewPager.offscreenPageLimit = mediaList.size
                        viewPager.adapter = pagerAdapter
                        viewPager.addOnPageChangeListener(pagerAdapter)
                        pageIndicator.setViewPager(viewPager)
                        // Lets the indicator redraw its dots whenever the adapter's data set
                        // changes.
                        pagerAdapter.registerDataSetObserver(pageIndicator.dataSetObserver)
                    }

                    // The counter is one-based; onPageChanged later stores position + 1.
                    viewModel.currentIndex.set(1)
                    viewModel.itemCount.set(mediaList.size)
                }
        })
    }

    private fun setupMentionInputs() {
        getViewDataBinding().apply {
            relatedList.adapter = multipleFilesAdapter
            multipleFilesAdapter.setDownloadClickListener(object : MultipleFilesAdapter.ClickListener {
                override fun onDownloadClickListener(view: View, fileViewModel: FileViewModel) {
                    // File types that FileUtil allows are opened directly. Other files are routed
                    // by a case-insensitive extension check: "a.JPG" becomes "a.jpg" and opens the
                    // picture viewer, ".mp4" opens the video player, and anything else, such as
                    // ".jpeg", still goes to FileUtil.openFile.
                    if (FileUtil.isAllowedFileType(fileViewModel.fileUrl)) {
                        FileUtil.openFile(this@MultipleContentDetailActivity, fileViewModel.fileUrl)
                    } else {
                        val fileUrl = fileViewModel.fileUrl
                        if (fileUrl.toLowerCase(Locale.getDefault()).endsWith(".png") || fileUrl.toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
                            PictureViewActivity.startWithTransition(this@MultipleContentDetailActivity, view, fileUrl, fileViewModel.user.username, Utils.formatDate(fileViewModel.createdAt))
                        } else if (fileUrl.toLowerCase(Locale.getDefault()).endsWith(".mp4")) {

                            VideoPlayerV2Activity.createIntent(
                                this@MultipleContentDetailActivity,
                                fileViewModel.user.username,
                                Utils.formatDate(fileViewModel.createdAt).toString(),
                                fileUrl, fileViewModel.id, fileViewModel.group.groupId,
                                fileViewModel.group.groupType
                            ).let {
                                startActivity(it)
                            }
                        } else {
                            FileUtil.openFile(this@MultipleContentDetailActivity, fileUrl)
                        }
                    }
                }
            })
        }
    }

    private fun setupToolbarTitle() {
        // "Attachments" is used only when the media list is present and empty and the file list
        // has at least one entry. For example, 0 media and 2 files gives "Attachments", while 0
        // media and 0 files, or a null multipleContent, gives "Multiple Media".
        viewModel.feedViewModelLiveData.observe(this, Observer { feedViewModel ->

            feedViewModel.let {
                it.multipleContent?.mediaList?.let { mediaList ->
                    if (mediaList.size == 0) {
                        // Both branches yield the list size, and a null file list counts as 0.
                        val size = it.multipleContent?.fileList?.let {
                            if (it.size == 0) {
                                0
                            } else {
                                it.size
                            }
                        } ?: 0

                        if (size > 0) {
                            setUpToolbar(StringProvider.getInstance().getString("Attachments"), true)
                            // Leaves the observer early so that the default title below is not
                            // applied on top of "Attachments".
                            return@Observer
                        }
                    }
                }
            }

            setUpToolbar(StringProvider.getInstance().getString("Multiple Media"), true)

        })
    }

    private fun setupCommentSubmitBackground() {
        ColorUtil.setStatePrimaryColor(getViewDataBinding().commentInput.submitComment)
    }

    /**
     * Copies the included comment-input views into fields of the base activity, whose comment
     * logic works through those references.
     */
    private fun setupCommentViews() {
        postEditText = getViewDataBinding().commentInput.commentInput
        editPostEditText = getViewDataBinding().commentInput.editCommentInput
        suggestionList = getViewDataBinding().commentInput.listViewSuggestion
        postAsAdminSwitch = getViewDataBinding().commentInput.switchPostAsAdmin
        commentCharacterCounter = getViewDataBinding().commentInput.tvCommentCharacterCounter
        commentCharacterCounterBackground = getViewDataBinding().commentInput.characterCounterBackground
        submitCommentButton = getViewDataBinding().commentInput.submitComment
        commentRecyclerView = getViewDataBinding().commentsList
    }

    override fun hideCommentsLoading() {
        super.hideCommentsLoading()
        // executePendingBindings applies the pending binding changes immediately instead of on the
        // next frame, so the footer and the loves/comments bar update as soon as loading ends.
        getViewDataBinding().rowFooterAction.executePendingBindings()
        getViewDataBinding().lovesCommentsBar.executePendingBindings()
    }

    override fun clearInput() {
        getViewDataBinding().commentsList.invalidate()
        getViewDataBinding().lovesCommentsBar.executePendingBindings()
    }

    override fun onPageChanged(position: Int, total: Int) {
        // The pager reports a zero-based position, so position 2 of 4 shows as 3 / 4.
        viewModel.currentIndex.set((position + 1))
        viewModel.itemCount.set(total)
    }

    override fun onTouched() {
        // Shows the overlay and restarts the hide timer, so it stays visible until 8 seconds after
        // the latest touch.
        viewModel.visible.set(true)
        resetLoadingFlag()
    }

    override fun onImageClick(mediaViewModel: MediaViewModel) {
        // mediaTitle is passed as the picture to show, the same value the long-press path hands to
        // the download sheet. The author and date come from feedDataLiveData and are null if the
        // post has not loaded yet.
        PictureViewActivity.start(
            this,
            mediaViewModel.mediaTitle,
            viewModel.feedDataLiveData.value?.user?.fullName,
            Utils.formatDateString(viewModel.feedDataLiveData.value?.createdAt)
        )
    }

    override fun onVideoClick(mediaViewModel: MediaViewModel) {
        VideoPlayerV2Activity.createIntent(
            this,
            viewModel.feedDataLiveData.value?.user?.fullName,
            Utils.formatDateString(viewModel.feedDataLiveData.value?.createdAt).toString(),
            mediaViewModel.mediaResource?.secureUrl,
            viewModel.feedDataLiveData.value?.id,
            viewModel.feedDataLiveData.value?.group?.id,
            viewModel.feedDataLiveData.value?.group?.groupType
        ).let {
            startActivity(it)
        }
    }

    override fun onVideoLongClick(mediaViewModel: MediaViewModel): Boolean {
        val url = mediaViewModel.mediaResource.secureUrl
        showDownloadSheet(null, url)
        // Returning true consumes the long press, so no click fires after it.
        return true
    }

    override fun onImageLongClick(mediaViewModel: MediaViewModel): Boolean {
        // Only the image slot is filled, so the sheet is built for a single picture.
        showDownloadSheet(mediaViewModel.mediaTitle, null)
        return true
    }

    private fun showDownloadSheet(image: String?, video: String?) {
        val downloadMediaSheet = DownloadMediaBSDFragment.newInstance(image, video)
        // The activity is the callback, so a choice in the sheet comes back through
        // onVideoSelected or onPictureSelected.
        downloadMediaSheet.setCallback(this)
        downloadMediaSheet.show(supportFragmentManager, "DialogFragment")
    }

    // hides the overlay again after 8 seconds
    private fun resetLoadingFlag() {
        // Removing the pending runnable first keeps at most one hide scheduled, so each call
        // restarts the 8000 ms countdown.
        hideOverlayHandler.removeCallbacks(hideOverlayRunnable)
        hideOverlayHandler.postDelayed(hideOverlayRunnable, 8000L)
    }

    companion object {

        fun createIntentBasic(context: Context?, groupId: Int?, id: Int, isPostCommentNewGroup: Boolean, isPostCommentGroup: Boolean): Intent {
            // Delegates with the defaults, a position of 0 and a fresh BaseCommentViewModel.
            return createIntent(context, groupId, id, isPostCommentNewGroup, isPostCommentGroup)
        }

        fun createIntent(
            context: Context?,
            groupId: Int?,
            id: Int,
            isPostCommentNewGroup: Boolean,
            isPostCommentGroup: Boolean,
            position: Int? = 0,
            replyCommentTargetName: BaseCommentViewModel = BaseCommentViewModel()
        ): Intent {
            val i = Intent(context, MultipleContentDetailActivity::class.java)
            // groupId goes under the post-id key and id under the position key. The two flags go
            // under the saved-post-list and notification keys, and the receiver reads them under
            // these keys.
            i.putExtra(BaseDetailV2Activity.getExtraPostId(), groupId)
            i.putExtra(BaseDetailV2Activity.getExtraPosition(), id)
            i.putExtra(BaseDetailV2Activity.getExtraFromSavedPostList(), isPostCommentNewGroup)
            i.putExtra(BaseDetailV2Activity.getExtraSourceNotification(), isPostCommentGroup)
            i.putExtra(BaseDetailV2Activity.getExtraResultPosition(), position)
            // The cast picks the Parcelable overload of putExtra, and it throws if the value is
            // not Parcelable.
            i.putExtra(BaseDetailV2Activity.getExtraReplyTargetName(), replyCommentTargetName as Parcelable)
            return i
        }
    }

    override fun onVideoSelected(url: String?) {
        // Each sheet callback fills exactly one of the two URLs, so downloadMedia handles a single
        // item per call.
        downloadMedia(url, null)
    }

    override fun onPictureSelected(imageUrl: String?) {
        downloadMedia(null, imageUrl)
    }

    private fun downloadMedia(videoUrl: String?, imageUrl: String?) {
        // From Marshmallow on, without write permission the method only asks for it under request
        // code 900 and downloads nothing on this call. The selection is not retried from here
        // after the grant.
        if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                this,
                stringProvider.getString("PermissionReadStorage"),
                900,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            // The two URLs are handled independently, and a null one is skipped.
            videoUrl?.let { url ->
                startDownloadService(url)
            }
            // The new target replaces any earlier one in imageSaveTarget, so only the latest image
            // load stays referenced.
            imageUrl?.let { imageUrl ->
                Picasso.get()
                    .load(imageUrl)
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            // Only a non-null bitmap is saved; the failure and prepare callbacks
                            // do nothing.
                            bitmap?.let {
                                saveBitmapToGallery(it)
                            }
                        }

                        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {

                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                        }
                    }.also { imageSaveTarget = it })
            }
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {

        // SaveBitmapToFile writes the bitmap and hands back the file, or null, which shows the
        // "SavePictureFail" toast. A saved file is passed to the media scanner so that it appears
        // in the gallery.
        SaveBitmapToFile.create(this, bitmap) { file: File? ->
            file?.let {
                MediaScannerConnection.scanFile(
                    this@MultipleContentDetailActivity,
                    arrayOf<String>(it.absolutePath),
                    null,
                    MediaScannerConnection.OnScanCompletedListener { path, _ ->
                        this@MultipleContentDetailActivity.runOnUiThread {
                            val msg = String.format("Photo saved in %s", path)
                            Toast.makeText(this@MultipleContentDetailActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            } ?: Toast.makeText(this@MultipleContentDetailActivity, StringProvider.getInstance().getString("SavePictureFail"), Toast.LENGTH_SHORT).show()
            null
        }.execute()
    }

    private fun startDownloadService(videoUrl: String) {
        // Nothing happens until the post has loaded. A missing group is reported to analytics as
        // group id 0.
        viewModel.feedDataLiveData.value?.let {
            AnalyticProvider.trackVideoDownload(
                it.id,
                it.group?.id ?: 0,
                it.group?.groupType
            )
            // The service receives the post id and the video URL; the toast only confirms that the
            // download started.
            this.startService(DownloadService.createIntent(this, it.id, videoUrl))
            Toast.makeText(this, R.string.downloading_video, Toast.LENGTH_SHORT).show()
        }
    }
}
