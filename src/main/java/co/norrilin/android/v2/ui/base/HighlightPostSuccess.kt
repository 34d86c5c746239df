/*
 * On a successful highlight, closes the progress dialog, shows a success message and marks the
 * current feed as highlighted.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

class HighlightPostSuccess(
    private val navigator: Any?,
    private val index : Int,
    private val viewModel: BaseFeedDetailViewModel<*>
) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        (navigator as BaseNavigator).dismissProgressDialog()
        (navigator as BaseNavigator).showMessage(viewModel.stringProvider.getString("Success Highlight Post"))
        // apply sets highlighted on the held object and returns it, so that same instance is set
        // back; when feedData holds null, null is set.
        viewModel.feedData.set(viewModel.feedData.get()?.apply { highlighted = true })
    }
}
