/*
 * Runs a Runnable on a View's message queue after timeout milliseconds, through View.postDelayed.
 */
package co.norrilin.android.v2.util

import android.view.View

object TimerUtil {
    fun runAfterDelay(view: View, timeout: Long, runnable: Runnable) = scheduleCanceler(view, timeout, runnable)

    fun scheduleCanceler(view: View, timeout: Long, runnable: Runnable) {
        view.postDelayed({ runnable.run() }, timeout)
    }
}
