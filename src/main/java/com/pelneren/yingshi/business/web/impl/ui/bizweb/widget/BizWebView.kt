/*
 * Configures a WebView subclass for in-app pages. The init block turns on JavaScript, DOM storage,
 * zoom and wide-viewport options, records the Chrome version parsed from the user agent, and
 * passes every resource request to interceptRequest. Each touch gesture is tracked from down to
 * up, so a short tap or a vertical drag past the touch slop fires onKeyboardHide, and parent
 * interception stays off during the gesture. The companion reads the debug H5 config once and
 * exposes its lane as request headers.
 */
package com.pelneren.yingshi.business.web.impl.ui.bizweb.widget

import log.Logger
import webinfo.WebViewInfo
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.seq.ServiceLocator
import com.mm.uniapp.webview.container.MMWebView
import com.pelneren.yingshi.common.util.runSafely
import debugapi.DebugApi
import kotlin.math.abs

class BizWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : MMWebView(context, attrs, defStyleAttr) {

    /**
     * Read from ViewConfiguration on the first move event and reused for later gestures; the value
     * is in pixels scaled for the display.
     */
    private val touchSlopLazy = lazy { context.getScaledTouchSlop2() }

    private var touchDownY = 0f

    private var touchDownX = 0f

    private var touchActive = false

    private var touchDownTime = 0L

    private var clampedX: Boolean = false

    // 轻点或纵向滑动超过 touch slop 时回调
    var onKeyboardHide: () -> Unit = {}

    /**
     * When false, onTouchEvent still tracks the gesture and fires onKeyboardHide, but it returns
     * true without passing the event to the WebView, so the page gets no touches.
     */
    var touchable: Boolean = true

    init {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        // This call is static and applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false

        val ua = settings.userAgentString
        // A user agent with no Chrome/ token yields null, and nothing is logged or stored.
        getChromeVersion(ua)?.let {
            Logger.log(TAG) { formatChromeVersion(it) }
            WebViewInfo.updateChromeVersion(it)
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? = request?.let { interceptRequest(it) }
        }
    }

    private fun getTouchSlop() = touchSlopLazy.value

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        this.clampedX = clampedX
        // While horizontal over-scroll is clamped at an edge, ancestors may intercept so they can
        // take the drag; otherwise they stay blocked.
        requestDisallowInterceptTouchEvent(!clampedX)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.rawY
                touchDownX = event.rawX
                touchActive = true
                touchDownTime = System.currentTimeMillis()
                requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Only vertical travel counts: with a slop of 8 px, a drag 100 px sideways and 5
                // px down fires nothing. Past the slop the callback fires on every further move
                // event, not once per gesture.
                val distance = abs(event.rawY - touchDownY)
                if (touchActive && distance > getTouchSlop()) {
                    requestDisallowInterceptTouchEvent(true)
                    onKeyboardHide()
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // ACTION_CANCEL counts as well: a gesture ending 250 ms after its down fires the
                // callback, and one ending at 300 ms or later does not.
                if (touchActive && System.currentTimeMillis() - touchDownTime < 300L) {
                    onKeyboardHide()
                }
                touchDownY = 0f
                touchDownX = 0f
                touchActive = false
                touchDownTime = 0L
                requestDisallowInterceptTouchEvent(false)
            }
        }
        if (!touchable) return true
        return super.onTouchEvent(event)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }
    /** 从 UA 提取 Chrome 版本，如 "Chrome/142.0.0.0" 中的 "142.0.0.0" */
    private fun getChromeVersion(ua: String): String? = runSafely {
        Regex("Chrome/([0-9.]+)").find(ua)?.groupValues?.get(1)
    }

    private fun Context.getScaledTouchSlop2(): Int {
        return ViewConfiguration.get(this).scaledTouchSlop
    }

    companion object {
        /**
         * Read once when the companion is initialised, so the values below keep that moment's
         * config for the life of the process.
         */
        private val config = ServiceLocator.get(DebugApi::class.java).h5Config
        val isBedrockEnabled = config.enableH5Online
        val laneName = config.url
        /**
         * An empty lane gives no headers; a lane named blue gives one BEDROCK_LANE header with the
         * value blue.
         */
        val extraHeaders: Map<String, String> =
            if (config.lane.isNotEmpty()) {
                mapOf("BEDROCK_LANE" to config.lane)
            } else {
                emptyMap()
            }
        private const val TAG = "BizWebView"

        /** The headers every offline-bundle request carries: the debug lane's, when one is set. */
        fun defaultHeaders(): Map<String, String> = extraHeaders

        private inline val formatChromeVersion: (String) -> String
            get() = { "chromeVersion:$it" }
    }
}
