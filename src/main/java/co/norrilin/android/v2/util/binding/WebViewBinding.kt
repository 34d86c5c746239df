/*
 * Configures a WebView for scripted, zoomable pages, optionally installs a client, then loads a
 * URL.
 */
package co.norrilin.android.v2.util.binding

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewBinding {

    @JvmStatic
    fun setupWebView(webView: WebView, client: WebViewClient?, url: String?) {
        webView.settings.run {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        webView.run {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // A null client keeps whatever client the view already has.
            if (client != null) webViewClient = client
        }

        // Runs last so the first page load already sees these settings and this client; a null url
        // loads nothing.
        url?.let { webView.loadUrl(it) }
    }

}
