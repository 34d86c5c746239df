/*
 * Shows a file post with a list of attached files, a comment list and a comment input, all reached
 * through V2ActivityFileDetailBinding. Dagger injects the view model and the files adapter.
 * onCreate sets the toolbar, the submit color and the files adapter. bindViewModelAndComments
 * connects the view model and passes the comment views to BaseDetailV2Activity. Tapping a file
 * chooses a viewer from its path, and createIntent puts the launch options into extras.
 */
package co.norrilin.android.v2.ui.feed.detail.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import co.norrilin.android.databinding.V2ActivityFileDetailBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.PictureViewActivity
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.life.android.R

import java.util.Locale
import javax.inject.Inject

class FileDetailV2Activity : BaseDetailV2Activity(), FileDetailNavigator {
    /**
     * The JVM getter is renamed because its default name, getViewModel, would clash with the
     * overridden getViewModel() that returns BaseViewModel<*>.
     */
    @Inject
    @get:JvmName("getFileDetailViewModel")
    lateinit var viewModel: FileDetailViewModel

    @Inject
    lateinit var multipleFilesAdapter: MultipleFilesAdapter

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_file_detail
    }

    /**
     * Makes the view model the layout's data source and the target of navigator callbacks, then
     * fills the inherited comment view fields.
     */
    override fun bindViewModelAndComments() {
        viewModel.setNavigator(this)
        (viewDataBinding as V2ActivityFileDetailBinding).setViewModel(viewModel)

        setupCommentViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupMentionInputs()
        setupCommentSubmitColors()
        setupCommentAdapter()
    }

    /**
     * Puts the files adapter on the likesList view and registers the handler that decides how a
     * tapped file opens.
     */
    private fun setupCommentAdapter() {
        (viewDataBinding as V2ActivityFileDetailBinding).likesList.adapter = multipleFilesAdapter
        multipleFilesAdapter.setDownloadClickListener(object : MultipleFilesAdapter.ClickListener {
            override fun onDownloadClickListener(view: View, fileViewModel: FileViewModel) {
                val filePath = fileViewModel.fileUrl
                // Paths accepted by FileUtil.isAllowedFileType go to FileUtil.openFile before any
                // extension check. Otherwise the lowercased path picks the viewer: "Scan.JPG"
                // becomes "scan.jpg" and opens PictureViewActivity, while ".jpeg" matches no
                // suffix.
                if (FileUtil.isAllowedFileType(filePath)) {
                    FileUtil.openFile(this@FileDetailV2Activity, filePath)
                } else if (filePath.toLowerCase(Locale.getDefault()).endsWith(".png") || filePath.toLowerCase(
                        Locale.getDefault()
                    ).endsWith(".jpg")
                ) {
                    PictureViewActivity.start(
                        this@FileDetailV2Activity, view, filePath, fileViewModel.user.username, Utils.formatDate(
                            fileViewModel.date
                        )
                    )
                } else if (filePath.toLowerCase(Locale.getDefault())
                        .endsWith(".mp4")
                ) {
                    startActivity(
                        VideoPlayerV2Activity.createIntent(
                            this@FileDetailV2Activity, fileViewModel.user
                                .username, Utils.formatDate(fileViewModel.date).toString(), filePath, fileViewModel.id,
                            fileViewModel.group.groupId, fileViewModel.group.groupType
                        )
                    )
                } else {
                    // Any path left over, such as one ending in ".jpeg", falls back to the same
                    // FileUtil.openFile call as the first branch.
                    FileUtil.openFile(this@FileDetailV2Activity, filePath)
                }
            }
        })
    }

    private fun setupMentionInputs() {
        val fileString = StringProvider.getInstance().getString("File")
        setUpToolbar(fileString, true)
    }

    private fun setupCommentSubmitColors() {
        // setup comment submit button color
        ColorUtil.setStatePrimaryColor((viewDataBinding as V2ActivityFileDetailBinding).commentInputBinding.submitComment)
    }

    /**
     * Assigns the comment input, edit input, suggestion list, admin switch, character counter,
     * submit button and comment list to fields inherited from BaseDetailV2Activity.
     */
    private fun setupCommentViews() {
        val binding = viewDataBinding as V2ActivityFileDetailBinding

        // setup comment input
        postEditText = binding.commentInputBinding.commentInput
        editPostEditText = binding.commentInputBinding.editCommentInput
        suggestionList = binding.commentInputBinding.listViewSuggestion
        postAsAdminSwitch = binding.commentInputBinding.switchPostAsAdmin
        commentCharacterCounter = binding.commentInputBinding.tvCommentCharacterCounter
        commentCharacterCounterBackground = binding.commentInputBinding.characterCounterBackground
        submitCommentButton = binding.commentInputBinding.submitComment
        // setup comment list
        commentRecyclerView = binding.commentsList
    }

    /**
     * executePendingBindings applies queued binding changes at once, so the footer and the
     * loves/comments bar show the loaded state as soon as loading is hidden, not on the next
     * frame.
     */
    override fun hideCommentsLoading() {
        super.hideCommentsLoading()
        (viewDataBinding as V2ActivityFileDetailBinding).footerActionBinding.executePendingBindings()
        (viewDataBinding as V2ActivityFileDetailBinding).lovesCommentsBarBinding.executePendingBindings()
    }

    /**
     * Redraws the comment list and applies pending changes to the loves/comments bar binding.
     */
    override fun clearInput() {
        (viewDataBinding as V2ActivityFileDetailBinding).commentsList.invalidate()
        (viewDataBinding as V2ActivityFileDetailBinding).lovesCommentsBarBinding.executePendingBindings()
    }

    companion object {

        /**
         * JvmOverloads lets Java callers omit the trailing arguments: openCommentId defaults to 0
         * and replyCommentTargetName to a new BaseCommentViewModel().
         */
        @JvmOverloads
        fun createIntent(
            context: Context?, feedId: Int?,
            position: Int, isRefresh: Boolean,
            fromNetwork: Boolean, openCommentId: Int? = 0,
            replyCommentTargetName: BaseCommentViewModel = BaseCommentViewModel()
        ): Intent {
            val intent = Intent(context, FileDetailV2Activity::class.java)
            intent.putExtra(BaseDetailV2Activity.getExtraPostId(), feedId)
            intent.putExtra(BaseDetailV2Activity.getExtraPosition(), position)
            intent.putExtra(BaseDetailV2Activity.getExtraLoved(), isRefresh)
            intent.putExtra(BaseDetailV2Activity.getExtraFromSavedPostList(), fromNetwork)
            intent.putExtra(BaseDetailV2Activity.getExtraResultPosition(), openCommentId)
            // The cast selects the Parcelable overload of putExtra. If BaseCommentViewModel does
            // not implement Parcelable, the cast throws ClassCastException.
            intent.putExtra(BaseDetailV2Activity.getExtraReplyTargetName(), replyCommentTargetName as Parcelable)
            return intent
        }
    }
}
