package com.pelneren.yingshi.business.chat.impl.ui.bizweb.widget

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
import log.Logger
import offline.OfflineLoader
import app.util.seq.ServiceLocator
import utils.ColorResolver
import webconfig.BizWebConfig
import webview.WebViewInfo
import kotlin.math.abs

class BizWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) : WebView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "BizWebView"
        /**
         * Settings are read once, when the class is first used; later config changes do not reach
         * these values.
         */
        private val bizWebSettings = ServiceLocator.get(BizWebConfig::class.java).getSettings()
        val isFlagEnabled = bizWebSettings.isEnabled()
        val lane = bizWebSettings.getLane()
        /**
         * The BEDROCK_LANE header is sent only when the bedrock lane string has at least one
         * character; otherwise loads carry no extra headers.
         */
        val laneHeaders: Map<String, String> = if (bizWebSettings.getBedrockLane().length > 0) mapOf("BEDROCK_LANE" to bizWebSettings.getBedrockLane()) else emptyMap()
    }

    private fun parseChromeVersion(userAgent: String): String? {
        return ColorResolver.runSafely {
            // For a user agent containing "Chrome/1.2.3" this yields "1.2.3"; with no match the
            // result is null.
            val pattern = Regex("Chrome/([0-9.]+)")
            val matcher = pattern.find(userAgent)
            matcher?.groupValues?.get(1)
        }
    }

    private var lastDownX = 0f
    private var lastDownY = 0f
    private var touchDown = false

    private var downTime = 0L

    // 横向是否已滚动到边界
    private var overscrolledX = false

    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * Must be assigned before the first intercepted request, reloadOffline or loaderTag, or the
     * lateinit access throws.
     */
    lateinit var offlineLoader: OfflineLoader
    val loaderTag
        get() = offlineLoader.tag()

    var onKeyboardHide: () -> Unit = {  }

    var touchable = true

    init {
        settings.run {
            javaScriptEnabled = true
            builtInZoomControls = true
            setDomStorageEnabled(true)
            setAllowFileAccess(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            setJavaScriptCanOpenWindowsAutomatically(true)
            setSupportMultipleWindows(true)
        }
        WebView.setWebContentsDebuggingEnabled(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)

        // Start: Report chrome version.
        val userAgent = settings.userAgentString
        val chromeVersion = parseChromeVersion(userAgent)
        if (chromeVersion!= null) {
            Logger.e(TAG) {
                "chromeVersion:$chromeVersion"
            }
            WebViewInfo.reportChromeVersion(chromeVersion)
        }
        // END

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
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
            ): WebResourceResponse? {
                // H5页面请求拦截
                return offlineLoader.shouldIntercept(request)
            }
        }
    }

    fun reloadOffline() {
        loadUrl(offlineLoader.url(), laneHeaders)
    }

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Horizontal gestures go back to the parent only once horizontal scroll hits its limit, so
        // an enclosing scroller can take over; until then the parent is kept from intercepting.
        overscrolledX = clampedX
        requestDisallowInterceptTouchEvent(!clampedX)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastDownY = event.rawY
                lastDownX = event.rawX
                touchDown = true
                downTime = System.currentTimeMillis()
                // Claim the gesture at touch down; overscroll or the up event releases it.
                requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A press released within 300 ms counts as a tap and hides the keyboard;
                // ACTION_CANCEL is handled the same way.
                if(touchDown && (System.currentTimeMillis() - downTime < 300)) {
                    onKeyboardHide.invoke()
                }
                lastDownY = 0f
                lastDownX = 0f
                touchDown = false
                downTime = 0L
                requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if(touchDown) {
                    // Vertical travel beyond touch slop, in raw screen coordinates from the down
                    // point, hides the keyboard again on every further move.
                    if(abs(event.rawY - lastDownY) > touchSlop) {
                        requestDisallowInterceptTouchEvent(true)
                        onKeyboardHide.invoke()
                    }
                }
            }
        }
        // Gesture tracking above still runs; when untouchable the event is consumed without
        // reaching the WebView.
        if(!touchable) {
            return true
        }
        return super.onTouchEvent(event)
    }
}
