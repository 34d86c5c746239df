/*
 * Runs when a comment edit succeeds: the emitted value is ignored, the progress dialog is closed,
 * and a warning message keyed by the feed's id is shown.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class CommentEditSubmitSuccess(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>, private val commentOffset: Int, private val text: String, private val isSubComment :Boolean, private val mentions : ArrayList<*>) : Consumer<Any> {

    /**
     * The navigator must implement both BaseNavigator and BaseFeedDetailNavigator, because accept
     * casts it to each in turn.
     */
    @Throws(Exception::class)
    override fun accept(t: Any) {
        (viewModel.navigator as BaseNavigator).dismissProgressDialog()
        (viewModel.navigator as BaseFeedDetailNavigator).showWarningMessage(feedDataModel.id)
    }
}
