/*
 * Abstracts scheduler choice so callers get schedulers and a thread-switching transformer from
 * whichever implementation is passed in.
 */
package co.norrilin.android.v2.util.rx

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ioScheduler(): Scheduler
    fun mainScheduler(): Scheduler
    fun <T> applySchedulers(): ObservableTransformer<T, T>
}
