/*
 * Reports a failed comment deletion by closing the progress dialog and showing the error message;
 * the feed's comment count is left unchanged.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class OnDeleteCommentSubmitError(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>, val position : Int) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseNavigator).showError(throwable.message)
    }
}
