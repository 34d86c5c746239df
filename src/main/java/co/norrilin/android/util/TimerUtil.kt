/*
 * Debounces work: each call drops any pending task and schedules the runnable after the delay, 300
 * ms by default.
 */
package co.norrilin.android.util

import java.util.Timer
import java.util.TimerTask

object TimerUtil {

    fun schedule(runnable: Runnable) = scheduleCanceler(runnable = runnable)

    private var timer = Timer()

    fun scheduleCanceler(delay: Long = 300, runnable: Runnable = Runnable {}) {
        // A cancelled Timer accepts no new tasks, hence the new instance; only the last call in a
        // burst runs, on the timer's own thread.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runnable.run()
            }
        }, delay)
    }
}
