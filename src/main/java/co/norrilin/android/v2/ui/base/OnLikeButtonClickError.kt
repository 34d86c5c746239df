package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

/**
 * Uses localizedMessage and skips dismissProgressDialog, unlike the other error callbacks.
 */
class OnLikeButtonClickError(private val navigator: Any?) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (navigator as BaseNavigator).showError(throwable.localizedMessage)
    }
}
