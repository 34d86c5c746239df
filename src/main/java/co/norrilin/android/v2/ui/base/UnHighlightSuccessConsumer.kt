/*
 * On success, hides the progress dialog and shows the provider's unhighlight message.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class UnHighlightSuccessConsumer(
    private val navigator: BaseNavigator,
    postId:Int,
    private val viewModel: BaseFeedDetailViewModel<*>
) : Consumer<Any> {

    override fun accept(o: Any) {
        navigator.dismissProgressDialog()
        navigator.showMessage(viewModel.stringProvider.getString("Success Unhighlight Post"))
        // Clears the highlighted flag on the current feed object in place and sets that object
        // back; a null value stays null.
        viewModel.feedData.set(viewModel.feedData.get()?.let { feedData ->
            feedData.highlighted = false
            feedData
        })
    }
}
