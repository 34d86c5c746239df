/*
 * RxJava error consumer that shows the throwable's localized message through the navigator; unlike
 * most error consumers here, it dismisses no progress dialog.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class LikeErrorConsumer(private val navigator: BaseNavigator) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
      handleLikeError(throwable)
    }

    private fun handleLikeError(throwable: Throwable) {
      navigator.showError(throwable.localizedMessage)
    }
  }
