/*
 * Activity showing a single thought post with its comments. createIntent packs the post id, list
 * position, loved flag, notification origin, result position and reply target into extras under
 * keys supplied by the base class. After super.onCreate it sets the toolbar and the submit-button
 * colour. When the base class calls bindViewModelAndComments, it connects the injected view model
 * to both the navigator and the layout, then hands the comment-input views to the base-class
 * fields that drive comment handling.
 */
package co.norrilin.android.v2.ui.feed.detail.thought

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.databinding.V2ActivityThoughtDetailBinding
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.life.android.R
import java.io.Serializable
import javax.inject.Inject

class ThoughtDetailV2Activity : BaseDetailV2Activity(), ThoughtDetailNavigator {


    /**
     * The JVM name differs from the default getter, whose getViewModel signature would clash with
     * the override below that returns the base view model type.
     */
    @Inject
    @get:JvmName("getThoughtDetailViewModel")
    lateinit var viewModel: ThoughtDetailViewModel

    override fun getViewModel(): BaseViewModel<*> = viewModel

    private val binding: V2ActivityThoughtDetailBinding
        get() = viewDataBinding as V2ActivityThoughtDetailBinding

    companion object {
        /**
         * JvmOverloads generates Java overloads, so Java callers can leave out the trailing
         * defaulted parameters.
         */
        @JvmOverloads
        fun createIntent(context: Context,
                         postId: Int,
                         position: Int,
                         loved: Boolean,
                         sourceNotification: Boolean,
                         resultPosition: Int? = 0,
                         replyCommentTargetName: BaseCommentViewModel = BaseCommentViewModel()): Intent {
            val intent = Intent(context, ThoughtDetailV2Activity::class.java)
            intent.putExtra(BaseDetailV2Activity.getExtraPostId(), postId)
            intent.putExtra(BaseDetailV2Activity.getExtraPosition(), position)
            intent.putExtra(BaseDetailV2Activity.getExtraLoved(), loved)
            intent.putExtra(BaseDetailV2Activity.getExtraSourceNotification(), sourceNotification)
            // The casts pick the Serializable and Parcelable putExtra overloads; a nullable Int
            // has no primitive overload, and the reply-target cast throws unless the object is
            // Parcelable.
            intent.putExtra(BaseDetailV2Activity.getExtraResultPosition(), resultPosition as Serializable?)
            intent.putExtra(BaseDetailV2Activity.getExtraReplyTargetName(), replyCommentTargetName as Parcelable)
            return intent
        }

    }

    override fun bindViewModelAndComments() {
        val thoughtViewModel = this.viewModel
        thoughtViewModel.setNavigator(this)
        binding.setViewModel(thoughtViewModel)
        bindCommentViews()
    }

    /**
     * The helpers below read binding, which casts viewDataBinding, so they run after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCommentAdapter()
        setupMentionInputs()

    }

    private fun setupCommentAdapter() {
        setUpToolbar(StringProvider.getInstance().getString("Thought"), true)
    }

    private fun setupMentionInputs() {
        ColorUtil.setStatePrimaryColor(binding.commentInput.submitComment)
    }

    override fun getLayoutId(): Int = R.layout.v2_activity_thought_detail
    override fun getBindingVariableId(): Int = 1

    /**
     * Points base-class fields at this layout's comment-input and list views; base-class code that
     * reads those fields depends on this mapping.
     */
    private fun bindCommentViews() {
        postEditText = binding.commentInput.commentInput
        editPostEditText = binding.commentInput.editCommentInput
        suggestionList = binding.commentInput.listViewSuggestion
        postAsAdminSwitch = binding.commentInput.switchPostAsAdmin
        commentCharacterCounter = binding.commentInput.tvCommentCharacterCounter
        commentCharacterCounterBackground = binding.commentInput.characterCounterBackground
        submitCommentButton = binding.commentInput.submitComment
        commentRecyclerView = binding.commentsList
    }

    /**
     * executePendingBindings applies pending binding changes at once, so the footer and totals bar
     * refresh immediately rather than on the next frame.
     */
    override fun hideCommentsLoading() {
        super.hideCommentsLoading()
        binding.footerAction.executePendingBindings()
        binding.lovesCommentsTotalBar.executePendingBindings()
    }

    override fun clearInput() {
        binding.commentsList.invalidate()
        binding.lovesCommentsTotalBar.executePendingBindings()
    }

}
