/*
 * Handles a failed comment edit as an RxJava error consumer: it closes the progress dialog and
 * shows the throwable's message, which may be null, through the view model's navigator.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class CommentEditSubmitError(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>, private val commentOffset: Int, private val text: String, private val isSubComment :Boolean, private val mentions :ArrayList<*>) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseNavigator).showError(throwable.message)
    }
}
