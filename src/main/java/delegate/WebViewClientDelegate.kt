/*
 * Sits between WebView and the app's client. A request is first offered to the MMWebView's own
 * interceptors, then to the client. Page start, page finish and main-frame errors go to the
 * tracker before the client sees them. URL overrides are left entirely to the client, and both
 * client and tracker may be null.
 */
package delegate

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mm.uniapp.webview.container.MMWebView
import webview.WebTracker

/**
 * The one WebViewClient an MMWebView installs: answers requests through the view's interceptors,
 * reports page events to the tracker, and passes the rest to the client the app sets.
 */
class WebViewClientDelegate : WebViewClient() {
    private var client: WebViewClient? = null
    private var monitor: WebTracker? = null

    fun setClient(client: WebViewClient?) {
        this.client = client
    }

    fun setMonitor(monitor: WebTracker?) {
        this.monitor = monitor
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // WebView calls this off the main thread, so interceptRequest and the client's method run
        // there too. A view that isn't an MMWebView, or a request it answers with null, falls
        // through to the client. A null overall lets WebView load the request itself.
        val local = (view as? MMWebView)?.interceptRequest(request)
        return local ?: client?.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // With no client set, false lets WebView load the URL itself.
        return client?.shouldOverrideUrlLoading(view, request) ?: false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // The tracker hears of the page start before the client's callback runs, and the same
        // order holds for page finish below.
        monitor?.pageStart(url, null)
        client?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        monitor?.webViewLoadFinish(url, null)
        client?.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Subresource failures are not reported; only the main document's failure reaches the
        // tracker, with its URL, code and description. The client receives both kinds.
        if (request.isForMainFrame) {
            monitor?.pageError(request.url.toString(), error.errorCode, error.description.toString(), null)
        }
        client?.onReceivedError(view, request, error)
    }
}
