/*
 * RxJava error consumer that only shows the throwable's plain message; no progress dialog is
 * dismissed, so none is expected for sharing.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class ShareErrorConsumer(
        private val navigator: BaseNavigator) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
      handleShareError(throwable)
    }

        private fun handleShareError(throwable: Throwable) {
      navigator.showError(throwable.message)
    }
  }
