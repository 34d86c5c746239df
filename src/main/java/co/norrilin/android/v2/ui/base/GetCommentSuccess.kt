/*
 * Stores a fetched page of comments in the view model: the last comment's id becomes the next
 * offset, the list is published, loading is cleared and the navigator clears its input.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel

import io.reactivex.functions.Consumer

class GetCommentSuccess(private val navigator : Any?, private val viewModel: BaseFeedDetailViewModel<*>, private val index : Int) : Consumer<List<CommentDataModel>> {

    @Throws(Exception::class)
    override fun accept(responseComment: List<CommentDataModel>?) {
        // A null list is ignored entirely, so commentsLoading is not reset.
        responseComment?.let {
            // An empty page has no last comment to take the offset from
            if (it.isNotEmpty()) {
                // For comments with ids 7, 9 and 12 the offset becomes 12.
                viewModel.commentOffset = it[it.size - 1].id
            }
            viewModel.comments.set(responseComment)
            viewModel.commentsLoading.set(false)
            (navigator as BaseFeedDetailNavigator).clearInput()
        }
    }
}
