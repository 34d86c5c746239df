/*
 * Reports a failed highlight request by closing the progress dialog and showing the error message
 * through the navigator.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

class HighlightPostError(private val navigator: Any?) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (navigator as BaseNavigator).dismissProgressDialog()
        (navigator as BaseNavigator).showError(throwable.message)
    }
}
