/*
 * Waits for the sign-out web page to finish loading, then asks the navigator to open the bootstrap
 * screen one second later. The loggedOut flag limits that to a single call, however many pages
 * finish.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.os.Handler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class AzureLogoutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<AzureLogoutNavigator>(dataManager, schedulerProvider) {

    val webUrl = ObservableField<String>()
    val loading = ObservableBoolean(false)

    /**
     * Set inside the delayed task, so only the first delayed run navigates; later page finishes
     * still post tasks that do nothing.
     */
    private var loggedOut = false

    fun createWebViewClient(): WebViewClient = Client()

    // No events are handled on this screen
    override fun handleEvent(event: Any) {
    }

    private inner class Client: WebViewClient() {

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            loading.set(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Handler() uses the looper of the thread onPageFinished runs on; each finished page
            // posts its own task, which runs 1000 ms later.
            Handler().postDelayed({
                if (!loggedOut) {
                    loggedOut = true
                    navigator?.openBootstrap()
                }
            }, 1000)

            loading.set(true)

            super.onPageFinished(view, url)
        }

    }

}
