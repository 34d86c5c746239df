/*
 * After a comment is deleted, lowers the feed's comment count, republishes the feed, closes the
 * progress dialog and shows a warning message for the feed id.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class OnDeleteCommentSubmitSuccess(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>, val position : Int) : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        // The count is lowered on the instance passed in, so 5 becomes 4, and that instance
        // replaces feedData's content.
        viewModel.feedData.set(feedDataModel.apply { commentsCount = commentsCount-1 })
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseFeedDetailNavigator).showWarningMessage(feedDataModel.id)
    }
}
