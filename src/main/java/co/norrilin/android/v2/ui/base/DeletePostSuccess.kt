/*
 * After a post is deleted, closes the progress dialog and asks the navigator to show mentions,
 * ignoring the emitted value.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

class DeletePostSuccess(private val navigator: Any?) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        (navigator as BaseNavigator).dismissProgressDialog()
        (navigator as BaseFeedDetailNavigator).showMentions()
    }
}
