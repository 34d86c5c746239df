package co.norrilin.android.v2.util

import android.view.View

object TimerUtil {
    /**
     * timeout is in milliseconds. The runnable runs on the view's message queue.
     */
    fun scheduleCanceler(view: View, timeout: Long, runnable: Runnable) {
        view.postDelayed({ runnable.run() }, timeout)
    }
}
