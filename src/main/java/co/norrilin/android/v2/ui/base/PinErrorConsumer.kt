/*
 * RxJava error consumer that first dismisses the navigator's progress dialog, then shows the
 * throwable's plain message as an error.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class PinErrorConsumer(private val navigator: BaseNavigator) : Consumer<Throwable> {
  
    override fun accept(throwable: Throwable) {
      handlePinError(throwable)
    }

    private fun handlePinError(throwable: Throwable) {
      navigator.dismissProgressDialog()
      navigator.showError(throwable.message)
    }
  }
