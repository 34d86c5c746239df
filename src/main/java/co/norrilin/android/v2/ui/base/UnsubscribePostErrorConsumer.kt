/*
 * Handles an RxJava error by casting it to Throwable, hiding the navigator's progress dialog and
 * showing its message as an error.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class UnsubscribePostErrorConsumer<T>(private val navigator: Any?) : Consumer<T> {
    override fun accept(o: T) {
        handleError(o as Throwable)
    }

    fun handleError(error: Throwable) {
        val navigator = navigator as BaseNavigator
        navigator.dismissProgressDialog()
        navigator.showError(error.message)
    }
}
