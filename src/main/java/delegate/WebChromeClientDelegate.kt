/*
 * Holds an optional app client and an optional tracker, each replaceable at any time. With no
 * client set, the void callbacks do nothing and the boolean ones return false.
 */
package delegate

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import webview.WebTracker

/** The one WebChromeClient an MMWebView installs: reports console errors, forwards the rest. */
class WebChromeClientDelegate : WebChromeClient() {
    private var client: WebChromeClient? = null
    private var monitor: WebTracker? = null

    fun setClient(client: WebChromeClient?) {
        this.client = client
    }

    fun setMonitor(monitor: WebTracker?) {
        this.monitor = monitor
    }

    /**
     * Only ERROR-level messages reach the tracker. Every message still goes to the client, whose
     * return value decides whether the message counts as handled.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            monitor?.consoleError(consoleMessage.message(), null)
        }
        return client?.onConsoleMessage(consoleMessage) ?: false
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        client?.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        client?.onReceivedTitle(view, title)
    }

    /**
     * Returning false without a client tells WebView that the callback will not be invoked.
     */
    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        return client?.onShowFileChooser(view, callback, params) ?: false
    }
}
