/*
 * Configures a WebView for the chat page with JavaScript, DOM storage and multiple windows, and
 * records the Chrome version parsed from the user agent. Console errors become events, and file
 * chooser requests go to a pluggable handler before falling back to the default. Each request is
 * offered first to the offline loader, then to the inherited interceptRequest. Page finish,
 * main-frame load errors and visibility changes are reported to the ChatMonitor. Touch handling
 * decides when to call onKeyboardHide and when parent views may intercept, working together with
 * horizontal overscroll.
 */
package com.pelneren.yingshi.business.chat.impl.ui.chatx

import log.Logger
import report.ChromeVersionReporter
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.chat.bridge.ChatMonitor
import app.event2.Event
import app.util.seq.ServiceLocator
import com.mm.uniapp.webview.container.MMWebView
import com.pelneren.yingshi.common.util.runSafely
import debugapi.DebugApi
import kotlin.math.abs

class ChatWebView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : MMWebView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Read once when the class is first loaded, so later changes to the lane are not reflected
         * in headers.
         */
        private val debugH5Config = ServiceLocator.get(DebugApi::class.java).h5Config
        /**
         * An empty lane yields no headers at all.
         */
        private val bedrockHeaders: Map<String, String> = when {
            debugH5Config.lane.isNotEmpty() -> mapOf("BEDROCK_LANE" to debugH5Config.lane)
            else -> emptyMap()
        }

        val headers
            get() = bedrockHeaders

        const val TAG3 = "ChatWebView"

        /**
         * Takes the first Chrome/ token and keeps only its digits and dots. A user agent without
         * that token gives null.
         */
        private fun ChatWebView.getChromeVersion(userAgent: String): String? = runSafely {
            // Mozilla/5.0 (Linux; Android 13; Pixel 5 Build/TQ3A.230901.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/142.0.7444.171 Mobile Safari/537.36
            Regex("Chrome/([0-9.]+)").find(userAgent)?.groupValues?.get(1)
        }

        private fun WebResourceRequest.logRequest(stage: String) {
            val clientSessionId = requestHeaders["X-Client-Session-Id"].orEmpty()
            if (clientSessionId.isEmpty() && isForMainFrame.not()) {
                return
            }
            Logger.debug(TAG3) {
                "[h5-request] stage=$stage clientSessionId=$clientSessionId method=${method} mainFrame=${isForMainFrame} url=${url.scheme}://${url.host}${url.path.orEmpty()}"
            }
        }

    }

    public var monitor: ChatMonitor? = null

    public var onKeyboardHide: () -> Unit = {}
    /**
     * When false, onTouchEvent still runs the keyboard-hide logic but consumes the event instead
     * of passing it to the WebView.
     */
    public var touchable: Boolean = true
    public var offlineLoader: ChatWebOfflineLoader? = null

    private val touchSlop: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL resets it.
     */
    private var touchPending: Boolean = false
    private var touchDownTime: Long = 0
    private var overScrolledX: Boolean = false
    /**
     * Returning a non-null handler result skips the default chooser. Leaving the handler null
     * falls back to super.
     */
    var showFilerChooserHandler: ((WebView?, ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean)? = null

    init {
        settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)

            // This is a static, process-wide switch, so it affects every WebView in the app, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(false)
            allowUniversalAccessFromFileURLs = false
        }

        // Nothing is logged or recorded when the version cannot be parsed.
        getChromeVersion(settings.userAgentString)?.let {
            Logger.info(TAG3) { "chromeVersion:$it" }
            ChromeVersionReporter.record(it)
        }

        webChromeClient = object : WebChromeClient() {

            private fun formatConsoleMessage(consoleMessage: ConsoleMessage): String =
                "onConsoleMessage, sourceId: ${consoleMessage.sourceId()}\tlineNumber: ${consoleMessage.lineNumber()}\tmsg: ${consoleMessage.message()}"

            // Always returns true, so messages are treated as handled. Only ERROR-level messages
            // are sent as events and logged, and all other levels are dropped.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    Event("rd_web_console_error")
                        .putString("sourceId", consoleMessage.sourceId())
                        .putInt("lineNumber", consoleMessage.lineNumber())
                        .putString("msg", consoleMessage.message())
                        .send()
                    Logger.debug(TAG3) { formatConsoleMessage(consoleMessage) }
                }
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val result = showFilerChooserHandler?.invoke(webView, filePathCallback, fileChooserParams)
                return result ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }

        webViewClient = object  : WebViewClient() {

            override fun onPageFinished(webview: WebView?, url: String?) {
                super.onPageFinished(webview, url)
                monitor?.onPageFinished()
            }

            override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(webView, request, error)
                request?.logRequest(
                    stage = "failed code=${error?.errorCode} description=${error?.description}",
                )
                // Only main-frame failures reach the monitor. Subresource failures are only
                // logged.
                if (request?.isForMainFrame == true) {
                    monitor?.onError(code = error?.errorCode, message = error?.description?.toString())
                }
            }

            // HTTP error statuses are logged but never reported to the monitor.
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                request?.logRequest(
                    stage = "http_failed status=${errorResponse?.statusCode} reason=${errorResponse?.reasonPhrase}",
                )
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                request?.logRequest(
                    stage = "dispatch",
                )
                // If there is no loader, or the loader returns null, the request falls back to the
                // inherited interceptRequest. A null from both lets the WebView load from the
                // network.
                return offlineLoader?.interceptRequest(request)
                    ?: request?.let { interceptRequest(it) }
            }
        }
    }

    /**
     * When the horizontal scroll is clamped at an edge, parents are allowed to intercept, so a
     * horizontal swipe can pass to an enclosing view. Otherwise interception stays blocked.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        overScrolledX = clampedX
        requestDisallowInterceptTouchEvent(!clampedX)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 轻触或纵向滑动超过 touchSlop 时回调 onKeyboardHide
        when (event?.actionMasked) {
            // Parents are blocked from stealing the gesture from its start.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                touchPending = true
                touchDownTime = System.currentTimeMillis()
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchPending) {
                    val deltaY = abs(event.rawY - touchDownY)
                    // Only vertical distance counts. With a slop of 24 px, a 30 px vertical drag
                    // hides the keyboard. Because touchPending is not cleared here, every later
                    // move still beyond the slop calls onKeyboardHide again.
                    if (deltaY > touchSlop) {
                        requestDisallowInterceptTouchEvent(true)
                        onKeyboardHide.invoke()
                    }
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if(touchPending) {
                    // A gesture shorter than 300 ms counts as a tap and hides the keyboard, even
                    // when it ends in CANCEL. DOWN then UP after 120 ms hides it, while UP after
                    // 400 ms does not.
                    if (System.currentTimeMillis() - touchDownTime < 300) {
                        onKeyboardHide.invoke()
                    }
                }
                touchDownY = 0f
                touchDownX = 0f
                touchPending = false
                touchDownTime = 0L
                // Resets the gesture state and lets parents intercept again for the next gesture.
                requestDisallowInterceptTouchEvent(false)
            }
        }
        return if (!touchable) {
            true
        } else super.onTouchEvent(event)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be an ancestor, so hiding any parent container also reports this view as
        // invisible.
        monitor?.setVisible(visibility == View.VISIBLE)
    }
}
