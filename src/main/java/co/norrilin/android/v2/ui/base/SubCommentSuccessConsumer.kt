/*
 * On a posted reply, bumps the held feed's comment count, stores that feed in the view model,
 * hides the progress dialog and hands the reply to the feed-detail navigator.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class SubCommentSuccessConsumer(private val feed: FeedDataModel,
                                         private val viewModel: BaseFeedDetailViewModel<*>,
                                         private val position: Int, private val comment: String,
                                         private val isAnonymous: Boolean,
                                         private val mentions: ArrayList<*>) :
        Consumer<DataModel<CommentDataModel?>> {

      @Throws(Exception::class)
      override fun accept(commentDataModelDataModel: DataModel<CommentDataModel?>) {
        handleSubCommentSuccess(commentDataModelDataModel)
      }

      /**
       * The view model's navigator must implement both BaseNavigator and BaseFeedDetailNavigator,
       * or a cast throws; a null payload becomes a default CommentDataModel shown at the same
       * position.
       */
      private fun handleSubCommentSuccess(commentDataModelDataModel: DataModel<CommentDataModel?>) {
        val field = viewModel.feedData
        // Counts the new reply on the held feed, for example 4 becomes 5; each call adds one.
        feed.commentsCount = feed.commentsCount + 1
        // Stores the held feed, not the view model's current value, so that value is replaced.
        field.set(feed)
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseFeedDetailNavigator).showPostedReply(
                commentDataModelDataModel.data ?: CommentDataModel(), position)
      }
    }
