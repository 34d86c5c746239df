/*
 * Handles a failed new-comment submission by closing the progress dialog and showing the error
 * message; the feed's comment count is left unchanged, unlike the success path.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class OnCommentSubmitError(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>, private val text: String, private val isSubComment :Boolean, private val mentions : ArrayList<*>) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseNavigator).showError(throwable.message)
    }
}
