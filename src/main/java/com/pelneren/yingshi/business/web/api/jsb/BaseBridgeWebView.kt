/*
 * Abstract WebView base whose subclasses install their bridge in setupBridge. @JvmOverloads
 * generates the View constructors that layout inflation needs.
 */
package com.pelneren.yingshi.business.web.api.jsb

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 自定义bridge的webview基类，余下的interface可通过子类来扩展
 */
abstract class BaseBridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    abstract fun setupBridge()
}
