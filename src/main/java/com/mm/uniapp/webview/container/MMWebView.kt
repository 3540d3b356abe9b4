/*
 * A WebView that routes every page load through an InterceptContext and every client callback
 * through its own delegate objects. On construction, it applies fixed settings and installs the
 * two delegates as the real clients. Later client setters hand their client to these delegates
 * instead of replacing them, and webMonitor is pushed into both. Each loadUrl variant ends in
 * loadUrlInternal, which stores the context and builds the URL with UrlBuilder. interceptRequest
 * passes that stored context to requestManager.
 */
package com.mm.uniapp.webview.container

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.multiplatform.AppBundle
import app.multiplatform.MultiplatformKt.getDebugFlag
import app.multiplatform.MultiplatformKt.getLogger
import delegate.WebChromeClientDelegate
import delegate.WebViewClientDelegate
import useragent.ChromeVersion
import webview.WebTracker
import webview.interceptor.InterceptContext
import webview.interceptor.Interceptor
import interceptor.RequestManager
import interceptor.UrlBuilder

open class MMWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) :
    WebView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "MMWebView"
    }

    var webMonitor: WebTracker? = null
        set(value) {
            // The monitor reaches both delegates before the field is stored.
            webViewClientDelegate.setMonitor(value)
            webChromeClientDelegate.setMonitor(value)
            field = value
        }

    var webLoaderConfig: InterceptContext? = null
    /**
     * Interceptors and request handlers added through this view collect in this one manager.
     */
    val requestManager: RequestManager  by lazy {
        RequestManager()
    }


    private val webViewClientDelegate by lazy {
        WebViewClientDelegate()
    }

    private val webChromeClientDelegate by lazy {
        WebChromeClientDelegate()
    }

    init {
        this.configureSettings()
        this.installDelegates()
    }

    /**
     * 设置一些WebView的选项
     */
    fun configureSettings() {
        settings.let {
            it.javaScriptEnabled = true
            it.builtInZoomControls = true
            it.domStorageEnabled = true
            it.allowFileAccess = true
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.javaScriptCanOpenWindowsAutomatically = true


            it.setSupportMultipleWindows(true) //设置允许js弹出多窗口
            it.setSupportZoom(false)
            it.builtInZoomControls = false
            // This static switch follows the debug-build flag and affects every WebView in the
            // process.
            WebView.setWebContentsDebuggingEnabled(getDebugFlag().isDebugBuild)
            it.allowUniversalAccessFromFileURLs = false
            // The Chrome version is parsed from the default user agent and saved only when parsing
            // succeeds.
            val chromeWebVersion = ChromeVersion.parseVersion(it.userAgentString)
            chromeWebVersion?.let { version ->
                getLogger().d(TAG, "chromeVersion:$version")
                ChromeVersion.saveVersion(version)
            }
        }
    }

    /**
     * 拦截请求
     */
    fun interceptRequest(request: WebResourceRequest): WebResourceResponse? {
        // The context from the most recent load is used; a null result from the manager or a
        // missing resp yields null.
        return requestManager.interceptRequest(webLoaderConfig, request)?.resp
    }


    override fun loadUrl(url: String) {
        // Plain URLs are wrapped in a context so they take the same path as loadConfig.
        loadUrlInternal(InterceptContext(url))
    }


    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        loadUrlInternal(InterceptContext(url), additionalHttpHeaders)
    }


    /**
     * 使用自定义方式加载
     */
    fun loadConfig(webLoaderConfig: InterceptContext) {
        // The context's own headers become the request's HTTP headers.
        loadUrlInternal(
            webLoaderConfig, webLoaderConfig.headers?.toMap()
        )
    }

    fun addRequestHandler(func: (AppBundle) -> Unit) {
        requestManager.addRequestHandler(func)
    }

    fun addInterceptor(interceptor: Interceptor) {
        requestManager.addInterceptor(interceptor)
    }

    /**
     * 使用 header 方式加载
     */
    fun loadUrlInternal(
        webLoaderConfig: InterceptContext?,
        additionalHttpHeaders: Map<String, String>? = null
    ) {
        // The context is stored before loading, so requests made for this page are intercepted
        // with it.
        this.webLoaderConfig = webLoaderConfig
        val url = UrlBuilder.build(webLoaderConfig)
        // Null headers are replaced with an empty map.
        super.loadUrl(url, additionalHttpHeaders ?: emptyMap())
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        // The delegate stays installed and holds the caller's client.
        webChromeClientDelegate.setClient(client)
    }

    override fun setWebViewClient(client: WebViewClient) {
        webViewClientDelegate.setClient(client)
    }


    /**
     * 安装 delegates
     */
    fun installDelegates() {
        // The calls go to super because this class's overrides only forward to the delegates.
        super.setWebViewClient(webViewClientDelegate)
        super.setWebChromeClient(webChromeClientDelegate)
    }

}
