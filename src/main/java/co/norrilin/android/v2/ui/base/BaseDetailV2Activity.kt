/*
 * Shows one feed post with its comments and drives every action on it. It loads the post and
 * comments through a BaseFeedDetailViewModel, runs the comment box with its @ and # suggestion
 * lists, and turns option-menu, comment-menu and share choices into view-model calls. onCreate
 * calls the subclass's bindViewModelAndComments first, because the steps after it read the views
 * and adapters that call assigns. Next it reads the intent extras, starts both loads, attaches a
 * comment adapter and configures the mention tokenizers. Each action that changes the post adds a
 * code to actionHistory, and finish() reads that list to build its result. userMentionActive is
 * shared by the query callback, the result handler and displaySuggestions, and it decides which
 * adapter fills the one suggestion list.
 */
package co.norrilin.android.v2.ui.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.MetaMentionDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.modelhandler.BaseModelHandler
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.CommentOptionsDialogFragment
import co.norrilin.android.ui.HashtagSpan
import co.norrilin.android.ui.MentionUserSpan
import co.norrilin.android.ui.feed.AbstractFeedFragment
import co.norrilin.android.ui.feed.HashtagFeedActivity
import co.norrilin.android.ui.post.ExternalShareDialogFragment
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.report.ReportPostActivity
import co.norrilin.android.ui.widget.MentionEditText
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.ShareUtil
import co.norrilin.android.util.Utils
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.v2.ui.feed.UsersDialog
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.textfont.TextFont
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.BaseFeedViewModel
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.life.android.R
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import pub.devrel.easypermissions.EasyPermissions
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import co.norrilin.android.v2.util.ViewUtils as ViewUtilsV2

/**
 * Serves as the view model's navigator and as the callback for the comment options dialog, the
 * option bottom sheet, both mention adapters and the spyglass suggestion API. Many navigator calls
 * are passed straight on to the public handlers further down.
 */
abstract class BaseDetailV2Activity : BaseActivity<ViewDataBinding, BaseViewModel<*>>(), CommentOptionsDialogFragment.Callback,
    BaseFeedDetailNavigator, HashtagMentionAdapter.Callback, UserMentionAdapter.Callback,
    CommentV2Adapter.ItemClickListener, OptionMenuBSDFragment.Callback, SuggestionsVisibilityManager, QueryTokenReceiver,
    HasSupportFragmentInjector {

    /**
     * Lets fragments shown from this activity, such as the option sheet and dialogs, be injected
     * by Dagger through supportFragmentInjector.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Set to true by an explicit '@' query and to false by '#'. It picks the adapter that receives
     * results and the item count used to size the list.
     */
    private var userMentionActive: Boolean = false

    // Codes recorded in actionHistory and reported back to the caller in finish()
    private val actionSkipResult = 0
    /**
     * If actionSkipResult is anywhere in the history, finish() sets no result. Only the comment,
     * love, delete, pin and edit codes turn into result extras. The mute, highlight and pop-up
     * codes are only recorded.
     */
    private val actionComment = 1
    private val actionLove = 2
    private val actionDelete = 3
    private val actionPin = 4
    private val actionEdit = 5
    private val actionMute =  6
    private val actionHighlight = 7
    private val actionPopUp = 8

    /**
     * Created by setupCommentAdapter. It is replaced by a new instance every time onCommentPosted
     * runs.
     */
    lateinit var commentAdapter: CommentV2Adapter
    /**
     * This field and the views below must be assigned in bindViewModelAndComments.
     * setupMentionInputs and setupCommentAdapter read them straight after that call in onCreate.
     */
    lateinit var userMentionAdapter: UserMentionAdapter
    lateinit var hashtagMentionAdapter: HashtagMentionAdapter
    lateinit var postEditText: MentionEditText
    lateinit var editPostEditText : MentionEditText
    lateinit var suggestionList : RecyclerView
    lateinit var postAsAdminSwitch: Switch
    lateinit var commentCharacterCounter: TextFont
    lateinit var commentCharacterCounterBackground: ImageView
    lateinit var submitCommentButton: Button
    lateinit var commentRecyclerView: RecyclerView

    /**
     * Intent keys shared by the intents that open this screen and by the result it returns.
     */
    companion object {
        /**
         * This is the same string as extraPostId. The launch intent carries the id as an Int,
         * while finish() puts it into the result as a String.
         */
        private var extraResultPostId = "id"
        private var extraCommentsCount = "totalComments"
        private var extraLoved = "loved"
        private var extraDeleted = "deleted"
        private var extraEdited = "edited"
        private var extraPinned = "pin_post"
        private var extraResultPosition = "position"
        private const val extraLovedTagKey = "loved"
        private var extraPostId = "id"
        private var extraPosition = "position"
        private var extraSourceNotification = "sourceNotification"
        private var extraFromSavedPostList = "isFromSavedPostList"
        private var extraMinCommentLength = "minCharactersRequired"
        private var extraReplyTargetName = "commentReplyCommentTargetName"

        /**
         * These getters expose the private keys, so code that builds launch intents or reads
         * results uses the same strings.
         */
        fun getExtraResultPostId(): String {
            return extraResultPostId
        }

        fun getExtraCommentsCount(): String {
            return extraCommentsCount
        }

        fun getExtraLoved(): String {
            return extraLoved
        }

        fun getExtraDeleted(): String {
            return extraDeleted
        }

        fun getExtraEdited(): String {
            return extraEdited
        }

        fun getExtraPinned(): String {
            return extraPinned
        }

        fun getExtraResultPosition(): String {
            return extraResultPosition
        }

        fun getExtraPostId(): String {
            return extraPostId
        }

        fun getExtraPosition(): String {
            return extraPosition
        }

        fun getExtraSourceNotification(): String {
            return extraSourceNotification
        }

        fun getExtraFromSavedPostList(): String {
            return extraFromSavedPostList
        }

        fun getExtraMinCommentLength(): String {
            return extraMinCommentLength
        }

        fun getExtraReplyTargetName(): String {
            return extraReplyTargetName
        }
    }
    /**
     * Post id taken from the intent, or 0 when it is missing. It is used to load the post,
     * comments and sub-comments, to open the users dialogs and to repost.
     */
    private var extraPostIdValue = 0

    /**
     * Minimum comment length from the intent. A value of 0, which is also what a missing key
     * gives, hides the character counter.
     */
    private var minCommentLength = 0
    /**
     * When this comment's author has a non-empty name, setupMentionInputs starts a reply to it as
     * soon as the screen opens.
     */
    private var replyTargetComment: BaseCommentViewModel? = null
    /**
     * onActivityResult uses these codes to tell a composer result from a tweet result.
     */
    private val composerRequestCode = 99
    private val tweetRequestCode = 900
    private val permissionRequestCode = 900

    /**
     * Gives subclasses and the delete callback access to the same list that finish() reads.
     */
    protected fun getActionHistory(): ArrayList<Int> {
        return actionHistory
    }
    private val actionHistory = ArrayList<Int>()

    /**
     * Every suggestion result is filed under this one bucket, and onQueryReceived returns it as
     * the only bucket to wait for.
     */
    private val suggestionBucket = "bucket"
    /**
     * Runs first in onCreate, right after super. It must assign every lateinit view and both
     * mention adapters, and getViewModel() must return a BaseFeedDetailViewModel.
     */
    abstract fun bindViewModelAndComments()

    /**
     * Cast again on every access. It throws ClassCastException if the subclass's view model is of
     * another type.
     */
    private val detailViewModel: BaseFeedDetailViewModel<*>
        get() = getViewModel() as BaseFeedDetailViewModel<*>

    /**
     * Only RESULT_OK is handled. A composer result means the post was edited, so it is reloaded
     * and actionEdit is recorded so that finish() reports the edited flag. A tweet result
     * bumps the share count by one locally.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == composerRequestCode) {
                actionHistory.add(actionEdit)
                val detailModel = detailViewModel
                val feed = detailModel.feedDataLiveData.value
                // The reload uses the id of the post already loaded. If nothing is loaded yet,
                // nothing is reloaded.
                if (feed != null) {
                    detailModel.loadFeed(feed.id)
                }
            } else if (requestCode == tweetRequestCode) {
                Toast.makeText(this, stringProvider.getString("SuccessShareTwitter"), Toast.LENGTH_SHORT).show()
                detailViewModel.updateShareCount(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.bindViewModelAndComments()
        readIntentExtras()

        // Both loads start with the id from the extras, so with no extras they ask for post 0.
        detailViewModel.loadFeed(extraPostIdValue)
        detailViewModel.loadComments(extraPostIdValue)
        detailViewModel.minCharacters.set(minCommentLength)
        // For example, minCharactersRequired 10 shows the counter with a minimum of 10, while 0
        // hides it.
        detailViewModel.showCharacterCounter.set(minCommentLength != 0)

        setupCommentAdapter()
        setupMentionInputs()
    }

    private fun readIntentExtras() {
        // Without extras every field keeps its default: id 0, position 0, both flags false and no
        // reply target.
        val extras = intent?.extras
        if (extras != null) {
            extraPostIdValue = extras.getInt(BaseDetailV2Activity.getExtraPostId(), 0)
            position = extras.getInt(BaseDetailV2Activity.getExtraPosition(), 0)
            fromSourceNotification = extras.getBoolean(BaseDetailV2Activity.getExtraSourceNotification(), false)
            fromSavedPostList = extras.getBoolean(BaseDetailV2Activity.getExtraFromSavedPostList(), false)
            // With no default given, getInt returns 0 when the key is absent.
            minCommentLength = extras.getInt(BaseDetailV2Activity.getExtraMinCommentLength())
            replyTargetComment = extras.getParcelable(BaseDetailV2Activity.getExtraReplyTargetName())
        }
    }

    private fun setupCommentAdapter() {
        // Builds a new, empty adapter each time. Any replies bound into the old adapter are
        // dropped with it.
        commentAdapter = CommentV2Adapter()
        commentRecyclerView.adapter = commentAdapter
        commentAdapter.setItemClickListener(this)
    }

    override fun onCommentClick(view: View, commentViewModel: BaseCommentViewModel) {
        // isEditable decides whether the edit choice is offered. The choice comes back through
        // onOptionChosen, where 0 deletes and 1 edits.
        val fragment = CommentOptionsDialogFragment.ForActivity.newInstance(
            commentViewModel, commentViewModel.isEditable, 0
        )
        fragment.show(supportFragmentManager, "commentOptionsDialog")
    }

    /**
     * Sets the reply state that onSubmitCommentClick and onSubmitReplyClick read. It then clears
     * the box and inserts the author as a mention followed by a space. The view argument is not
     * read.
     */
    override fun onReplyToComment(view: View, commentViewModel: BaseCommentViewModel, isReplyToReply: Boolean) {
        val detailModel = detailViewModel
        detailModel.isReplying.set(true)
        val replyTextField = detailModel.replyTargetName
        replyTextField.set(commentViewModel.author.name)
        detailModel.replyCommentId.set(commentViewModel.id)
        detailModel.replyParentId.set(commentViewModel.parentId)
        detailModel.isReplyToReply.set(isReplyToReply)
        postEditText.setText("")

        // Reply mentions are drawn in black, while hashtags picked from suggestions use the theme
        // colour.
        postEditText.setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(Color.BLACK).build())
        postEditText.insertMentionWithoutToken(commentViewModel.author)
        postEditText.text.append(" ")
        postEditText.requestFocus()
        // Assumes the mention text is exactly the author's name. For "Ana" the cursor lands at 4,
        // just after the added space.
        postEditText.setSelection(commentViewModel.author.name.length + 1)
    }

    override fun onShowRepliesClick(view: View, commentId: Int, position: Int, lastCommentId: Int) {
        // lastCommentId is passed through so the view model can ask for the replies that follow it
        // in this thread.
        detailViewModel.loadSubComments(extraPostIdValue, commentId, position, lastCommentId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showCommentPage(commentPage: PaginationDataModel<out List<CommentDataModel>?>, position: Int) {
        // The page is cast to a mutable list for the adapter, which places the replies under the
        // comment at position.
        commentAdapter.bindReplies(commentPage as PaginationDataModel<out MutableList<CommentDataModel>>, position)
    }

    private fun setupMentionInputs() {
        // A threshold of Integer.MAX_VALUE keeps ordinary words from ever becoming queries. Only
        // words starting with @ or # do, and a comma, space or newline ends a word.
        postEditText.setTokenizer(WordTokenizer(WordTokenizerConfig.Builder()
            .setThreshold(Integer.MAX_VALUE)
            .setExplicitChars("@#")
            .setWordBreakChars(", \n")
            .build()))

        postEditText.setQueryTokenReceiver(this)
        postEditText.setSuggestionsVisibilityManager(this)

        // The edit box gets the same tokenizer, receiver and visibility manager. Both boxes
        // therefore share one suggestion list and the same userMentionActive flag.
        editPostEditText.setTokenizer(WordTokenizer(WordTokenizerConfig.Builder()
            .setThreshold(Integer.MAX_VALUE)
            .setExplicitChars("@#")
            .setWordBreakChars(", \n")
            .build()
        ))
        editPostEditText.setQueryTokenReceiver(this)
        editPostEditText.setSuggestionsVisibilityManager(this)

        userMentionAdapter.setCallback(this)
        hashtagMentionAdapter.setCallback(this)
        suggestionList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // A reply target from the intent whose author has a name puts the box into reply mode at
        // once. Its position is set to -1 first.
        val employee = replyTargetComment?.author
        if (employee?.name?.isNotEmpty() == true) {
            replyTargetComment?.setPosition(-1)
            onReplyToComment(suggestionList, replyTargetComment!!, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated inside the observer only when the loaded post is deletable, and the
        // local flag stops a second inflate from the same registration. True is returned only if
        // the observer ran before this method returned.
        var returnV2Value: Boolean = super.onCreateOptionsMenu(menu)
        var menuV2InflatedV2Compat: Boolean = false
        detailViewModel.feedDataLiveData.observe(this, Observer { feedModel: FeedDataModel? ->
            if (feedModel != null) {
                if (feedModel.deletable && !menuV2InflatedV2Compat) {
                    menuInflater.inflate(R.menu.content_detail, menu)
                    menuV2InflatedV2Compat = true
                    returnV2Value = true
                }
            }
        })
        return returnV2Value
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // Asks for confirmation through onDelete with the loaded post id, which is null if no
            // post is loaded.
            co.norrilin.android.R.id.action_delete_content -> {
                onDelete(detailViewModel.feedDataLiveData.value?.id)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Position from the launch intent, returned in the result so the caller can find the row for
     * this post.
     */
    private var position = 0
    private var fromSourceNotification = false
    private var fromSavedPostList = false

    override fun finish() {
        // When the screen was opened from a notification, the main screen is started instead,
        // carrying the deleted flag if the post was deleted.
        if (fromSourceNotification) {
            val upIntent = MainActivity.createIntent(this)
            if (actionHistory.contains(actionDelete)) {
                upIntent.putExtra(getExtraDeleted(), true)
            }
            TaskStackBuilder.create(this).addNextIntent(upIntent).startActivities()
        } else {
            val feed = detailViewModel.feedDataLiveData.value
            // No result is set when the post never loaded or when actionSkipResult was recorded.
            // Example: a love then a comment leave [2, 1], so the result carries loved and
            // totalComments taken from the post as it is now.
            if (feed != null && !actionHistory.contains(actionSkipResult)) {
                val intent = Intent()
                intent.putExtra(getExtraResultPostId(), feed.id.toString())
                intent.putExtra(getExtraResultPosition(), position)
                if (actionHistory.contains(actionComment)) {
                    intent.putExtra(getExtraCommentsCount(), feed.commentsCount)
                }
                if (actionHistory.contains(actionLove)) {
                    intent.putExtra(getExtraLoved(), feed.loved)
                }
                if (actionHistory.contains(actionDelete)) {
                    intent.putExtra(getExtraDeleted(), true)
                }
                if (actionHistory.contains(actionPin)) {
                    intent.putExtra(getExtraPinned(), true)
                }
                if (actionHistory.contains(actionEdit)) {
                    intent.putExtra(getExtraEdited(), true)
                }
                setResult(RESULT_OK, intent)
            }
            super.finish()
        }
    }

    override fun showLoading() {
        super.showProgressDialog()
    }

    fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showFeedDetails(feed: FeedDataModel) {
        showInAppNotification(feed)
    }

    override fun replyToComment(comment: BaseCommentViewModel) {
        onReplyToComment(commentRecyclerView, comment, false)
    }

    override fun showPostedReply(comment: CommentDataModel, position: Int) {
        onReplyPosted(comment, position)
    }

    /**
     * The position is passed on as the request code for ShareUtil.share.
     */
    override fun shareWithToken(token: TokenDataModel, position: Int) {
        onShareTokenReceived(token, position)
    }

    override fun showLikeCount(likeCount: Int?) {
        // Rebinds the whole layout so the bound post shows its new count. The count argument is
        // not read.
        viewDataBinding.invalidateAll()
    }

    override fun showCommentCount(commentCount: Int?, position: Int) {
        onCommentClick()
    }

    override fun showUserMentions(queryToken: QueryToken, mentions: ArrayList<ItemUserMentionViewModel>) {
        onUserSuggestionsReceived(queryToken, mentions)
    }

    override fun showHashtagMentions(queryToken: QueryToken, mentions: ArrayList<ItemHashtagMentionViewModel>) {
        onHashtagSuggestionsReceived(queryToken, mentions)
    }

    override fun onLoveStateChanged() {
        // Records the love so finish() returns the current loved value, then rebinds the layout.
        onLoveChanged()
        viewDataBinding.invalidateAll()
    }

    /** Called once the post is deleted: the screen closes and finish() reports the deletion. */
    override fun showMentions() {
        closeScreen()
    }

    override fun hideMentions() {
        displaySuggestions(false)
    }

    override fun showCommentsLoading() {}

    override fun hideCommentsLoading() {}

    override fun showFeedLoading() {
        showLoading()
    }

    override fun hideFeedLoading() {
        hideLoading()
    }

    /** A post that is gone (404) or in a group the user can't see (422), as the load error tells. */
    override fun showEmptyComments() {
        showPostUnavailableDialog()
    }

    override fun hideEmptyComments() {
        showGroupRestrictedDialog()
    }

    override fun clearInput() {}

    override fun showEditor() {
        onCommentClick()
    }

    override fun hideEditor() {
        ViewUtils.hideKeyboard(this)
    }

    override fun showErrorMessage(messageRes: Int) {
        showSurvey(messageRes)
    }

    /** Called with the post id once a comment is posted, edited or deleted: the comments reload. */
    override fun showWarningMessage(messageRes: Int) {
        onCommentPosted(messageRes)
    }

    override fun showInfoMessage(messageRes: Int) {
        showMessageRes(messageRes)
    }

    override fun repostToGroup(groupId: Int?) {
        // Reposts this screen's post into the chosen group.
        detailViewModel.repostPost(groupId, extraPostIdValue)
    }

    override fun showMoreOptions() {
        // Does nothing until the post has loaded.
        detailViewModel.feedDataLiveData.value?.let { showOptionMenu(it) }
    }

    /** The likes count of the totals bar. */
    override fun openLikers() {
        onLikersClick()
    }

    /** The views count of the totals bar. */
    override fun openViewers() {
        onViewersClick()
    }

    override fun reloadFeed() {
        detailViewModel.loadFeed(extraPostIdValue)
    }

    override fun confirmReplacePostPopup(postId: Int?, popUpPostId: Int) {
        onReplacePopUpClick(postId, popUpPostId)
    }

    override fun onSaveVideo(id: Int?) {}

    override fun onSubmitCommentClick() {
        // While a comment is edited, Send saves it and the box goes back to new comments.
        if (detailViewModel.commentEditing.get()) {
            detailViewModel.selectedComment.get()?.let { onSaveEditedCommentClick(it) }
            detailViewModel.commentEditing.set(false)
            return
        }
        if (detailViewModel.isReplying.get()) {
            // In reply mode the text goes out as a sub-comment. The 0 passed here is not read by
            // onSubmitReplyClick.
            onSubmitReplyClick(0)
            return
        }
        // A new top-level comment. The admin switch decides whether it is posted as admin, and the
        // mentions are read from the spans in postEditText.
        detailViewModel.submitComment(postAsAdminSwitch.isChecked, postEditText.text.toString(), Utils.getMentionViewModels(postEditText))
    }

    fun onSubmitReplyClick(anonymous: Int) {
        // A top-level comment has no parent (-1): the reply goes under it, as the adapter keys its threads.
        val parentId = detailViewModel.replyParentId.get().takeIf { it != -1 } ?: detailViewModel.replyCommentId.get()
        // Example: replying to top-level comment 42, whose parent is -1, sends parent 42. Replying
        // to reply 50 under 42 also sends 42.
        detailViewModel.submitSubComment(postAsAdminSwitch.isChecked, parentId, postEditText.text.toString(), Utils.getMentionViewModels(postEditText))
    }

    fun onCommentPosted(commentId: Int) {
        // Reply mode and the counter are reset only when the typed text met the minimum. With a
        // minimum of 10 and 4 characters typed, both stay as they are, though the text is cleared.
        if (postEditText.text.length >= detailViewModel.minCharacters.get()) {
            val detailModel = detailViewModel
            detailModel.showCharacterCounter.set(false)
            detailModel.isReplying.set(false)
        }
        postEditText.setText("")
        ViewUtils.hideKeyboard(this)
        actionHistory.add(actionComment)
        // A new adapter is attached before the reload, so the reloaded comments fill an empty
        // list.
        setupCommentAdapter()
        commentAdapter.notifyDataSetChanged()
        detailViewModel.reloadComments(commentId)
    }

    /**
     * Same reset as onCommentPosted, but the reply is added into the current adapter instead of
     * reloading. The postId argument is the position passed by showPostedReply.
     */
    fun onReplyPosted(result: CommentDataModel, postId: Int) {
        if (postEditText.text.length >= detailViewModel.minCharacters.get()) {
            val detailModel = detailViewModel
            detailModel.showCharacterCounter.set(false)
            detailModel.isReplying.set(false)
        }
        postEditText.setText("")
        ViewUtils.hideKeyboard(this)
        actionHistory.add(actionComment)
        commentAdapter.addReply(result, postId)
    }
    fun onLoveChanged() {
        // Lets finish() put the current loved value in the result.
        actionHistory.add(actionLove)
    }

    fun onCommentClick() {
        postEditText.requestFocus()
        ViewUtils.showKeyboard(postEditText)
    }

    fun onShareTokenReceived(token: TokenDataModel, requestCode: Int) {
        ShareUtil.share(token, this, requestCode)
    }

    fun onLikersClick() {
        showUsersDialog(extraPostIdValue, stringProvider.getString("Likers"))
    }

    fun onViewersClick() {
        showUsersDialog(extraPostIdValue, stringProvider.getString("Viewers"))
    }

    fun onOptionMenuClick(feedViewModel: FeedDataModel) {
        showOptionMenu(feedViewModel)
    }
    override fun openEditPost() {
        // Pre-fills the composer with the post's group, labels, caption, tagged users and
        // mentions. A RESULT_OK from it is handled in onActivityResult as an edit.
        val labelIdList = ArrayList<Int>()
        val feedModel = detailViewModel.feedDataLiveData.value
        if (feedModel != null) {
            if (feedModel.labels != null) {
                for (label in feedModel.labels!!) {
                    labelIdList.add(label.id)
                }
            }
            // Only these three subclasses supply a caption, and every other screen sends an empty
            // description.
            val description = when(this) {
                is ThoughtDetailV2Activity -> feedModel.thought?.caption ?: ""
                is FileDetailV2Activity -> feedModel.attachment?.caption ?: ""
                is MultipleContentDetailActivity -> feedModel.multipleContent?.caption ?: ""
                else -> ""
            }
            val intent = PostComposerV2Activity.newIntent(this, feedModel.id, feedModel.group?.id, feedModel.group?.name,
                feedModel.group?.groupType, labelIdList, feedModel.label?.title, false, false, true, true, description,
                copyTaggedUsers(feedModel.taggedUsers), copyMetaMentions(feedModel.metaMentions), ArrayList(), null)
            startActivityForResult(intent, composerRequestCode)
        }
    }

    fun closeScreen() {
        finish()
    }

    override fun showExternalShareDialog(actionId: Int) {
         // Converts the loaded post to a view model for the current user and shares it with the
         // given action id.
         ExternalShareDialogFragment.ForActivity.newInstance(0,
             Happy5DataBridge.toFeedViewModel(detailViewModel.feedDataLiveData.value, detailViewModel.dataManager.getUserId()).post as BaseFeedViewModel,
             actionId)
            .show(supportFragmentManager, "dialog")
    }

    override fun openTweetComposer() {
        val tweetComposer = TweetComposer.Builder(this)
            .text(detailViewModel.feedDataLiveData.value?.thought?.caption).createIntent()
        startActivityForResult(tweetComposer, tweetRequestCode)
    }

    fun onSaveEditedCommentClick(commentViewModel: BaseCommentViewModel) {
        // The edit is sent from editPostEditText, not postEditText. onSubmitCommentClick clears
        // commentEditing after this returns.
        detailViewModel.submitCommentEdit(
            commentViewModel.id, postAsAdminSwitch.isChecked,
            editPostEditText.text.toString(), Utils.getMentionViewModels(editPostEditText))
        editPostEditText.setText("")
        // Recorded as a comment action, so finish() returns the comment count.
        actionHistory.add(actionComment)
    }

    fun onUserSuggestionsReceived(queryToken: QueryToken, result: ArrayList<ItemUserMentionViewModel>) {
        // Both kinds of result go into the one bucket. The adapter that gets them depends on
        // userMentionActive when they arrive, not on the item type.
        onReceiveSuggestionsResult(SuggestionsResult(queryToken, result), suggestionBucket)
    }

    fun onHashtagSuggestionsReceived(queryToken: QueryToken, result: ArrayList<ItemHashtagMentionViewModel>) {
        onReceiveSuggestionsResult(SuggestionsResult(queryToken, result), suggestionBucket)
    }

    fun onCancelReplyClick() {
        // Clears the reply flags and the text. The reply ids stay set, but isReplying false means
        // they are no longer read.
        val detailModel = detailViewModel
        detailModel.isReplying.set(false)
        detailModel.isReplyToReply.set(false)
        postEditText.setText("")
    }

    fun showUsersDialog(feedId: Int, title: String) {
        UsersDialog.newInstance(feedId, title).show(supportFragmentManager, "UsersDialog")
    }

    /**
     * The delete is requested and recorded in the confirm callback only. Cancelling changes
     * nothing.
     */
    override fun onDelete(postId: Int?) {
        showDeleteConfirmation(object : AbstractFeedFragment.DeleteConfirmationCallback {
            override fun onConfirm() {
                detailViewModel.deletePost(postId)
                getActionHistory().add(actionDelete)
            }

            override fun onCancel() {
            }
        })
    }

    fun showOptionMenu(feedViewModelV2: FeedDataModel) {
        // The admin flag is offered only on the thought, photo, video and link screens, and every
        // other subclass passes false.
        val isBrannedV2Find = if (this is ThoughtDetailV2Activity || this is PhotoDetailActivity
            || this is VideoDetailActivity || this is LinkDetailActivity) {
                detailViewModel.dataManager.getUserData().isAdmin
        } else {
            false
        }

        // The remaining flags come from the loaded post. The content type comes from
        // feedViewModel, or 0 when it is unset.
        val optionMenuBSDFragment = OptionMenuBSDFragment.newInstance(feedViewModelV2.id, feedViewModelV2.saveStatus.saveable,
            feedViewModelV2.saveStatus.saved, feedViewModelV2.repostStatus.repostable, isBrannedV2Find,
            feedViewModelV2.pinnable, feedViewModelV2.deletable, feedViewModelV2.pinned,
            feedViewModelV2.editable, feedViewModelV2.subscribed, feedViewModelV2.highlightable,
            feedViewModelV2.highlighted, false, detailViewModel.feedViewModel.get()?.type ?: 0,
            feedViewModelV2.popUpAble, feedViewModelV2.currentPopUp
        )
        optionMenuBSDFragment.setCallback(this)
        optionMenuBSDFragment.show(supportFragmentManager, "DialogFragment")
    }

    override fun onPin(postId: Int?) {
        val feed = detailViewModel.feedDataLiveData.value
        // For a highlighted post the dialog's positive button, "Pin Only", just pins. Its negative
        // button, labelled like the title, pins and highlights.
        if (feed != null && feed.highlighted) {
            val pinTitle = String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight")
            val choiceDialog = createDialog(pinTitle, "If you choose Pin & Highlight, this post will be pinned in this group and highlighted on homepage banner.",
                Runnable { pinPost(postId) }, "Pin Only", Runnable { onPinAndHighlightClick(postId) }, pinTitle)

            if (!choiceDialog.isShowing) {
                choiceDialog.show()
            }
        } else {
            pinPost(postId)
        }
    }

    private fun pinPost(postId: Int?) {
        detailViewModel.pinPost(postId)
        actionHistory.add(actionPin)
    }

    override fun onUnpin(postId: Int?) {
        // Built on each call but shown only for a highlighted post. Its negative button only
        // closes it.
        val choiceDialog = createDialog("UnpinPost", "This post is being highlighted. If you unpin this post, it also will be removed from highlighted post.",
            Runnable { unpinPost(postId) }, "Unpin", null, "Cancel")

        val feed = detailViewModel.feedDataLiveData.value
        if (feed != null && feed.highlighted) {
            if (!choiceDialog.isShowing) {
                choiceDialog.show()
            }
        } else {
            unpinPost(postId)
        }
    }

    private fun unpinPost(postId: Int?) {
        detailViewModel.unPinPost(postId)
        // Unpinning records actionPin just as pinning does, so finish() sets the pin_post extra to
        // true in both cases.
        actionHistory.add(actionPin)
    }

    override fun onSubscribe(postId: Int?) {
         detailViewModel.subscribePost(postId)
        // Subscribing and unsubscribing both record actionMute, which finish() does not report.
        actionHistory.add(actionMute)
    }

    override fun onUnsubscribe(postId: Int?) {
        detailViewModel.unSubscribePost(postId)
        actionHistory.add(actionMute)
    }

    override fun onEdit(postId: Int?) {
        (detailViewModel.navigator as BaseFeedDetailNavigator).openEditPost()
    }

    override fun onRepost(postId: Int?) {
        startActivity(SelectGroupV2Activity.createIntent(this, 4))
    }

    override fun onShareFacebook(postId: Int?) {
        if (this is PhotoDetailActivity || this is VideoDetailActivity) {
            // On the photo and video screens, a missing storage permission is requested and the
            // share stops here. The user must tap share again once it is granted.
            if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"), permissionRequestCode, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return
            }
        }
        // After the user confirms, the navigator shows the external share dialog with action 0.
        val dialogAlert = android.app.AlertDialog.Builder(this, R.style.ThemeDialogCustom)
            .setMessage(stringProvider.getString("ExternalShareMessage"))
            .setPositiveButton(stringProvider.getString("Continue")) { _, _ ->
                (detailViewModel.navigator as BaseFeedDetailNavigator).showExternalShareDialog(0)
            }
            .setNegativeButton(stringProvider.getString("Cancel")) { dialog, _ -> dialog.dismiss() }
            .create()

        // Both buttons take the stored primary colour, or the resource colour when none is stored.
        // Color.parseColor throws if the stored string is not a valid colour.
        dialogAlert.setOnShowListener {
            dialogAlert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            dialogAlert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }

        dialogAlert.show()
        // Set after show(), when the window exists, so the dialog is the screen width minus 32 dp.
        dialogAlert.window?.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onShareTwitter(postId: Int?) {
        if (this is PhotoDetailActivity || this is VideoDetailActivity) {
            if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"), permissionRequestCode, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return
            }
        }
        val dialogAlertTwitter = android.app.AlertDialog.Builder(this, R.style.ThemeDialogCustom)
            .setMessage(stringProvider.getString("ExternalShareMessage"))
            .setPositiveButton(stringProvider.getString("Continue")) { _, _ ->
                @Suppress("LocalVariableName")
                val packageManagerV2Compat = packageManager
                try {
                    // getApplicationInfo throws NameNotFoundException when the Twitter app is not
                    // installed, and the install prompt is shown instead of the composer.
                    packageManagerV2Compat.getApplicationInfo("com.twitter.android", 0)
                    (detailViewModel.navigator as BaseFeedDetailNavigator).openTweetComposer()
                } catch (e: PackageManager.NameNotFoundException) {
                    Utils.showTwitterInstallDialog(this@BaseDetailV2Activity)
                }
            }
            .setNegativeButton(stringProvider.getString("Cancel")) { dialog, _ -> dialog.dismiss() }
            .create()

        dialogAlertTwitter.setOnShowListener {
            dialogAlertTwitter.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            dialogAlertTwitter.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }

        dialogAlertTwitter.show()
        dialogAlertTwitter.window?.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onReport(postId: Int?) {
        // A null id becomes the string "null".
        val postIdStr = postId.toString()
        val intent = Intent(this, ReportPostActivity::class.java)
        intent.putExtra("postId", postIdStr)
        startActivity(intent)
    }

    override fun onHighlight(postId: Int?) {
        detailViewModel.highlightPost(postId)
        actionHistory.add(actionHighlight)
    }

    override fun onUnhighlight(postId: Int?) {
        detailViewModel.unHighlightPost(postId)
        actionHistory.add(actionHighlight)
    }

    fun onPinAndHighlightClick(feedId: Int?) {
        detailViewModel.pinAndHighlightPost(feedId)
        actionHistory.add(actionPin)
    }

    override fun onSave(postId: Int?) {
        // Saving and unsaving add nothing to the history, so the result says nothing about them.
        detailViewModel.savePost(postId)
    }

    override fun onUnsave(commentId: Int?) {
        detailViewModel.unSavePost(commentId)
    }

    override fun onTurnOnPopup(feedId: Int?) {
        // Turning a pop-up on goes through checkPostPopup. onReplacePopUpClick, reached through
        // confirmReplacePostPopup, asks before setPostPopup replaces another pop-up.
        detailViewModel.checkPostPopup(feedId)
        actionHistory.add(actionPopUp)
    }

    override fun onTurnOffPopup(feedId: Int?) {
        detailViewModel.turnOffPostPopup(feedId)
        actionHistory.add(actionPopUp)
    }

    fun onReplacePopUpClick(postId: Int?, relatedUserId: Int) {
        // The relatedUserId argument holds the popUpPostId passed to confirmReplacePostPopup.
        val messageDialog = createDialog("Pop Up this Post?", "You already have another pop-up post. Are you sure to replace it with this post?",
            Runnable { detailViewModel.setPostPopup(postId, relatedUserId) }, "Pop Up", null, "Cancel")
        if (!messageDialog.isShowing) {
            messageDialog.show()
        }
    }

    private fun createDialog(title: String, message: String, positiveAction: Runnable?, positiveButton: String,
                             negativeAction: Runnable?, negativeButton: String) : AlertDialog {
        // The title, message and both labels are all keys looked up through
        // stringProvider.getString. The dialog is returned without being shown.
        return ViewUtilsV2.createConfirmDialog(this, stringProvider.getString(title), stringProvider.getString(message),
            false, stringProvider.getString(positiveButton), positiveAction, stringProvider.getString(negativeButton), negativeAction)
    }

    class OnMentionListenerImpl: MentionUserSpan.OnClickListener {
        override fun onMentionClick(widget: View, userId: String) {
            // userId must be numeric, or toInt throws NumberFormatException.
            val intent = UserProfileV2Activity.createIntent(widget.context, userId.toInt())
            widget.context.startActivity(intent)
        }
    }

    class OnHashTagListenerImpl(private val groupId: Int?): HashtagSpan.OnClickListener {
        override fun onHashtagClick(widget: View, hashtag: String) {
            val intent = Intent(widget.context, HashtagFeedActivity::class.java)
            // Sent as a Serializable so a null group id is stored as null, and the hashtag feed
            // gets the group together with the tag name.
            intent.putExtra("EXTRA_GROUP_ID", groupId as Serializable?)
            intent.putExtra("EXTRA_HASHTAG_NAME", hashtag)
            widget.context.startActivity(intent)
        }
    }

    override fun onOptionChosen(option: Int, comment: BaseCommentViewModel?, position: Int) {
        // Any other option value is ignored, and position is not read.
        when (option) {
            0 -> deleteComment(comment?.id)
            1 -> startEditComment(comment)
        }
    }

    /**
     * Sets edit mode, then rebuilds the comment in editPostEditText as plain text runs alternating
     * with mention spans placed by each meta mention's start and end. Example: "Hi Ana and Bo"
     * with mentions at 3–6 and 11–13 appends "Hi ", Ana, " and ", Bo and then the empty tail.
     */
    private fun startEditComment(comment: BaseCommentViewModel?) {
        val detailModel = detailViewModel
        detailModel.commentEditing.set(true)
        if (comment != null) {
            detailModel.selectedComment.set(comment)
            if (comment.metaMentions.size > 0) {
                for (index in 0 until comment.metaMentions.size) {
                    val mention = comment.metaMentions[index]
                    val mentionViewModel = UserViewModel()
                    mentionViewModel.setId(mention.userId)
                    // The mention keeps the text exactly as it appears in the comment.
                    val firstName = comment.text.substring(mention.startIndex, mention.endIndex)
                    mentionViewModel.setName(firstName)

                    val textEditable = editPostEditText.text
                    // A mention at index 0 has no text before it. The text run between mentions
                    // begins where the previous mention ended, so metaMentions must be in
                    // ascending order and inside the text, or substring throws.
                    if (mention.startIndex != 0) {
                        val startIndex = if (index == 0) {
                            0
                        }
                        else {
                            comment.metaMentions[index - 1].endIndex
                        }
                        val textBeforeMention = comment.text.substring(startIndex, mention.startIndex)
                        textEditable.append(textBeforeMention)
                        editPostEditText.text = textEditable
                        editPostEditText.setSelection(editPostEditText.text.length)
                    }
                    editPostEditText.insertMentionWithoutToken(mentionViewModel)
                }
                val textEditable = editPostEditText.text
                // Appends whatever follows the last mention.
                val startIndex = comment.metaMentions[comment.metaMentions.size - 1].endIndex
                val textBeforeMention = comment.text.substring(startIndex)
                textEditable.append(textBeforeMention)
                editPostEditText.text = textEditable
            } else {
                editPostEditText.setText(comment.text)
            }
        }
    }

    private fun deleteComment(userId: Int?) {
        // The argument is the comment's id from onOptionChosen. A null id means nothing is sent.
        if (userId != null) {
            detailViewModel.deleteComment(userId.toInt())
        }
    }

    fun onHideClick(reason: Int?) { }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf(suggestionBucket)
        // Because of the tokenizer threshold, only explicit tokens reach here. An '@' starts a
        // user query and a '#' starts a hashtag query.
        if (queryToken.isExplicit) {
            if (queryToken.explicitChar == '@') {
                detailViewModel.onUserMentionQuery(queryToken)
                userMentionActive = true
            } else if (queryToken.explicitChar == '#') {
                detailViewModel.onHashtagQuery(queryToken)
                userMentionActive = false
            }
        }
        return buckets
    }

    override fun displaySuggestions(display: Boolean) {
        val layoutParams = suggestionList.layoutParams
        suggestionList.layoutParams = layoutParams
        suggestionList.requestLayout()
        if (display) {
            detailViewModel.suggestionsVisible.set(true)
            var adapter: Int
            if (userMentionActive) {
                adapter = userMentionAdapter.itemCount
            } else {
                adapter = hashtagMentionAdapter.itemCount
            }
            // Shows at most three rows of 56 dp. Five users give 168 dp and two give 112 dp.
            layoutParams.height = ViewUtils.dpToPx(Math.min(3, adapter) *56, this)
        } else {
            detailViewModel.suggestionsVisible.set(display)
            layoutParams.height = ViewUtils.dpToPx(0, this)
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Spyglass reads this to know whether the list is shown, and the answer comes from the
        // view model's flag.
        return detailViewModel.suggestionsVisible.get()
    }

    @Suppress("UNCHECKED_CAST")
    fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        if (userMentionActive) {
            userMentionAdapter.setItems(suggestions as MutableList<ItemUserMentionViewModel>)
            suggestionList.adapter = userMentionAdapter
        } else {
            hashtagMentionAdapter.setItems(suggestions as MutableList<ItemHashtagMentionViewModel>)
            suggestionList.adapter = hashtagMentionAdapter
        }

        val display = (suggestions.size > 0)
        displaySuggestions(display)
    }

    override fun onItemClick(position: Int) {
        // The chosen user is inserted into both edit boxes, while the character counter is rebound
        // for the comment box only.
        postEditText.setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(Color.BLACK).build())
        postEditText.insertMention(userMentionAdapter.getItem(position))
        EditTextBinding.bindCharacterCounter(postEditText, submitCommentButton,
            commentCharacterCounter, commentCharacterCounterBackground, minCommentLength)

        editPostEditText.setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(Color.BLACK).build())
        editPostEditText.insertMention(userMentionAdapter.getItem(position))
    }

    override fun onHashtagItemClick(position: Int) {
        // Hashtags take the theme colour, or black when no colour is set.
        postEditText.setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(detailViewModel.themeColor.get() ?: Color.BLACK).build())
        postEditText.insertMention(hashtagMentionAdapter.getItem(position))
        EditTextBinding.bindCharacterCounter(postEditText, submitCommentButton,
            commentCharacterCounter, commentCharacterCounterBackground, minCommentLength)

        editPostEditText.setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(detailViewModel.themeColor.get() ?: Color.BLACK).build())
        editPostEditText.insertMention(hashtagMentionAdapter.getItem(position))
    }

    /**
     * Builds new objects holding only the id and full name, and these are what go to the composer.
     */
    protected fun copyTaggedUsers(taggedUsers: ArrayList<UserDataModel>): ArrayList<UserDataModel> {
        val taggedUsersFind:ArrayList<UserDataModel> = ArrayList()
        for(user in taggedUsers){
            taggedUsersFind.add(UserDataModel(user.id, user.fullName))
        }
        return taggedUsersFind
    }

    /**
     * Builds new mentions holding only the user id, start index and length.
     */
    protected fun copyMetaMentions(metaMentions: ArrayList<MetaMentionDataModel>): ArrayList<MetaMentionDataModel> {
        val metaMentionsFind:ArrayList<MetaMentionDataModel> = ArrayList()
        for(user in metaMentions){
            metaMentionsFind.add(MetaMentionDataModel(user.userId, user.startIndex, user.length))
        }
        return metaMentionsFind
    }

    private fun showDeleteConfirmation(callback: AbstractFeedFragment.DeleteConfirmationCallback?) {
        // Yes goes through DeleteConfirmListener to onConfirm and No goes through
        // DeleteCancelListener to onCancel. The buttons are tinted and the dialog widened as in
        // the share dialogs.
        val dialogBuilder = android.app.AlertDialog.Builder(this)
            .setTitle(stringProvider.getString("Delete") + " " + stringProvider.getString("Post"))
            .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
            .setPositiveButton(stringProvider.getString("Yes"), DeleteConfirmListener(callback))
            .setNegativeButton(stringProvider.getString("No"), DeleteCancelListener(callback))
            .create()

        dialogBuilder.setOnShowListener {
            dialogBuilder.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))

            dialogBuilder.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }

        dialogBuilder.show()
        dialogBuilder.window?.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
