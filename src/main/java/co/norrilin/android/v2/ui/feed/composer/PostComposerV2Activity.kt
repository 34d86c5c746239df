/*
 * Launch extras are read into PostComposerViewModel, and this screen then drives the view model
 * through the text field, the pickers and the menu. The view model answers through the
 * PostComposerNavigator methods implemented here. The mention field's tokenizer passes each '@' or
 * '#' query to the view model, and the results come back through showUserMentions and
 * showHashtagMentions. The view model starts video transcoding through callbacks registered in
 * onCreate, and VideoTranscode reports progress back into it. The view model's labelIds,
 * mediaItems, attachments and groupId are changed both here and by the view model itself.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.databinding.ActivityPostComposerV2Binding
import co.norrilin.android.databinding.DialogAddLinkBinding
import co.norrilin.android.databinding.V2ItemLabelBinding
import co.norrilin.android.datamodel.item.AttachmentItem
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.model.datamodel.MetaMentionDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel
import co.norrilin.android.ui.selection.SelectEmployeesActivity
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.util.MentionUtil
import co.norrilin.android.v2.util.videotrimmer.utils.VideoMultipleTranscoderListener
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscode
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeResultData
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscoderListener
import co.norrilin.life.android.R
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

/**
 * Writes a new post (thought, link, attachment, photos, videos or a mix of them) or edits an
 * existing one. The view model does the uploads and the request; this screen collects the text,
 * mentions, hashtags, labels, group and picked files.
 */
class PostComposerV2Activity : BaseActivity<ActivityPostComposerV2Binding, PostComposerViewModel>(),
        PostComposerNavigator, QueryTokenReceiver, SuggestionsVisibilityManager,
        UserMentionAdapter.Callback, HashtagMentionAdapter.Callback, MultipleMediaAdapter.ClickDiscardListener {

    companion object {
        /**
         * Request codes that let onActivityResult tell the results apart, so the two values must
         * differ.
         */
        private const val REQUEST_TAG_PEOPLE = 11
        private const val REQUEST_FILE = 12

        /**
         * Each argument is stored under a fixed key. postId and groupId are boxed, so readExtras
         * reads them with a cast, and a null leaves the view model's value unchanged.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, postId: Int?, groupId: Int?, groupName: String?, groupType: String?,
                         labelIds: ArrayList<Int>?, labelName: String?, fromMediaPicker: Boolean = false,
                         isAdmin: Boolean = false, editMode: Boolean = false, pickedVideo: Boolean = true,
                         caption: String? = "", taggedUsers: ArrayList<UserDataModel>? = null,
                         metaMentions: ArrayList<MetaMentionDataModel>? = null,
                         pickedFiles: ArrayList<out MultipleMediaData>? = null, videoUri: Uri? = null,
                         postType: String? = null): Intent {
            val intent = Intent(context, PostComposerV2Activity::class.java)
            // These keys must match the ones read in readExtras; a key that does not match reads
            // as absent and quietly leaves the view model default.
            intent.putExtra("post_id", postId)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("group_type", groupType)
            intent.putExtra("label_ids", labelIds)
            intent.putExtra("label_name", labelName)
            intent.putExtra("from_media_picker", fromMediaPicker)
            intent.putExtra("is_admin", isAdmin)
            intent.putExtra("edit_mode", editMode)
            intent.putExtra("picked_video", pickedVideo)
            intent.putExtra("caption", caption)
            intent.putExtra("tagged_users", taggedUsers)
            intent.putExtra("meta_mentions", metaMentions)
            intent.putExtra("picked_files", pickedFiles)
            intent.putExtra("video_uri", videoUri)
            intent.putExtra("post_type", postType)
            return intent
        }

        /** The edit screens' form: the same extras as createIntent. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, postId: Int?, groupId: Int?, groupName: String?, groupType: String?,
                      labelIds: ArrayList<Int>?, labelName: String?, fromMediaPicker: Boolean = false,
                      isAdmin: Boolean = false, editMode: Boolean = true, pickedVideo: Boolean = true,
                      caption: String? = "", taggedUsers: ArrayList<UserDataModel>? = null,
                      metaMentions: ArrayList<MetaMentionDataModel>? = null,
                      pickedFiles: ArrayList<out MultipleMediaData>? = null, videoUri: Uri? = null,
                      postType: String? = null): Intent =
                createIntent(context, postId, groupId, groupName, groupType, labelIds, labelName, fromMediaPicker,
                        isAdmin, editMode, pickedVideo, caption, taggedUsers, metaMentions, pickedFiles, videoUri, postType)
    }

    /**
     * Nothing in this class assigns this; if getViewModel or onCreate reads it before assignment,
     * it throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: PostComposerViewModel
    /**
     * The user and hashtag adapters take turns on recyclerView1; each show method installs its own
     * adapter before the list becomes visible.
     */
    lateinit var userMentionAdapter: UserMentionAdapter
    lateinit var hashtagMentionAdapter: HashtagMentionAdapter
    lateinit var multipleFilesAdapter: MultipleFilesAdapter
    lateinit var multipleMediaAdapter: MultipleMediaAdapter

    /**
     * Records whether the latest explicit query began with '@' (true) or '#' (false).
     */
    private var userMentionActive = true
    /**
     * Backs isDisplayingSuggestions; only displaySuggestions changes it, which keeps it in step
     * with recyclerView1's visibility.
     */
    private var suggestionsVisible = false
    /**
     * The most recent add-link dialog, kept so that dismissDialog can close it; while it is null,
     * dismissDialog does nothing.
     */
    private var linkDialog: AlertDialog? = null

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_post_composer_v2

    override fun getViewModel(): PostComposerViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first so that any callback from the view model during the rest of
        // setup finds this screen.
        viewModel.setNavigator(this)
        setUpToolbar(stringProvider.getString("Create Post"), true)

        val binding = viewDataBinding
        // A query token begins at '@' or '#' and ends at a comma, space or newline, so typing
        // "@ann " gives an explicit query whose explicitChar is '@'.
        binding.mentionsEditText.setTokenizer(WordTokenizer(WordTokenizerConfig.Builder()
                .setMaxNumKeywords(Int.MAX_VALUE)
                .setExplicitChars("@#")
                .setWordBreakChars(", \n")
                .build()))
        binding.mentionsEditText.setQueryTokenReceiver(this)
        binding.mentionsEditText.setSuggestionsVisibilityManager(this)
        userMentionAdapter.setCallback(this)
        hashtagMentionAdapter.setCallback(this)
        // recyclerView1 shows suggestions only; its adapter is set per query type, not here.
        binding.recyclerView1.layoutManager = LinearLayoutManager(this)
        binding.recyclerView2.layoutManager = LinearLayoutManager(this)
        binding.recyclerView2.adapter = multipleFilesAdapter
        // recyclerView3 is the horizontal strip of picked media, and recyclerView2 lists the file
        // attachments.
        binding.recyclerView3.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView3.adapter = multipleMediaAdapter
        multipleMediaAdapter.setClickDiscardListener(this)
        // Transcoding needs this activity as its context, so the view model can only start it
        // through these two callbacks.
        viewModel.setVideoCallback { transcodeVideos(it) }
        viewModel.setUriCallback { transcodeVideo(it) }

        // Runs after the callbacks are registered, because it hands picked files and a video URI
        // to the view model.
        readExtras(intent)
        viewModel.updateAllowedPostTypes()
        // The second argument is true only for an admin post whose groupId is -1; with is_admin
        // true and groupId 5 the call gets (true, false).
        viewModel.loadLabels(viewModel.adminPost, viewModel.adminPost && viewModel.groupId == -1)
    }

    private fun readExtras(intent: Intent) {
        // Without extras the view model keeps all its defaults and the screen opens empty.
        val extras = intent.extras ?: return
        viewModel.adminPost = extras.getBoolean("is_admin", false)
        viewModel.editMode = extras.getBoolean("edit_mode", false)
        // In edit mode the composer also starts in thought mode.
        viewModel.thoughtMode.set(viewModel.editMode)
        (extras.get("post_id") as? Int)?.let { viewModel.editPostId = it }
        (extras.get("group_id") as? Int)?.let { viewModel.groupId = it }
        // A missing name or type becomes an empty string, and an empty name later skips
        // showSelectedGroup.
        viewModel.selectedGroupName = extras.getString("group_name") ?: ""
        viewModel.selectedGroupTitle = extras.getString("group_type") ?: ""
        // Any groupId other than 0 shows the group, -1 included.
        viewModel.showGroup.set(viewModel.groupId != 0)
        (extras.getSerializable("label_ids") as? ArrayList<*>)?.forEach { if (it is Int) viewModel.labelIds.add(it) }
        extras.getString("caption")?.let { viewDataBinding.mentionsEditText.setText(it) }
        @Suppress("UNCHECKED_CAST")
        (extras.getSerializable("tagged_users") as? ArrayList<UserDataModel>)?.let {
            // The list is both stored and applied, so the tagged users are shown at once.
            viewModel.taggedUsers = it
            viewModel.applyTaggedUsers(it)
        }
        extras.getParcelableArrayList<MetaMentionDataModel>("meta_mentions")?.forEach {
            // Each incoming mention is copied into a request model that keeps its user id, start
            // index and length.
            viewModel.metaMentions.add(MetaMentionRequestModel().setUserId(it.userId).setStartIndex(it.startIndex).setLength(it.length))
        }
        extras.getParcelableArrayList<MultipleMediaData>("picked_files")?.let { files ->
            viewModel.addMediaPaths(ArrayList(files.map { it.path }))
            // The paths go into the media list first; the file data is then passed on for
            // transcoding.
            viewModel.dispatchTranscodeData(files)
        }
        extras.getParcelable<Uri>("video_uri")?.let { uri ->
            uri.path?.let { viewModel.addMediaPath(it) }
            // onUriPicked is still called when the URI has no path, but in that case no media path
            // is added.
            viewModel.onUriPicked(uri)
        }
        if (viewModel.selectedGroupName.isNotEmpty()) showSelectedGroup(viewModel.selectedGroupName)
    }

    /**
     * Picked videos are cut to their trimmed range one after another; each finished one replaces its
     * loading item. A stopped or failed transcode drops the videos still loading.
     */
    private fun transcodeVideos(videos: List<VideoTranscodeData>) {
        // Marks processing as started before any transcode callback can end it.
        viewModel.startVideoProcessing()
        // The listener's two progress callbacks do nothing. onItemFinished replaces a single item,
        // and onAllTranscodesFinished replaces the whole set and ends processing.
        VideoTranscode.multipleTranscode(this, videos.toMutableList(), object : VideoMultipleTranscoderListener {
            override fun onProgress(progress: Double) {}
            override fun onItemProgress(data: VideoTranscodeData, progress: Double) {}
            override fun onItemFinished(resultData: VideoTranscodeResultData, index: Int) = viewModel.replaceTranscodedItem(resultData)
            override fun onAllTranscodesFinished(results: List<VideoTranscodeResultData>, index: Int) {
                viewModel.replaceTranscodedMedia(results)
                viewModel.onMediaProcessingDone()
            }
            override fun onTranscodeStopped() = stopVideoProcessing()
        })
    }

    /** A recorded video comes by its URI, without a range: it is transcoded whole. */
    private fun transcodeVideo(uri: Uri) {
        // A URI without a path returns before processing starts, so no processing state is left
        // set.
        val path = uri.path ?: return
        viewModel.startVideoProcessing()
        VideoTranscode.transcode(this, VideoTranscodeData(path), object : VideoTranscoderListener {
            override fun onProgress(progress: Double) {}
            override fun onTranscodeFinished(resultData: VideoTranscodeResultData, index: Int) {
                viewModel.replaceTranscodedItem(resultData)
                viewModel.onMediaProcessingDone()
            }
            override fun onTranscodeStopped() = stopVideoProcessing()
        })
    }

    /**
     * On a stop or failure, the video is reset first and processing is then ended, so the screen
     * does not stay in the processing state.
     */
    private fun stopVideoProcessing() {
        viewModel.resetVideo()
        viewModel.onMediaProcessingDone()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.action_post, Menu.NONE, stringProvider.getString("Post"))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Returning true makes the menu, with its Post action, appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_post) {
            submit()
            return true
        }
        // Any other item, such as the home button, goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Files are uploaded first; the upload then sends the post with their URLs.
     */
    private fun submit() {
        // A null editor text counts as empty.
        val text = viewDataBinding.mentionsEditText.text?.toString() ?: ""
        viewModel.captionField.set(text)
        // Mentions are extracted again from the edit text, replacing any that came in the extras.
        viewModel.metaMentions = MentionUtil.extractMentions(viewDataBinding.mentionsEditText)
        // Hashtags are the word characters after each '#', so "Go #team2 #x-y" gives ["team2",
        // "x"].
        viewModel.tags = ArrayList(Regex("#(\\w+)").findAll(text).map { it.groupValues[1] }.toList())
        // groupId 0 sends nothing and asks for a group. Otherwise, any media or attachment leads
        // to an upload first, and only plain text is submitted directly.
        if (viewModel.groupId == 0) {
            showGroupRequired()
        } else if (viewModel.mediaItems.isNotEmpty() || viewModel.attachments.isNotEmpty()) {
            viewModel.uploadMedia()
        } else {
            viewModel.submitPost()
        }
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Non-explicit tokens start no search, and neither does an explicit character other than
        // '@' or '#'.
        if (queryToken.isExplicit) {
            if (queryToken.explicitChar == '@') {
                userMentionActive = true
                viewModel.searchUsers(queryToken)
            } else if (queryToken.explicitChar == '#') {
                userMentionActive = false
                viewModel.searchHashtags(queryToken)
            }
        }
        return listOf("composer")
    }

    override fun displaySuggestions(display: Boolean) {
        // Toggles the suggestion list and records the state that isDisplayingSuggestions reports.
        suggestionsVisible = display
        viewDataBinding.recyclerView1.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun isDisplayingSuggestions(): Boolean = suggestionsVisible

    override fun showUserMentions(token: QueryToken, mentions: ArrayList<ItemUserMentionViewModel>) {
        userMentionAdapter.setItems(mentions)
        viewDataBinding.recyclerView1.adapter = userMentionAdapter
        // An empty result set hides the list and leaves no empty suggestion box on screen.
        displaySuggestions(mentions.isNotEmpty())
    }

    override fun hideUserMentions() = displaySuggestions(false)

    override fun showHashtagMentions(token: QueryToken, mentions: ArrayList<ItemHashtagMentionViewModel>) {
        hashtagMentionAdapter.setItems(mentions)
        viewDataBinding.recyclerView1.adapter = hashtagMentionAdapter
        displaySuggestions(mentions.isNotEmpty())
    }

    override fun hideHashtagMentions() = displaySuggestions(false)

    override fun hideMentionPopup() = displaySuggestions(false)

    override fun onItemClick(position: Int) {
        // The tapped suggestion is inserted as a mention token, and the list then closes.
        viewDataBinding.mentionsEditText.insertMention(userMentionAdapter.getItem(position))
        displaySuggestions(false)
    }

    override fun onHashtagItemClick(position: Int) {
        viewDataBinding.mentionsEditText.insertMention(hashtagMentionAdapter.getItem(position))
        displaySuggestions(false)
    }

    override fun onDiscard(view: View, item: MultipleMediaAdapterItem) {
        // After the removal, hasMedia is worked out again from both media and attachments, and
        // then the strip is redrawn.
        viewModel.mediaItems.remove(item)
        viewModel.hasMedia.set(viewModel.mediaItems.isNotEmpty() || viewModel.attachments.isNotEmpty())
        showMediaItems(viewModel.mediaItems)
    }

    /**
     * Labels are chips in the label bar; a tap adds the label to the post or takes it off again.
     */
    override fun showLabels(labels: ArrayList<LabelDataModel>) {
        // The view model's label list is replaced, not appended to.
        viewModel.labels.clear()
        viewModel.labels.addAll(labels)
        viewModel.showLabels.set(labels.isNotEmpty())
        // The !! throws if the layout has no label_container.
        val container = findViewById<LinearLayout>(R.id.label_container)!!
        // Old chips are cleared first, so calling this again does not show each label twice.
        container.removeAllViews()
        for (label in labels) {
            val itemBinding = DataBindingUtil.inflate<V2ItemLabelBinding>(LayoutInflater.from(this),
                    R.layout.v2_item_label, container, false)
            val itemViewModel = ItemLabelV2ViewModel()
            itemViewModel.labelName.set(label.title)
            itemBinding.setViewModel(itemViewModel)
            itemBinding.executePendingBindings()
            paintLabel(itemBinding.root, label)
            itemBinding.root.setOnClickListener {
                // A tap toggles the label's id in labelIds and then repaints only that chip.
                if (viewModel.labelIds.contains(label.id)) viewModel.labelIds.remove(label.id)
                else viewModel.labelIds.add(label.id)
                paintLabel(it, label)
            }
            container.addView(itemBinding.root)
        }
    }

    private fun paintLabel(view: View, label: LabelDataModel) {
        val selected = viewModel.labelIds.contains(label.id)
        // A colorCode that parseColor cannot read, such as an empty string, gives dark gray in
        // place of a crash.
        val color = try { Color.parseColor(label.colorCode) } catch (e: Exception) { Color.DKGRAY }
        // mutate keeps the tint on this chip alone, even when other chips share the same
        // background drawable. A selected chip takes the label's color; any other chip is light
        // gray.
        view.background?.mutate()?.setTint(if (selected) color else Color.LTGRAY)
        view.isSelected = selected
    }

    override fun hideLabelPicker() {
        // This only hides the bar; labelIds keeps whatever was already selected.
        viewModel.showLabels.set(false)
    }

    override fun showMediaItems(items: List<MultipleMediaAdapterItem>) {
        multipleMediaAdapter.setItems(items)
    }

    override fun showSelectedGroup(groupName: String) {
        viewModel.showGroup.set(true)
        // The group name is shown as the toolbar subtitle.
        supportActionBar?.subtitle = groupName
    }

    override fun showGroupRequired() {
        showMessage(stringProvider.getString("Choose a group"))
        // The message is shown, and then the group picker opens.
        startActivity(SelectGroupV2Activity.createIntent(this, 0))
    }

    override fun showLinkInput() {
        // Each call builds a new dialog and overwrites linkDialog.
        val binding = DataBindingUtil.inflate<DialogAddLinkBinding>(LayoutInflater.from(this), R.layout.dialog_add_link, null, false)
        val itemViewModel = ItemAddLinkViewModel()
        binding.setItemViewModel(itemViewModel)
        binding.executePendingBindings()
        linkDialog = AlertDialog.Builder(this)
                .setView(binding.root)
                .setPositiveButton(stringProvider.getString("Add")) { _, _ ->
                    val url = itemViewModel.url.get()?.trim() ?: ""
                    // The URL is trimmed before use; a blank entry is reported as invalid and no
                    // preview is loaded.
                    if (url.isNotEmpty()) viewModel.loadUrlPreview(url) else viewModel.onUrlInvalid()
                }
                .setNegativeButton(stringProvider.getString("Cancel"), null)
                .show()
    }

    override fun openGallery() {
        // The group is passed only when groupId is not 0.
        val group = if (viewModel.groupId != 0) GroupItem(viewModel.groupId, viewModel.selectedGroupName, viewModel.selectedGroupTitle) else null
        // The picker is given the free slots and the current paths; with maxMedia 10 and 3 items
        // picked, it allows 7 more.
        startActivity(MultipleMediaPickerV2Activity.newIntent(this, group, viewModel.adminPost, true,
                viewModel.maxMedia - viewModel.mediaItems.size, ArrayList(viewModel.mediaItems.map { it.path })))
    }

    /**
     * This and openVideo both open the same gallery picker.
     */
    override fun showMediaPicker() = openGallery()

    override fun openVideo() = openGallery()

    override fun openFilePicker() {
        // The limit is checked before the picker opens, so a user at the limit never reaches it.
        if (viewModel.attachments.size >= viewModel.maxAttachments) {
            showMessage(stringProvider.getString("Maximum attachments reached"))
            return
        }
        // Any MIME type is allowed, but only openable content, so the returned URI can be read
        // through the content resolver.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_FILE)
    }

    override fun openTagPeople() {
        val intent = Intent(this, SelectEmployeesActivity::class.java)
        // The current groupId goes to the colleague picker.
        intent.putExtra("group_id", viewModel.groupId)
        startActivityForResult(intent, REQUEST_TAG_PEOPLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful file pick is handled; a cancelled result or a missing URI is ignored.
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { addAttachment(it) }
        }
    }

    /**
     * A picked file is kept by its local path and name; one above the size limit is refused.
     */
    private fun addAttachment(uri: Uri) {
        // Falls back to the URI's last path segment, or "file", when the provider gives no display
        // name.
        var name = uri.lastPathSegment ?: "file"
        // Stays 0 when the provider reports no size, so a file of unknown size always passes the
        // limit check.
        var size = 0L
        // query may return null; use closes the cursor even if reading fails.
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column, so the guards below keep the
                // fallback values.
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) name = cursor.getString(nameIndex) ?: name
                if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
            }
        }
        // Only a size strictly above the limit is refused; a file exactly at the limit is
        // accepted.
        if (size > viewModel.maxAttachmentSize) {
            showMessage(stringProvider.getString("File is too large"))
            return
        }
        // When FileUtil finds no local path, the URI string is stored in its place.
        val path = FileUtil.getFilePath(this, uri) ?: uri.toString()
        viewModel.addAttachment(AttachmentItem(fileName = name, size = size.toString(), path = path), multipleFilesAdapter)
    }

    override fun showMaxMediaReached() {
        showMessage(stringProvider.getString("Maximum media reached"))
    }

    override fun showMultipleContentNotAllowed() {
        showMessage(stringProvider.getString("Multiple content is not allowed"))
    }

    override fun showVideoProcessing() {
        // Turns on the processing flag that onMediaProcessingDone later clears.
        viewModel.isProcessingMedia.set(true)
    }

    override fun showLoading() = super.showProgressDialog()

    /**
     * Delegates to finishScreen as soon as submission starts.
     */
    override fun onSubmitStarted() = finishScreen()

    /**
     * Creating or editing a post ends the screen with RESULT_OK.
     */
    override fun onPostCreated() = finishComposer()

    override fun onPostEdited() = finishComposer()

    /**
     * Redraws the media strip from the view model's current items.
     */
    override fun onPostSubmitted() {
        multipleMediaAdapter.setItems(viewModel.mediaItems)
    }

    /**
     * A cancelled submission also redraws the media strip from the current items.
     */
    override fun onPostCancelled() {
        multipleMediaAdapter.setItems(viewModel.mediaItems)
    }

    override fun finishComposer() {
        // The result is set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun closeComposer() {
        // Closing without a post gives the caller RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showDiscardDialog() {
        // Only the Discard button closes the screen; Cancel leaves the draft in place.
        AlertDialog.Builder(this)
                .setMessage(stringProvider.getString("Discard this post?"))
                .setPositiveButton(stringProvider.getString("Discard")) { _, _ -> closeComposer() }
                .setNegativeButton(stringProvider.getString("Cancel"), null)
                .show()
    }

    override fun dismissDialog() {
        // Does nothing if no link dialog has been shown yet.
        linkDialog?.dismiss()
    }

    /**
     * Back opens the discard prompt rather than closing the screen at once.
     */
    override fun onBackPressed() = showDiscardDialog()

    /**
     * Composer errors use the base error display.
     */
    override fun showComposerError(errorMsg: String) = showError(errorMsg)

    /**
     * Asking for a group opens the same flow as a missing group on submit.
     */
    override fun promptGroupSelection() = showGroupRequired()

    /**
     * Ends with RESULT_OK, the same as a created or edited post.
     */
    override fun finishWithResultOk() = finishComposer()
}
