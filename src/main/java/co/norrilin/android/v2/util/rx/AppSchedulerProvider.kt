/*
 * Supplies the real RxJava schedulers: the I/O pool for work and the Android main thread for
 * results.
 */
package co.norrilin.android.v2.util.rx

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun ioScheduler(): Scheduler = Schedulers.io()

    override fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * subscribeOn moves the upstream subscription onto I/O, while observeOn delivers emissions on
     * the main thread; apply it with compose.
     */
    override fun <T> applySchedulers() = ObservableTransformer<T, T> { upstream ->
        upstream.subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
    }
}
