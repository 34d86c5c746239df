/*
 * After a comment is posted, raises the feed's comment count, republishes the feed, closes the
 * progress dialog and shows a warning message for the feed id.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class OnCommentSubmitSuccess(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>, private val text: String, private val isSubComment :Boolean, private val mentions : ArrayList<*>) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(t: Any) {
        // The count is raised on the instance passed in, so 4 becomes 5, and that instance
        // replaces whatever feedData held.
        viewModel.feedData.set(feedDataModel.apply { commentsCount = commentsCount+1 })
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseFeedDetailNavigator).showWarningMessage(feedDataModel.id)
    }
}
