/*
 * On success, hides the navigator's progress dialog, shows the SuccessUnsubscribePost string as a
 * message, and marks the view model's feed data as unsubscribed.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class UnsubscribePostSuccessConsumer<T>(private val navigator: Any?,
                                                 private val position: Int,
                                                 private val viewModel: BaseFeedDetailViewModel<*>) : Consumer<T> {
    override fun accept(o: T) {
        val navigator = navigator as BaseNavigator
        navigator.dismissProgressDialog()
        val successMessage = viewModel.stringProvider.getString("SuccessUnsubscribePost")
        navigator.showMessage(successMessage)
        // If feedData holds null, apply is skipped and null is set back.
        viewModel.feedData.set(viewModel.feedData.get()?.apply {
            subscribed = false
        })
    }

}
