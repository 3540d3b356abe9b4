/*
 * Hosts a bundled offline web page in a fragment. Lazy properties turn the arguments (bundle name,
 * entry page, colors, status-bar style and extra query params) into an InterceptContext, which is
 * passed to a WebContainer built by the WebNavigator service. onViewCreated registers the image
 * picker and attaches the container listener. onViewBound then adds the container view, installs
 * the client and a chrome client that sends file-chooser requests to that picker, and sets up
 * keyboard margins. The pending file callback is shared by the chrome client, the picker result
 * and onDestroyView, so each request gets exactly one answer. Wallet refresh events received on
 * the main thread call the page's refreshMembership bridge function.
 */
package com.pelneren.yingshi.business.web.impl.ui.bizweb

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.paging.BaseFragment
import bridge.BridgeCallback
import com.pelneren.yingshi.business.web.impl.R
import com.pelneren.yingshi.business.web.impl.ui.bizweb.widget.BizWebView
import com.pelneren.yingshi.common.util.finishHostActivity as finishActivity
import com.pelneren.yingshi.common.util.getFragmentColor as getColor
import com.pelneren.yingshi.common.util.isDarkMode
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.runSafely
import com.pelneren.yingshi.common.util.setAllMargins
import app.bridge.WebContainerListener
import web.databinding.BizWebFragmentBinding
import app.event2.Event
import app.keyboard.ContextCallback
import app.keyboard.KeyboardAwareContext
import app.keyboard.KeyboardAware
import app.util.ActivityExt
import app.util.LifecycleOwnerUtils.runOnDestroy
import webview.interceptor.InterceptContext
import webview.interceptor.OfflineConfig
import robot.LoginCheck
import robot.LoginCheckApi
import app.web2.WebNavigator
import network.NetworkManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.seq.ServiceLocator
import wallet.WalletRefreshEvent
import app.web3.WebViewUtils
import webview.WebContainer
import kotlin.reflect.KClass

/**
 * The three delegates are created per instance while the fragment is constructed, so the
 * WebNavigator lookup runs before any lifecycle callback; members called below without a receiver,
 * such as onWebContainerAttached and initKeyboardListener, come from them.
 */
class BizWebFragment : BaseFragment(), WebContainerListener by ServiceLocator.get(
    WebNavigator::class.java
).createWebContainerListener(), LoginCheckApi by LoginCheck(), KeyboardAware by KeyboardAwareContext() {

    companion object {
        const val ARGUMENTS_KEY = "ARGUMENTS_KEY"
        const val TITLE_PARAM_KEY = "TITLE_PARAM_KEY"
        const val BUNDLE_NAME_KEY = "BUNDLE_NAME_KEY"
        const val ENTRY_PATH_KEY = "ENTRY_PATH_KEY"
        const val PAGE_IMMERSIVE = "PAGE_IMMERSIVE"
        const val TOOLBAR_BG_COLOR_KEY = "TOOLBAR_BG_COLOR_KEY"
        const val TOOLBAR_TINT_COLOR_KEY = "TOOLBAR_TINT_COLOR_KEY"
        const val STATUS_BAR_TEXT_TYPE = "STATUS_BAR_TEXT_TYPE"
        const val QUERY_PARAMS = "QUERY_PARAMS"

        /**
         * Arguments may be null, but the lazy properties that use requireArguments will then throw
         * on first read; only the two toolbar colors and mQueryParams tolerate missing arguments.
         */
        fun newInstance(arguments: Bundle?): BizWebFragment {
            return BizWebFragment().apply {
                this.arguments = arguments
            }
        }
    }

    private var fileChooserLauncher: ActivityResultLauncher<String>? = null

    /**
     * Set by onShowFileChooser and cleared after the picker result, so at most one chooser request
     * is pending at a time.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    override val layoutResId: Int = R.layout.web_biz_web_fragment_layout

    val bundleName: String by lazy {
        requireArguments().getString(BUNDLE_NAME_KEY, "")
    }

    val entryPath: String by lazy {
        requireArguments().getString(ENTRY_PATH_KEY, "")
    }

    val mTitle: String by lazy {
        requireArguments().getString(TITLE_PARAM_KEY, "")
    }

    val mStatusBarTextType: String by lazy {
        // Any value other than "dark" clears the light status bar in onViewBound.
        requireArguments().getString(STATUS_BAR_TEXT_TYPE, "dark")
    }

    val mPageImmersive: Int by lazy {
        requireArguments().getInt(PAGE_IMMERSIVE, 0)
    }

    val TOOLBAR_BG_COLOR: Int by lazy {
        // A missing or empty string falls back to the theme color, and so does a null result from
        // runSafely; for example "#FF0000" is parsed into an opaque red int.
        arguments?.getString(TOOLBAR_BG_COLOR_KEY)?.takeIf { it.isNotEmpty() }?.let {
            runSafely { Color.parseColor(it) }
        } ?: getColor(R.color.bg_default_primary)
    }

    val TOOLBAR_TINT_COLOR: Int by lazy {
        arguments?.getString(TOOLBAR_TINT_COLOR_KEY)?.takeIf { it.isNotEmpty() }?.let {
            runSafely { Color.parseColor(it) }
        } ?: getColor(R.color.icon_default_primary)
    }

    val mQueryParams: Bundle? by lazy {
        arguments?.getBundle(QUERY_PARAMS)
    }

    /**
     * Built on first access with requireContext, so it must not be read before the fragment is
     * attached; BizWebView is supplied as the view factory.
     */
    val webContainer: WebContainer by lazy {
        val mContext = requireContext()
        ServiceLocator.get(WebNavigator::class.java).createWebContainer(mContext) {
            BizWebView(mContext)
        }
    }

    val containerConfig: InterceptContext by lazy {
        val bundleName = bundleName
        // An empty bundle name finishes the host activity, but the config is still built and
        // returned.
        if (bundleName.isEmpty()) {
            finishActivity()
        }
        val assetsFile = entryPath.takeIf { it.isNotEmpty() } ?: "index.html"
        val offlineConfig = OfflineConfig(
            bundleName,
            assetsFile,
            NetworkManager.getBaseUrl(),
            NetworkManager.getBaseUrl()
        )
        // Query params are copied after night_mode, so a night_mode key in them overrides it.
        // Values go through toString, so {page: 2} becomes "2" and a null value becomes "null".
        val urlParams = mutableMapOf("night_mode" to if (isDarkMode()) "1" else "0")
        mQueryParams?.let { params ->
            params.keySet().forEach {
                urlParams[it] = params[it].toString()
            }
        }
        InterceptContext(
            null,
            offlineConfig,
            urlParams,
            BizWebView.defaultHeaders()
        )
    }

    override fun createBinding(rootView: View): BizWebFragmentBinding {
        return BizWebFragmentBinding.bind(rootView).apply {
            // Gives layout expressions access to the fragment's properties, such as mTitle and the
            // toolbar colors.
            viewModel = this@BizWebFragment
        }
    }

    override val binding: BizWebFragmentBinding?
        get() = super.binding as? BizWebFragmentBinding

    override fun shouldRegisterEvents() = true

    override fun onBackPressed(): Boolean {
        // Back first walks the web history; the host handles Back only when there is none.
        if (webContainer.webView.canGoBack()) {
            webContainer.webView.goBack()
            return true
        }
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The launcher is registered here, before the fragment starts, as the activity-result API
        // requires. A null uri means the user cancelled and is passed to WebView as null.
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            fileChooserCallback?.let {
                if (uri == null) {
                    it.onReceiveValue(null)
                } else {
                    it.onReceiveValue(arrayOf(uri))
                }
            }
            fileChooserCallback = null
        }
        activity?.let { ActivityExt.setStatusBarColor(it, true, TOOLBAR_BG_COLOR) }
        bindFragment(this)
        // bindFragment runs before super.onViewCreated, and onWebContainerAttached runs after it;
        // the call creates webContainer here if nothing has read it yet.
        super.onViewCreated(view, savedInstanceState)
        onWebContainerAttached(this, webContainer)
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        if (mStatusBarTextType == "dark") {
            activity?.let { ActivityExt.setLightStatusBar(it) }
        } else {
            activity?.let { ActivityExt.clearLightStatusBar(it) }
        }
        // -1 is MATCH_PARENT for both width and height.
        binding?.webContainer?.addView(webContainer.containerView, FrameLayout.LayoutParams(-1, -1))
        // Reading containerConfig here triggers its lazy build, including the possible finish.
        webContainer.setClient(containerConfig)
        webContainer.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileChooserParams?.acceptTypes?.joinToString(",")
                // Returning false without a callback leaves the request to WebView's default
                // handling.
                fileChooserCallback = filePathCallback ?: return false
                fileChooserLauncher?.launch("image/*")
                return true
            }
        })
        webContainer.webView.getSettings().setDisplayZoomControls(false)
        webContainer.bridge.callRouter.also { state ->
            state.whenReady {
            }
            state.whenLoadComplete {
            }
        }
        initKeyboardListener(requireActivity(), object : ContextCallback {
            override fun onCancelled() {}
            override fun onStateChanged(state: Int) {}
        }, null, viewLifecycleOwner, requireActivity().window)
        runOnDestroy(viewLifecycleOwner) {
        }

        onKeyboardVisible {
            // While the keyboard shows, every margin equals the toolbar's top padding; it is reset
            // to 0 when the keyboard hides.
            binding?.webContainer?.setAllMargins(binding?.toolbarLayout?.paddingTop ?: 0)
        }

        onKeyboardHidden {
            binding?.webContainer?.setAllMargins(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // assets_page is a valid eventName but sends no page_view event.
        if (eventName.isNotEmpty() && eventName != "assets_page") {
            Event("page_view", mutableMapOf("page" to eventName)).send()
        }
    }

    override val eventName: String
        get() = when {
            // The first match wins, so a path containing both "max-claw" and "library" reports
            // maxclaw_init_page.
            entryPath.contains("max-claw") -> "maxclaw_init_page"
            entryPath.contains("max-hermes") -> "maxhermes_init_page"
            entryPath.contains("library") -> "assets_page"
            else -> ""
        }

    fun closeFragment() {
        finishActivity()
    }

    override fun onDestroyView() {
        // Any pending chooser is answered with null before the web view is destroyed.
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = null
        WebViewUtils.destroyWebView(webContainer.webView)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWalletEvent(event: WalletRefreshEvent) {
        // Events that arrive while the fragment is inactive are dropped rather than queued.
        if (isFragmentActive()) {
            webContainer.bridge.callJsWithCallBack("refreshMembership", null, CallJsCallback())
        }
    }

    /**
     * Takes any result type and ignores the result; it only stores the cancel runnable that the
     * bridge gives it.
     */
    class CallJsCallback : BridgeCallback<Any> {
        private val resultClass: KClass<Any> = Any::class

        override fun getResultClass(): KClass<Any> {
            return resultClass
        }

        override fun getCancelRunnable(): Runnable? = cancelRunnable

        override fun setCancelRunnable(runnable: Runnable?) {
            cancelRunnable = runnable
        }

        private var cancelRunnable: Runnable? = null

        override fun onResult(t: Any?) {

        }

    }


}
