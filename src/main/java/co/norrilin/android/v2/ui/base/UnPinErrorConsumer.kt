/*
 * RxJava error consumer that dismisses the navigator's progress dialog and then shows the
 * throwable's plain message as an error.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class UnPinErrorConsumer(private val navigator: BaseNavigator) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
      handleUnPinError(throwable)
    }

    private fun handleUnPinError(throwable: Throwable) {
      navigator.dismissProgressDialog()
      navigator.showError(throwable.message)
    }
  }
