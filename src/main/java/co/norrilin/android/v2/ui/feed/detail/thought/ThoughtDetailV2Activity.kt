package co.norrilin.android.v2.ui.feed.detail.thought

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.life.android.R
import java.io.Serializable
import javax.inject.Inject

class ThoughtDetailV2Activity : BaseDetailV2Activity(), ThoughtDetailNavigator {


    @Inject
    override lateinit var viewModel: ThoughtDetailViewModel

    companion object {
        /**
         * Generates Java overloads so Java callers may omit resultPosition and the reply target.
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
            intent.putExtra(BaseDetailV2Activity.EXTRA_POST_ID, postId)
            intent.putExtra(BaseDetailV2Activity.EXTRA_POSITION, position)
            intent.putExtra(BaseDetailV2Activity.EXTRA_LOVED, loved)
            intent.putExtra(BaseDetailV2Activity.EXTRA_SOURCE_NOTIFICATION, sourceNotification)
            // The cast selects the Serializable overload, which lets a null position be stored.
            intent.putExtra(BaseDetailV2Activity.EXTRA_RESULT_POSITION, resultPosition as Serializable?)
            // The cast selects the Parcelable overload. It throws at runtime if the target is not
            // Parcelable.
            intent.putExtra(BaseDetailV2Activity.EXTRA_REPLY_COMMENT_TARGET, replyCommentTargetName as Parcelable)
            return intent
        }

    }

    /**
     * The navigator and binding must be attached before the comment views are handed to the base
     * class.
     */
    override fun onLoadMore2() {
        val platformFragmentDetailViewModel = this.viewModel
        platformFragmentDetailViewModel.setNavigator(this)
        viewDataBinding!!.setViewModel(platformFragmentDetailViewModel)
        bindCommentViews()
    }

    /**
     * Both helpers dereference viewDataBinding with !!, so they must run after super.onCreate has
     * set it.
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
        ColorUtil.setStatePrimaryColor(viewDataBinding!!.includeCommentSubmit.submitComment)
    }

    override fun getLayoutId(): Int = R.layout.v2_activity_thought_detail
    override fun getBindingVariableId(): Int = 1

    private fun bindCommentViews() {
        setPostEditText(viewDataBinding!!.includeCommentSubmit.commentInput)
        setEditPostEditText(viewDataBinding!!.includeCommentSubmit.editCommentInput)
        setSuggestionList(viewDataBinding!!.includeCommentSubmit.listViewSuggestion)
        setPostAsAdminSwitch(viewDataBinding!!.includeCommentSubmit.switchPostAsAdmin)
        setCommentCharacterCounter(viewDataBinding!!.includeCommentSubmit.tvCommentCharacterCounter)
        setCommentCharacterCounterBackground(viewDataBinding!!.includeCommentSubmit.characterCounterBackground)
        setSubmitCommentButton(viewDataBinding!!.includeCommentSubmit.submitComment)
        setCommentRecyclerView(viewDataBinding!!.recyclerView)
    }

    override fun hideCommentsLoading() {
        super.hideCommentsLoading()
        viewDataBinding!!.footerAction.e()
        viewDataBinding!!.lovesCommentsTotalBar.e()
    }

    /**
     * Only redraws the comment list and calls e() on the total bar. The input fields are not
     * touched here.
     */
    override fun clearInput() {
        viewDataBinding!!.recyclerView.invalidate()
        viewDataBinding!!.lovesCommentsTotalBar.e()
    }

}
