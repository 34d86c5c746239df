/*
 * Reports a failed post deletion by closing the progress dialog and showing the error message
 * through the given navigator.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

class DeletePostError(private val navigator: Any?) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (navigator as BaseNavigator).dismissProgressDialog()
        (navigator as BaseNavigator).showError(throwable.message)
    }
}
