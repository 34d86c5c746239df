/*
 * Declares the callbacks a feed detail view model uses to drive its screen. They cover the post
 * and its like and comment counts, paging and replying to comments, mention suggestions for the
 * comment editor, loading and empty states, messages, and post actions such as repost, edit and
 * share. It extends BaseNavigator, so an implementer must also provide those members.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel
import co.norrilin.android.viewmodel.BaseCommentViewModel
import com.linkedin.android.spyglass.tokenization.QueryToken
import java.util.ArrayList

interface BaseFeedDetailNavigator : BaseNavigator {

    fun showFeedDetails(feed: FeedDataModel)

    fun replyToComment(comment: BaseCommentViewModel)

    /**
     * The page's comment list may itself be null, so implementers must handle an empty page.
     */
    fun showCommentPage(commentPage: PaginationDataModel<out List<CommentDataModel>?>, position: Int)

    fun showPostedReply(comment: CommentDataModel, position: Int)

    fun shareWithToken(token: TokenDataModel, position: Int)

    fun showLikeCount(likeCount: Int?)

    /**
     * Callers that omit position get 0. An overriding implementation cannot declare a different
     * default.
     */
    fun showCommentCount(commentCount: Int?, position: Int = 0)

    /**
     * QueryToken comes from the Spyglass mention library and carries the typed text these
     * suggestions were matched against.
     */
    fun showUserMentions(queryToken: QueryToken, mentions: ArrayList<ItemUserMentionViewModel>)

    fun showHashtagMentions(queryToken: QueryToken, mentions: ArrayList<ItemHashtagMentionViewModel>)

    fun onLoveStateChanged()

    fun showMentions()

    fun hideMentions()

    fun showCommentsLoading()

    fun hideCommentsLoading()

    fun showFeedLoading()

    fun hideFeedLoading()

    fun showEmptyComments()

    fun hideEmptyComments()

    fun clearInput()

    fun showEditor()

    fun hideEditor()

    fun showErrorMessage(messageRes: Int)

    fun showWarningMessage(messageRes: Int)

    fun showInfoMessage(messageRes: Int)

    fun showLoading()

    fun repostToGroup(groupId: Int?)

    fun showMoreOptions()

    fun openLikers()

    fun openViewers()

    fun reloadFeed()

    fun confirmReplacePostPopup(postId: Int?, popUpPostId: Int)

    fun openEditPost()

    fun showExternalShareDialog(actionId: Int)

    fun openTweetComposer()

    fun onSubmitCommentClick()
}
