/*
 * Error consumer for a reply request that reaches the navigator through the view model rather than
 * holding one, then dismisses the progress dialog and shows the throwable's message.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class SubCommentErrorConsumer(private val feed: FeedDataModel,
                                       private val viewModel: BaseFeedDetailViewModel<*>,
                                       private val position: Int,
                                       private val comment: String,
                                       private val isAnonymous: Boolean,
                                       private val mentions: ArrayList<*>) :
        Consumer<Throwable> {

      @Throws(Exception::class)
      override fun accept(throwable: Throwable) {
        handleSubCommentError(throwable)
      }

      /**
       * The navigator is cast to BaseNavigator on each call, so a navigator of any other type
       * throws ClassCastException here.
       */
      private fun handleSubCommentError(throwable: Throwable) {
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseNavigator).showError(throwable.message)
      }
    }
