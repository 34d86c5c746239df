/*
 * Drives a post composer screen, keeping the caption, tagged users, chosen group, link preview,
 * picked media and file attachments in observable fields and lists that the bound view reads, and
 * reporting changes back through the navigator. Posting happens in two stages. First, uploadMedia
 * classifies the content, gets signed upload URLs, uploads the bytes and stores the secure URLs in
 * uploadedUrl, thumbnailUrl, uploadedUrls or securedUrls. Then submitPost rebuilds the same
 * classification and turns it, with those URLs, into the request. The mix of content (one
 * attachment, one image, one video, several images, or anything else) picks both the upload path
 * and the post type, so both methods must read mediaItems and attachments in the same order.
 * Network work runs on the io scheduler, results arrive on the main scheduler, and every
 * subscription goes into disposables.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.datamodel.item.AttachmentItem
import co.norrilin.android.event.TakePictureEvent
import co.norrilin.android.event.TakeVideoEvent
import co.norrilin.android.model.datamodel.AwsSignDataModel
import co.norrilin.android.model.datamodel.AwsSignMultipleContentDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.HashtagDataModel
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.UrlInfoDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.AttachmentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.LinkRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MediaRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MultipleContentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MultipleMediaRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ThoughtRequestModel
import co.norrilin.android.model.datamodel.requestmodel.VideoRequestModel
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.data.event.SelectMultipleMediaEvent
import co.norrilin.android.v2.data.event.SelectUserEvent
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.data.item.SecureUrlItem
import co.norrilin.android.v2.data.model.request.AwsSignMultipleRequest
import co.norrilin.android.v2.data.model.request.AwsSignRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.SpannedUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeResultData
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.life.android.R

import com.linkedin.android.spyglass.tokenization.QueryToken

import io.reactivex.Observable

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Response

/**
 * navigator, disposables and getErrorMessage are not declared in this class and are inherited from
 * BaseViewModel; navigator is used with safe calls throughout, so a missing navigator silently
 * skips UI updates.
 */
class PostComposerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<PostComposerNavigator>(dataManager, schedulerProvider) {

    /**
     * 0 means no group is chosen, and submitPost refuses to post in that case; -1 combined with
     * adminPost marks an everyone post in loadLabels, and both 0 and -1 are sent to getLabel as a
     * null group.
     */
    var groupId: Int = 0
    var pending: Boolean = false
    var adminPost: Boolean = false
    var editMode: Boolean = false
    private var postType: String? = null
    /**
     * Secure URL produced by the single-item upload paths (one attachment, one image or one video
     * file), read by submitPost for the matching single-item post types.
     */
    private var uploadedUrl: String? = null
    /**
     * Secure URL of the uploaded video thumbnail, set only by the single-video upload path and
     * used as the outer media URL of a video post.
     */
    private var thumbnailUrl: String? = null
    /**
     * Receives the URI of a taken video and any URI passed to onUriPicked.
     */
    private var uriCallback: ((Uri) -> Unit)? = null
    /**
     * Receives only the video entries of a multi-select, through dispatchTranscodeData.
     */
    private var videoCallback: ((List<VideoTranscodeData>) -> Unit)? = null
    var editPostId: Int? = null
    /**
     * Limits are read once from the feature config at construction; maxMedia is the cap applied
     * when a multi-select event arrives.
     */
    val maxAttachments: Int = dataManager.getFeatureConfig().maxNumberOfAttachments
    val maxAttachmentSize: Int = dataManager.getFeatureConfig().maxAttachmentSize
    val maxMedia: Int = dataManager.getFeatureConfig().maxNumberOfMedia

    /**
     * Sent as the caption of every post type that submitPost builds.
     */
    val captionField: ObservableField<String> = ObservableField("")
    /**
     * When true, submitPost builds an edit with thought attributes and calls editPost instead of
     * createPost, and updateAllowedPostTypes turns off attachments and links.
     */
    val thoughtMode: ObservableBoolean = ObservableBoolean(false)

    /**
     * Set whenever media or an attachment is added and cleared when a link preview loads;
     * submitPost checks it only after the link preview flag.
     */
    val hasMedia: ObservableBoolean = ObservableBoolean(false)
    /**
     * One entry per signed item of a mixed upload, at the same index as the matching entry in
     * fileTypeList, so index i of both lists describes the same file.
     */
    val securedUrls: ArrayList<SecureUrlItem> = ArrayList()

    val hasTaggedUsers: ObservableBoolean = ObservableBoolean(false)
    val taggedUsersText: ObservableField<Spanned> = ObservableField()
    /**
     * Replaced as a whole by SelectUserEvent and sent as a list of user ids.
     */
    var taggedUsers: ArrayList<UserDataModel> = ArrayList()

    val hasLinkPreview: ObservableBoolean = ObservableBoolean(false)
    val isUrlLoading: ObservableBoolean = ObservableBoolean(false)
    val linkTitle: ObservableField<String> = ObservableField()
    val linkDomain: ObservableField<String> = ObservableField()
    val linkImageUrl: ObservableField<String> = ObservableField()
    val linkUrl: ObservableField<String> = ObservableField()
    val linkAllowed: ObservableField<Boolean> = ObservableField(true)

    /**
     * Paths of picked images and videos in pick order; a path counts as video when
     * FileUtil.isMp4File accepts it, and this order fixes the order of the bitmaps and thumbnails
     * in both uploadMedia and submitPost.
     */
    val mediaItems: MutableList<MultipleMediaAdapterItem> = ArrayList()
    val isProcessingMedia: ObservableBoolean = ObservableBoolean(false)

    val attachmentSectionVisible: ObservableBoolean = ObservableBoolean()

    /**
     * attachmentList and the adapter are given this same list instance, so changes here show
     * through them.
     */
    val attachments: MutableList<FileViewModel> = ArrayList()
    val attachmentList: ObservableField<List<FileViewModel>> = ObservableField()
    val attachmentsAllowed: ObservableField<Boolean> = ObservableField(false)

    /**
     * Secure URLs of a multi-image upload in sign-response order; submitPost pairs uploadedUrls[i]
     * with bitmaps[i].
     */
    val uploadedUrls: ArrayList<String> = ArrayList()
    var metaMentions: ArrayList<MetaMentionRequestModel> = ArrayList()

    val showLabels: ObservableBoolean = ObservableBoolean(false)
    val showGroup: ObservableBoolean = ObservableBoolean(false)

    var labelIds: ArrayList<Int> = ArrayList()
    /**
     * Only passed on to analytics in this class.
     */
    var tags: ArrayList<String> = ArrayList()
    /**
     * Assigned only in the mixed-content branch of uploadMedia; submitPost reads it in its
     * mixed-content branch, so that upload must run first or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileTypeList: ArrayList<String>

    val labels: ArrayList<LabelDataModel> = ArrayList()

    /**
     * Shown to the user and passed to analytics; both start empty and are set from
     * SelectGroupEvent.
     */
    var selectedGroupName: String = ""
    var selectedGroupTitle: String = ""

    /**
     * Dispatches bus events by runtime type; any object that matches no branch is ignored.
     */
    override fun handleEvent(obj: Any) {
        when (obj) {
            is SelectGroupBackEvent -> {
                navigator?.finishScreen()
            }
            is SelectGroupEvent -> {
                // A null group id becomes 0, which submitPost treats as no group chosen.
                groupId = obj.groupId ?: 0
                selectedGroupName = obj.groupName ?: ""
                selectedGroupTitle = obj.groupType ?: ""

                // Example: adminPost true and groupId -1 loads labels for everyone; a non-admin or
                // any other group id passes isEveryone false.
                val isEveryone = adminPost && groupId == -1
                loadLabels(adminPost, isEveryone)

                navigator?.showSelectedGroup(selectedGroupName)
            }
            is SelectGroupBackEvent -> {
                navigator?.finishScreen()
            }
            is SelectUserEvent -> {
                taggedUsers = obj.users
                applyTaggedUsers(taggedUsers)
            }
            is TakePictureEvent -> {
                // The picture URI is resolved to a file path; if no path comes back nothing is
                // added, but the link preview is still hidden.
                val path = FileUtil.getFilePath(Happy5Application.appContext, obj.uri)
                path?.let { addMediaPath(it) }
                hideLinkPreview()
            }
            is TakeVideoEvent -> {
                // A taken video uses the URI's own path directly and is also handed to
                // uriCallback.
                obj.uri.path?.let { addMediaPath(it) }
                uriCallback?.invoke(obj.uri)
                hideLinkPreview()
            }
            is SelectMultipleMediaEvent -> {
                // mediaItems grows as items are added, so the cap check sees each addition.
                // Example: maxMedia 10, 8 items present, 4 picked; the first 2 are added and the
                // other 2 only set maxReached.
                var maxReached = false
                for (i in obj.mediaList.indices) {
                    if (mediaItems.size < maxMedia) {
                        val mediaData = obj.mediaList[i]
                        addMediaPath(mediaData.path)
                    } else maxReached = true
                }

                // The whole picked list, including any entries past the cap, is passed on for
                // transcoding.
                dispatchTranscodeData(obj.mediaList)

                if (maxReached) navigator?.showMaxMediaReached()
                // Picking media hides the link preview; submitPost checks the preview before
                // media, so a preview left visible would win over the picked media.
                hideLinkPreview()
            }
        }
    }

    /**
     * Keeps only VideoTranscodeData entries; when none are present the callback is not called.
     */
    fun dispatchTranscodeData(data: List<MultipleMediaData>) {
        val transcodeData = data.filterIsInstance<VideoTranscodeData>()
        if (transcodeData.isNotEmpty()) videoCallback?.invoke(transcodeData)
    }

    fun setUriCallback(function: (Uri) -> Unit) {
        this.uriCallback = function
    }

    fun setVideoCallback(function: (List<VideoTranscodeData>) -> Unit) {
        this.videoCallback = function
    }

    fun onUriPicked(uri: Uri) {
        uriCallback?.invoke(uri)
    }

    /**
     * Gets the supported post types and addresses their need accordingly
     */
    fun updateAllowedPostTypes() {
        // Only the "attachment" and "link" entries change state, and both take the opposite of
        // thoughtMode. A type missing from the config leaves its flag at its last value:
        // linkAllowed starts true and attachmentsAllowed starts false.
        val types = dataManager.getFeatureConfig().allowed_post_types
        types.forEach {
            when (it) {
                "attachment" -> attachmentsAllowed.set(!thoughtMode.get())
                "link" -> linkAllowed.set(!thoughtMode.get())
            }
        }
    }

    /**
     * Shows the loading state, then dismisses it on both success and failure; a null payload shows
     * an empty label list.
     */
    fun loadLabels(isAdmin: Boolean, isEveryone: Boolean) {
        navigator?.showLoading()
        disposables.add(
                dataManager.getLabel(
                        isAdmin,
                        isEveryone,
                        if (groupId == -1 || groupId == 0) null else groupId)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe({
                            // Unchecked cast of the emitted value to the expected data model
                            // shape.
                            it as DataModel<ArrayList<LabelDataModel>?>
                            navigator?.dismissProgressDialog()
                            navigator?.showLabels(it.data ?: ArrayList())
                        }, {
                            navigator?.showError(getErrorMessage(it))
                            navigator?.dismissProgressDialog()
                        })
        )
    }

    fun onLabelSelectionCancelled() {
        navigator?.hideLabelPicker()
    }

    /**
     * An empty list only clears hasTaggedUsers; taggedUsersText keeps its previous value but is
     * hidden by the flag.
     */
    fun applyTaggedUsers(selectedTaggedUser: ArrayList<UserDataModel>) {
        if (selectedTaggedUser.isNotEmpty()) {
            taggedUsersText.set(SpannedUtil.formatTaggedUsers(selectedTaggedUser, 3))
            hasTaggedUsers.set(true)
        } else {
            hasTaggedUsers.set(false)
        }
    }

    /**
     * Maps users to their ids, keeping their order.
     */
    private fun ArrayList<UserDataModel>.toUserIds(): ArrayList<Int> {
        val userIds = ArrayList<Int>()
        forEach { userIds.add(it.id) }
        return userIds
    }

    fun selectAttachmentType() {
        navigator?.hideMentionPopup()
        // Records the chosen content kind after the mention popup is hidden.
        postType = "attachment"
    }

    /**
     * Adds the picked file to the attachments; a path that is not a local file
     * is rebuilt from its URI with a sanitized, lower-cased last segment
     */
    fun addAttachment(file: AttachmentItem, adapter: MultipleFilesAdapter) {
        attachments.add(
                FileViewModel().apply {
                    this.fileName = file.fileName
                    this.fileSize = file.size
                    this.fileUrl = file.path
                    if (!File(this.fileUrl).exists()) {
                        val uri = Uri.parse(fileUrl)
                        val lastPathSegment = uri.lastPathSegment
                        fileUrl = lastPathSegment
                                ?.replace("[^A-Za-z0-9.]".toRegex(), "_")
                                ?.let { uri.path?.replace(lastPathSegment, it)?.toLowerCase() }
                    }
                })

        // The same list goes to the observable field and the adapter, and hasMedia marks the post
        // as having content.
        attachmentList.set(attachments)
        adapter.setFiles(attachments)
        hasMedia.set(true)
    }

    fun hideLinkPreview() = hasLinkPreview.set(false)

    fun onCloseClick() {
        navigator?.showDiscardDialog()
    }

    fun onTagPersonClick() {
        navigator?.openTagPeople()
    }

    fun onFileClick() {
        // Sets the attachment type, which also hides the mention popup, before the file picker
        // opens.
        selectAttachmentType()
        navigator?.openFilePicker()
    }

    fun openMediaPicker() {
        navigator?.openGallery()
    }

    /**
     * Fetches the link preview for the given URL, adding the http scheme when missing
     */
    fun loadUrlPreview(url: String) {

        val fixedUrl =
            if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url"
            else url

        // The preview box is shown in its loading state before the response arrives.
        resetLinkState()
        hasLinkPreview.set(true)
        isUrlLoading.set(true)

        // Any failure goes to onUrlInvalid, which shows a message and hides the preview.
        disposables.add(
            dataManager.getUrlInfo(fixedUrl)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({
                    // Unchecked cast; null fields in the payload set null values in the preview
                    // fields.
                    it as DataModel<UrlInfoDataModel?>
                    hasLinkPreview.set(true)
                    isUrlLoading.set(false)
                    linkTitle.set(it.data?.title)
                    linkDomain.set(it.data?.domain)
                    linkImageUrl.set(it.data?.imageUrl)
                    linkUrl.set(it.data?.uri)
                    // A loaded preview replaces media: hasMedia is cleared and clearPostContent
                    // empties attachments and mediaItems. It also calls the navigator's
                    // dismissLoadToastDialog and onPostSubmitted.
                    hasMedia.set(false)
                    clearPostContent()
                }, { onUrlInvalid() })
        )
    }

    /**
     * Shows the invalid URL message and hides the preview and its spinner.
     */
    fun onUrlInvalid() {
        navigator?.showMessageRes(R.string.invalid_url)

        hasLinkPreview.set(false)
        isUrlLoading.set(false)
    }

    fun openLinkEditor() {
        navigator?.showLinkInput()
    }

    /**
     * Only hides the preview; the fetched link fields keep their values, but submitPost reads them
     * only while hasLinkPreview is true.
     */
    fun resetLinkState() = hideLinkPreview()

    /**
     * Add paths of the media selected by the user to the media items
     */
    fun addMediaPaths(path: ArrayList<String>) {
        // An empty list changes nothing, not even hasMedia; otherwise every path is appended
        // without checking maxMedia.
        if (path.isNotEmpty()) {
            hasMedia.set(true)
            mediaItems.addAll(path.map {
                MultipleMediaAdapterItem(path = it)
            })

            navigator?.showMediaItems(mediaItems)
        }
    }

    /**
     * Appends one path without a cap check; only the multi-select handler enforces maxMedia.
     */
    fun addMediaPath(path: String) {
        hasMedia.set(true)
        mediaItems.add(
                MultipleMediaAdapterItem(
                        path = path
                )
        )

        navigator?.showMediaItems(mediaItems)
    }

    /**
     * For each result, an item whose path equals the original path gets the result path, and every
     * item is rebuilt with isVideoLoading false whether it matched or not. With two results, items
     * already swapped in the first pass are compared against the second result's original path.
     */
    fun replaceTranscodedMedia(resultData: List<VideoTranscodeResultData>) {
        resultData.forEach { result ->
            mediaItems.forEachIndexed { i, item ->
                if (item.path == result.originalPath) {
                    mediaItems[i] = MultipleMediaAdapterItem(
                            path = result.resultPath,
                            isVideoLoading = false
                    )
                } else {
                    mediaItems[i] = MultipleMediaAdapterItem(
                            path = item.path,
                            isVideoLoading = false
                    )
                }
            }
        }

        navigator?.showMediaItems(mediaItems)
    }

    /**
     * Same swap for a single result: the matching item gets the transcoded path, and all items
     * lose their loading flag.
     */
    fun replaceTranscodedItem(result: VideoTranscodeResultData) {
        mediaItems.forEachIndexed { i, item ->
            if (item.path == result.originalPath) {
                mediaItems[i] = MultipleMediaAdapterItem(
                        path = result.resultPath,
                        isVideoLoading = false
                )
            } else {
                mediaItems[i] = MultipleMediaAdapterItem(
                        path = item.path,
                        isVideoLoading = false
                )
            }
        }

        navigator?.showMediaItems(mediaItems)
    }

    /**
     * Only the two lists are emptied; hasMedia and other flags are left to the caller.
     * attachmentList shares the attachments instance, so it empties too.
     */
    fun clearPostContent() {
        attachments.clear()
        mediaItems.clear()

        navigator?.dismissLoadToastDialog()
        navigator?.onPostSubmitted()
    }

    fun onMediaProcessingDone() {
        isProcessingMedia.set(false)
        navigator?.onPostCancelled()
    }

    fun openMediaEditor() {
        navigator?.openVideo()
    }

    /**
     * Example: items [a.jpg, b.mp4 loading, c.mp4 done] become [a.jpg, c.mp4], each then rebuilt
     * with isVideoLoading false.
     */
    fun resetVideo() {
        mediaItems.removeAll { FileUtil.isMp4File(it.path) && it.isVideoLoading }
        mediaItems.forEachIndexed { i, item ->
            mediaItems[i] = MultipleMediaAdapterItem(
                    path = item.path,
                    isVideoLoading = false
            )
        }

        navigator?.showMediaItems(mediaItems)
    }

    /**
     * Hides any link preview before the processing state is shown.
     */
    fun startVideoProcessing() {
        resetLinkState()

        isProcessingMedia.set(true)
        navigator?.showVideoProcessing()
    }

    /**
     * A null keyword is searched as an empty string; on failure an empty list is shown so the
     * popup still answers the query.
     */
    fun searchHashtags(queryToken: QueryToken) {
        disposables.add(
                dataManager.getHastagSuggestion(queryToken.keywords ?: "", null)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe({
                            it as DataModel<ArrayList<HashtagDataModel>?>
                            navigator?.showHashtagMentions(queryToken, toHashtagMentionItems(it.data ?: ArrayList()))
                        }, {
                            navigator?.showHashtagMentions(queryToken, ArrayList())
                        })
        )
    }

    /**
     * Members are searched within the current groupId, which may still be 0 if no group was
     * chosen.
     */
    fun searchUsers(queryToken: QueryToken) {
        disposables.add(
                dataManager.searchGroupMembers(groupId, queryToken.keywords ?: "", null)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe({
                            it as SearchDataModel
                            navigator?.showUserMentions(queryToken, toUserMentionItems(it.data))
                        }, {
                            navigator?.showUserMentions(queryToken, ArrayList())
                        })
        )
    }

    /**
     * Copies the id, secure profile picture URL and full name of each user into a mention row
     * model.
     */
    private fun toUserMentionItems(list: List<UserDataModel>): ArrayList<ItemUserMentionViewModel> {
        val items = ArrayList<ItemUserMentionViewModel>()
        list.forEach { user ->
            val item = ItemUserMentionViewModel()
            item.mentionId.set(user.id)
            item.profilePicture.set(user.profilePicture?.secureUrl)
            item.displayName.set(user.fullName)
            items.add(item)
        }
        return items
    }

    private fun toHashtagMentionItems(list: List<HashtagDataModel>): ArrayList<ItemHashtagMentionViewModel> {
        val items = ArrayList<ItemHashtagMentionViewModel>()
        list.forEach { hashtag ->
            val item = ItemHashtagMentionViewModel()
            item.mentionId.set(hashtag.id)
            item.tag.set(hashtag.title)
            items.add(item)
        }
        return items
    }

    /**
     * Builds the post request from the composer content and the uploaded URLs,
     * then edits the existing post or creates a new one
     */
    fun submitPost() {
        // Only 0 blocks submission; -1 passes as a valid group.
        if (groupId == 0) {
            navigator?.dismissProgressDialog()
            navigator?.showGroupRequired()
            return
        }

        navigator?.showLoading()
        navigator?.onSubmitStarted()

        // Bitmaps and thumbnails are rebuilt from mediaItems in the same order as uploadMedia,
        // here only to read widths and heights; image decoding uses the navigator's content
        // resolver.
        val bitmaps = arrayListOf<Bitmap>()
        val videoThumbs = arrayListOf<Bitmap>()

        mediaItems.map { it.path }.forEach {
            if (FileUtil.isMp4File(it)) {
                // createVideoThumbnail returns null when no frame can be read, and the !! then
                // throws; unlike in uploadMedia, nothing in this method catches it.
                val videoThumb: Bitmap = ThumbnailUtils.createVideoThumbnail(it, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)!!
                videoThumbs.add(videoThumb)
            } else {
                val bitmap: Bitmap = MediaStore.Images.Media
                        .getBitmap(
                                navigator?.contentResolver,
                                Uri.fromFile(File(it))
                        )
                bitmaps.add(bitmap)
            }
        }

        val post: PostItemRequestModel
        // Thought mode sets labels, tagged users and edit attributes only; no group id or admin
        // flag is added.
        if (thoughtMode.get()) {
            post = PostItemRequestModel()
                    .setLabelIds(labelIds)
                    .setTaggedUsers(taggedUsers.toUserIds())
                    .setEditAttributes(
                            ThoughtRequestModel()
                                    .setMetaMentions(metaMentions)
                                    .setCaption(captionField.get())
                    )
        } else {
            post = PostItemRequestModel()
                    .setAdminPost(adminPost)
                    .setGroupId(groupId)
                    .setLabelIds(labelIds)
                    .setTaggedUsers(taggedUsers.toUserIds())

            // The link preview is checked first, so a visible preview decides the post type even
            // if media is present.
            if (hasLinkPreview.get()) {
                post
                        .setLinkAttributes(
                                LinkRequestModel()
                                        .setCaption(captionField.get())
                                        .setUrlLink(linkUrl.get())
                                        .setUrlDesc(linkTitle.get())
                                        .setUrlDomain(linkDomain.get())
                                        .setImageHeight(0)
                                        .setImageWidth(0)
                                        .setImageUrl(linkImageUrl.get())
                                        .setMetaMentions(metaMentions)
                        )
                        .setPostType("link")
            } else if (hasMedia.get()) {
                post
                        .apply {
                            when {
                                // Example: 1 attachment alone gives "attachment"; 1 image alone
                                // gives "media"; 1 video alone gives "media" with video
                                // attributes; several images alone give "multiple_media"; any
                                // other mix, such as 1 image plus 1 attachment or 2 videos, gives
                                // "multiple_content".
                                attachments.size == 1 && bitmaps.size == 0 && videoThumbs.size == 0 -> {
                                    val fileUrlList = ArrayList<String>()
                                    // A null uploadedUrl leaves the file URL list empty.
                                    uploadedUrl?.let { fileUrlList.add(it) }
                                    setAttachmentAttributes(
                                            AttachmentRequestModel()
                                                    .setCaption(captionField.get())
                                                    .setFileUrl(fileUrlList)
                                                    .setMetaMentions(metaMentions)
                                    ).setPostType("attachment")
                                }

                                bitmaps.size == 1 && attachments.size == 0 && videoThumbs.size == 0 -> {
                                    setMediaAttributes(
                                            MediaRequestModel()
                                                    .setSecureUrl(uploadedUrl)
                                                    .setWidth(bitmaps[0].width)
                                                    .setHeight(bitmaps[0].height)
                                                    .setCaption(captionField.get())
                                                    .setMetaMentions(metaMentions)
                                    ).setPostType("media")
                                }

                                // The video's own URL goes inside the video attributes, the
                                // thumbnail URL becomes the outer media URL, and both size fields
                                // come from the thumbnail bitmap.
                                videoThumbs.size == 1 && attachments.size == 0 && bitmaps.size == 0 -> {
                                    val videoAttributes = VideoRequestModel()
                                            .setFileExtension("mp4")
                                            .setHeight(videoThumbs[0].height)
                                            .setWidth(videoThumbs[0].width)
                                            .setSecureUrl(uploadedUrl)

                                    setMediaAttributes(
                                            MediaRequestModel()
                                                    .setSecureUrl(thumbnailUrl)
                                                    .setWidth(videoThumbs[0].width)
                                                    .setHeight(videoThumbs[0].height)
                                                    .setVideoAttributes(videoAttributes)
                                                    .setFileExtension("jpg")
                                                    .setCaption(captionField.get())
                                                    .setMetaMentions(metaMentions)
                                    ).setPostType("media")

                                }

                                videoThumbs.size == 0 && attachments.size == 0 && bitmaps.size > 1 -> {
                                    val resource = ArrayList<MediaRequestModel>()
                                    // The counter pairs uploadedUrls[i] with bitmaps[i]; one entry
                                    // is built per uploaded URL, so uploadedUrls must not be
                                    // longer than bitmaps. uploadAwsFiles only calls submitPost
                                    // when the sign list matches mediaItems in size.
                                    var i = 0
                                    uploadedUrls.forEach {
                                        resource.add(
                                                MediaRequestModel()
                                                        .setWidth(bitmaps[i].width)
                                                        .setHeight(bitmaps[i].height)
                                                .setSecureUrl(uploadedUrls[i++])
                                        )
                                    }
                                    setMultipleMediaAttributes(
                                            MultipleMediaRequestModel()
                                                    .setCaption(captionField.get())
                                                    .setResource(resource)
                                                    .setMetaMentions(metaMentions)
                                    ).setPostType("multiple_media")
                                }

                                else -> {
                                    // fileTypeList and securedUrls share indices from the mixed
                                    // upload: attachments come first, then media in mediaItems
                                    // order.
                                    val multipleContentAttributes = MultipleContentRequestModel()
                                    if (attachments.size > 0) {
                                        val fileUrls = ArrayList<String>()
                                        fileTypeList.indices.forEach {
                                            if (fileTypeList[it] == "attachment") {
                                                // Only indices typed "attachment" are read, and a
                                                // null secure URL at that index is skipped.
                                                val attachmentSecureUrls = securedUrls
                                                        .map { urlItem -> urlItem.secureUrl }
                                                attachmentSecureUrls[it]?.let { url -> fileUrls.add(url) }
                                            }
                                        }

                                        multipleContentAttributes.setFileUrl(fileUrls)
                                    }

                                    if (bitmaps.size > 0 || videoThumbs.size > 0) {
                                        val resource = ArrayList<MediaRequestModel>()
                                        // bi and vi count images and videos separately, so each
                                        // entry takes the next bitmap or thumbnail. This lines up
                                        // because fileTypeList lists media in mediaItems order,
                                        // the same order used to build bitmaps and videoThumbs
                                        // above.
                                        var bi = 0
                                        var vi = 0
                                        fileTypeList.indices.forEach {
                                            if (fileTypeList[it] == "media-resources") {
                                                val secured = securedUrls[it]
                                                resource.add(
                                                        MediaRequestModel()
                                                                .setWidth(bitmaps[bi].width)
                                                                .setHeight(bitmaps[bi].height)
                                                                .setSecureUrl(secured.secureUrl)
                                                )
                                                bi++
                                            } else if (fileTypeList[it] == "video") {
                                                // For videos the SecureUrlItem holds the video and
                                                // thumbnail URLs, and a null URL is sent as an empty
                                                // string.
                                                val secured = securedUrls[it]
                                                val videoAttributes = VideoRequestModel()
                                                        .setFileExtension("mp4")
                                                        .setHeight(videoThumbs[vi].height)
                                                        .setWidth(videoThumbs[vi].width)
                                                        .setSecureUrl(secured.secureUrl ?: "")
                                                resource.add(
                                                        MediaRequestModel()
                                                                .setWidth(videoThumbs[vi].width)
                                                                .setHeight(videoThumbs[vi].height)
                                                                .setSecureUrl(secured.thumbnailSecureUrl ?: "")
                                                                .setVideoAttributes(videoAttributes)
                                                )
                                                vi++
                                            }
                                        }

                                        multipleContentAttributes.setResource(resource)
                                    }

                                    multipleContentAttributes
                                            .setCaption(captionField.get())
                                            .setMetaMentions(metaMentions)
                                    setMultipleContentAttributes(multipleContentAttributes)
                                            .setPostType("multiple_content")
                                }
                            }
                        }
            } else {
                // With neither a preview nor media, the post is a plain thought carrying the
                // caption and mentions.
                post
                        .setThoughtAttributes(
                                ThoughtRequestModel()
                                        .setCaption(captionField.get())
                                        .setMetaMentions(metaMentions)
                        )
                        .setPostType("thought")
            }
        }

        // thoughtMode selects editPost with editPostId, or -1 when it is null; otherwise
        // createPost is called. editMode is read only by analytics.
        val apiCall = when {
            thoughtMode.get() -> dataManager.editPost(editPostId?.toInt() ?: -1, PostRequestModel().setPost(post))
            else -> dataManager
                    .createPost(PostRequestModel().setPost(post))
        }

        disposables.add(
                apiCall
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe({
                            // Analytics are sent before the dialog closes, and thoughtMode picks
                            // which completion callback the navigator gets.
                            trackPostAnalytics()
                            navigator?.dismissProgressDialog()
                            if (thoughtMode.get()) navigator?.onPostEdited() else navigator?.onPostCreated()
                        }, {
                            navigator?.dismissProgressDialog()
                            navigator?.showError(getErrorMessage(it))
                        })
        )
    }

    /**
     * Uploads the selected attachments and media to signed AWS URLs and submits the post afterwards
     */
    fun uploadMedia() {
        // Every media item is decoded up front so its kind and count can choose the upload path.
        navigator?.showLoading()

        val bitmaps = arrayListOf<Bitmap>()
        val videoThumbs = arrayListOf<Bitmap>()
        val videoList = arrayListOf<Uri>()
        mediaItems.map { it.path }.forEach {
            if (FileUtil.isMp4File(it)) {
                val videoThumb = Uri.parse(it).let { uri ->
                    videoList.add(uri)
                    // A failed thumbnail shows the error, and the return leaves uploadMedia
                    // entirely, because it runs inside an inline let lambda; nothing is uploaded.
                    try {
                        val thumbnail: Bitmap = ThumbnailUtils.createVideoThumbnail(it, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)!!
                        thumbnail
                    } catch (e: Exception) {
                        navigator?.showError(e.message)
                        navigator?.dismissProgressDialog()
                        return
                    }
                }

                videoThumbs.add(videoThumb)
            } else {
                val bitmap: Bitmap = MediaStore.Images.Media
                        .getBitmap(
                                navigator?.contentResolver,
                                Uri.fromFile(File(it))
                        )
                bitmaps.add(bitmap)
            }
        }

        when {
            // The single-attachment path uploads the file and stores the returned URL in
            // uploadedUrl before submitting.
            attachments.size == 1 && bitmaps.size == 0 && videoThumbs.size == 0 -> {
                disposables.add(
                        uploadAttachmentAws(
                                attachments[0].fileName ?: "",
                                "attachment",
                                attachments[0].fileUrl
                        )
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(schedulerProvider.mainScheduler())
                                .subscribe({
                                    uploadedUrl = it
                                    submitPost()
                                }, {
                                    navigator?.showError(getErrorMessage(it))
                                    navigator?.dismissProgressDialog()
                                })
                )
            }

            // A single image is uploaded as jpg media and its URL stored in uploadedUrl.
            bitmaps.size == 1 && attachments.size == 0 && videoThumbs.size == 0 -> {
                disposables.add(
                        uploadImageAws("jpg", "media-resources", bitmaps[0])
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(schedulerProvider.mainScheduler())
                                .subscribe({
                                    uploadedUrl = it
                                    submitPost()
                                }, {
                                    navigator?.showError(getErrorMessage(it))
                                    navigator?.dismissProgressDialog()
                                })
                )
            }

            // A single video upload returns separate video and thumbnail URLs, both stored before
            // submitting.
            videoThumbs.size == 1 && attachments.size == 0 && bitmaps.size == 0 -> {
                disposables.add(
                        uploadVideoAws("mp4", "video", videoList[0], videoThumbs[0])
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(schedulerProvider.mainScheduler())
                                .subscribe({
                                    uploadedUrl = it.video?.secureUrl
                                    thumbnailUrl = it.thumbnail?.secureUrl
                                    submitPost()
                                }, {
                                    navigator?.showError(getErrorMessage(it))
                                    navigator?.dismissProgressDialog()
                                })
                )
            }

            // One sign request is made per image, and each bitmap is compressed to JPEG at quality
            // 50; requests and bodies are built in the same order, so sign entry i belongs to body
            // i.
            videoThumbs.size == 0 && attachments.size == 0 && bitmaps.size > 1 -> {
                val signRequestList: ArrayList<AwsSignRequest> = arrayListOf()
                val requestBody = arrayListOf<RequestBody>()
                bitmaps.forEach {
                    val awsSignRequest = AwsSignRequest("media-resources", "jpg")
                    signRequestList.add(awsSignRequest)
                    val outputStream = ByteArrayOutputStream()
                    it.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
                    requestBody.add(RequestBody.create(MediaType.parse("image/jpg"), outputStream.toByteArray()))
                }

                val awsSignMultipleRequest = AwsSignMultipleRequest(signRequestList)
                disposables.add(
                        dataManager.awsSignMultipleMedia(awsSignMultipleRequest)
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(schedulerProvider.mainScheduler())
                                .subscribe({
                                    // uploadedUrls is replaced in sign-response order; null data
                                    // only hides the loading state.
                                    it as DataModel<ArrayList<AwsSignDataModel>?>
                                    it.data?.let { awsSignItems ->
                                        uploadedUrls.clear()
                                        awsSignItems.forEach { dataModel ->
                                            uploadedUrls.add(dataModel.secureUrl)
                                        }
                                        uploadAwsFiles(awsSignItems, requestBody)
                                    } ?: navigator?.dismissProgressDialog()
                                }, {
                                    navigator?.showError(getErrorMessage(it))
                                    navigator?.dismissProgressDialog()
                                })
                )
            }

            // Checked after the single-item and multi-image cases, so it only blocks the mixed
            // cases. Example: a config without "multiple_content" plus 1 image and 1 attachment
            // shows the not-allowed message.
            dataManager.getFeatureConfig().allowed_post_types.contains("multiple_content").not() -> {
                navigator?.showMultipleContentNotAllowed()
                navigator?.dismissProgressDialog()
            }

            else -> {
                val signRequestList: ArrayList<AwsSignRequest> = arrayListOf()
                val fileList = arrayListOf<RequestBody>()

                // Rebuilt fresh for each mixed upload, with attachments first and media after;
                // submitPost's index pairing with securedUrls depends on this order.
                fileTypeList = arrayListOf()

                attachments.forEach {
                    val awsRequest = AwsSignRequest("attachment", fileName = it.fileName)
                    signRequestList.add(awsRequest)
                    // The attachment body is read from fileUrl, which may be the rewritten path
                    // from addAttachment.
                    val file = RequestBody.create(MediaType.parse("*/*"), File(it.fileUrl))
                    fileList.add(file)
                    fileTypeList.add("attachment")
                }

                mediaItems.map { it.path }.forEach {
                    if (FileUtil.isMp4File(it)) {
                        val awsRequest = AwsSignRequest("video", "mp4")
                        signRequestList.add(awsRequest)
                        val file = RequestBody.create(MediaType.parse("video/mp4"), File(it))
                        fileList.add(file)
                        fileTypeList.add("video")
                    } else {
                        // Images are decoded again and compressed to JPEG at quality 50; videos
                        // are sent as the raw file.
                        val imageBitmap = MediaStore.Images.Media
                                .getBitmap(
                                        navigator?.contentResolver,
                                        Uri.fromFile(File(it))
                                )

                        val awsRequest = AwsSignRequest("media-resources", "jpg")
                        val outputStream = ByteArrayOutputStream()
                        signRequestList.add(awsRequest)
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
                        val file = RequestBody.create(MediaType.parse("image/jpg"), outputStream.toByteArray())
                        fileList.add(file)
                        fileTypeList.add("media-resources")
                    }
                }

                disposables.add(
                        dataManager.awsSignMultipleContent(AwsSignMultipleRequest(signRequestList))
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(schedulerProvider.mainScheduler())
                                .subscribe({ response ->
                                    response.data?.let { dataModels ->
                                        securedUrls.clear()
                                        // An empty secureUrl marks a video entry, stored with its
                                        // video and thumbnail URLs; otherwise the single URL is
                                        // stored. Index i matches fileTypeList i only if the
                                        // response keeps the request order.
                                        dataModels.forEach { data ->
                                            val isSecureUrlEmpty = data.secureUrl.isEmpty()
                                            if (isSecureUrlEmpty.not()) securedUrls.add(SecureUrlItem(data.secureUrl))
                                            else securedUrls.add(SecureUrlItem(data.video?.secureUrl, data.thumbnail?.secureUrl))
                                        }
                                        uploadContentFiles(dataModels, fileList)
                                    } ?: navigator?.dismissProgressDialog()
                                }, {
                                    navigator?.showError(getErrorMessage(it))
                                    navigator?.dismissProgressDialog()
                                })
                )
            }
        }
    }


    /**
     * Starts one upload per signed item, pairing b[i] with c[i] by index, so the sign response
     * must keep the order of the request bodies. Nothing runs unless mediaItems, b and c have the
     * same size; on a mismatch only the loading indicator is hidden. submitPost is called once
     * every upload has finished.
     */
    private fun uploadAwsFiles(b: List<AwsSignDataModel>, c: List<RequestBody>) {
        // Uploads run concurrently through flatMap, and toList waits for all of them; any single
        // failure takes the error path, and submitPost is not called.
        if (mediaItems.size == b.size && c.size == b.size) {
            disposables.add(
                    Observable.fromIterable(b.indices.map { it })
                            .flatMap { i ->
                                dataManager.uploadAws(b[i].presignedUrl, c[i])
                                        .subscribeOn(schedulerProvider.ioScheduler())
                            }
                            .toList()
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe({ submitPost() }, {
                                navigator?.showError(getErrorMessage(it))
                                navigator?.dismissProgressDialog()
                            })
            )
        } else navigator?.dismissProgressDialog()
    }

    /**
     * A video entry sends the body to the video's presigned URL; any other entry uses the item's
     * own presigned URL.
     */
    private fun uploadContentItem(model: AwsSignMultipleContentDataModel, body: RequestBody): Observable<Response<Void>> {
        return model.video?.let { dataManager.uploadAws(it.presignedUrl, body) }
                ?: dataManager.uploadAws(model.presignedUrl, body)
    }

    /**
     * Same fan-out as uploadAwsFiles, but the check only compares the body count with the sign
     * count; a mismatch just hides the loading state.
     */
    private fun uploadContentFiles(b: List<AwsSignMultipleContentDataModel>, c: List<RequestBody>) {
        if (c.size == b.size && c.size == b.size) {
            disposables.add(
                    Observable.fromIterable(b.indices.map { it })
                            .flatMap { i ->
                                uploadContentItem(b[i], c[i])
                                        .subscribeOn(schedulerProvider.ioScheduler())
                            }
                            .toList()
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe({ submitPost() }, {
                                navigator?.showError(getErrorMessage(it))
                                navigator?.dismissProgressDialog()
                            })
            )
        } else navigator?.dismissProgressDialog()
    }

    /**
     * Collects the values sent to the post-creation analytics event; isAdminGroup is always false.
     */
    private fun trackPostAnalytics() {
        val isAdminPost = adminPost
        val postType =
                if (mediaItems.map { it.path }.filter { FileUtil.isImageFile(it) }.size == 1) "photo" else {
                    if (mediaItems.map { it.path }.filter { FileUtil.isMp4File(it) }.size == 1) "video" else "none"
                }
        val linkPreview = hasLinkPreview.get()
        val isAdminGroup = false
        val groupName = selectedGroupName
        val groupFlag = selectedGroupTitle
        val isEditedPost = editMode
        val postTags = tags
        val taggedUsersInPost = taggedUsers.size > 0
        val mentionsInPost = metaMentions.size > 0

        AnalyticProvider.trackPostCreate(
                isAdminPost,
                postType,
                linkPreview,
                isAdminGroup,
                groupName,
                groupFlag,
                isEditedPost,
                postTags,
                taggedUsersInPost,
                mentionsInPost
        )
    }
}
