package app.web2

import android.content.Context
import android.os.Bundle
import app.bridge.WebContainerListener
import com.mm.uniapp.webview.container.MMWebView
import webview.WebContainer
import webview.WebContainerConfig

/** Opens web pages (plain and offline-bundle ones) and builds web containers; app/web/WebImpl serves it. */
interface WebNavigator {
    companion object {
        /** Appended to the web view's user agent so pages can tell they run inside the app. */
        const val APP_NAME = "AiAssistantApp"

        @JvmStatic
        val userAgentSuffix: String
            get() = APP_NAME
    }

    fun openWebPage(
        context: Context,
        url: String,
        title: String = "",
        showMore: Boolean = true,
        showShare: Boolean = false,
        extraParams: WebExtraParams? = null,
    )

    fun createWebContainer(
        context: Context,
        config: WebContainerConfig = WebContainerConfig(APP_NAME, null),
        createViewCallback: (() -> MMWebView)? = null,
    ): WebContainer

    /** The page-side bridges a web fragment installs on its container. */
    fun createWebContainerListener(): WebContainerListener

    fun openBizWebPage(
        context: Context,
        title: String,
        bundleName: String,
        entryPath: String,
        pageImmersive: Int = 0,
        toolbarBgColor: String = "",
        toolbarTintColor: String = "",
        statusBarTextType: String = "",
        contextType: Int = 0,
        bundle: Bundle? = null,
    )
}
