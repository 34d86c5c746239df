/*
 * Error consumer for sub-comment loading that only prints the stack trace and leaves the UI
 * unchanged.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

object GetSubCommentError : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
