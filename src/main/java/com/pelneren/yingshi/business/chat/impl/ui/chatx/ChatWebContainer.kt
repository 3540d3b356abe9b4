/*
 * Wraps a WebContainer built by the WebNavigator service in a FrameLayout and supplies a
 * ChatWebView as its web view, so the container, the view and this class share one
 * ChatWebOfflineLoader. The container is created lazily, but init forces it when adding its view,
 * so the web view exists from construction. bind installs the loader's web config, then writes a
 * source label into the view model's title once the container reports a bundle. The monitor and
 * keyboard-hide action are forwarded to the real web view, and release detaches and destroys it.
 */
package com.pelneren.yingshi.business.chat.impl.ui.chatx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.attachment.ChooseFileInfo
import app.chat.bridge.ChatMonitor
import app.chat2.ChatXViewModel
import app.multiplatform.AppBundle
import app.multiplatform.BundleLocation
import app.util.seq.ServiceLocator
import app.web2.WebNavigator
import bridge.BridgeManager
import com.mm.uniapp.webview.container.MMWebView
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getColorFromApp
import webview.WebContainer

/**
 * Web容器：配置离线包策略，拦截本地命中的离线包资源并映射回本地路径，未命中的直接走线上
 */
class ChatWebContainer @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This instance is handed to the ChatWebView in createWebView, so files registered through
     * addLocalFile are seen by the view's request interception.
     */
    private val offlineLoader = ChatWebOfflineLoader()

    /**
     * Declared after offlineLoader, so the loader is already set when init first touches this
     * property and the view-creation callback reads container.offlineLoader.
     */
    val container: WebContainer by lazy {
        createContainer(context, attrs, this)
    }

    /**
     * The setter pushes the value down to the web view, so the web view must exist before any
     * assignment.
     */
    public var monitor: ChatMonitor? = null
        set(value) {
            field = value
            getRealWebView().monitor = value
        }

    init {
        addView(container.containerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    val bridgeManager: BridgeManager
        get() {
            return container.bridge
        }

    /**
     * Registers a url-to-local-file mapping with the shared offline loader.
     */
    fun addLocalFile(url: String, localPath: ChooseFileInfo) {
        offlineLoader.cacheLocalFile(url, localPath)
    }

    /**
     * Clearing monitor through its setter also clears the web view's monitor, so later page or
     * visibility callbacks reach nothing. The view is removed from its parent before destroy, and
     * removeAllViews then empties this layout.
     */
    fun release() {
        monitor = null
        val realWebView = getRealWebView()
        realWebView.onKeyboardHide = {}
        realWebView.showFilerChooserHandler = null
        realWebView.stopLoading()
        realWebView.clearHistory()
        (realWebView.parent as? ViewGroup)?.removeView(realWebView)
        realWebView.destroy()
        removeAllViews()
    }

    /**
     * The client config is set before whenReady, so offline interception is in place before the
     * bundle is loaded.
     */
    fun bind(vm: ChatXViewModel) {
        container.setClient(offlineLoader.createWebConfig())
        container.whenReady {
            bindSourceLabel(vm, it)
        }
    }

    fun setKeyboardHideAction(func: () -> Unit) {
        getRealWebView().onKeyboardHide = func
    }

    /**
     * The cast throws ClassCastException if the container's web view was not created by
     * createWebView.
     */
    private fun getRealWebView(): ChatWebView {
        return container.getWebView() as ChatWebView
    }

    companion object {
        private fun createContainer(context : Context, attrs : AttributeSet?, container: ChatWebContainer): WebContainer {
            val navigator = ServiceLocator.get(WebNavigator::class.java)
            return navigator.createWebContainer(
                context = context,
                createViewCallback = {
                    createWebView(context, attrs, container)
                }
            )
        }

        private fun createWebView(context: Context, attrs: AttributeSet?, container: ChatWebContainer): MMWebView {
            return ChatWebView(context, attrs).apply {
                offlineLoader = container.offlineLoader
                visibility = View.VISIBLE
                setBackgroundColor(getColorFromApp(R.color.col_bg09))
                touchable = true
            }
        }

        /**
         * A bundle of type OFFLINE named chat at version 1.2 yields "OFFLINE-chat-1.2". Any type
         * other than OFFLINE or ASSETS is labelled ONLINE.
         */
        private fun bindSourceLabel(vm: ChatXViewModel, bundle: AppBundle) {
            val sourceLabel = when (bundle.type) {
                BundleLocation.OFFLINE -> "OFFLINE-${bundle.name}-${bundle.version}"
                BundleLocation.ASSETS -> "ASSETS-${bundle.name}-${bundle.version}"
                else -> "ONLINE-${bundle.name}-${bundle.version}"
            }
            vm.titleLiveData.value = sourceLabel
        }
    }
}
