/*
 * Shows one web page in a WebView, taking its address, title, optional request headers and a
 * wallet-refresh flag from the fragment arguments, each read lazily on first use. onViewCreated
 * configures the main WebView and installs a chrome client that creates pop-up child windows,
 * fills in the page title and runs the system file picker. It then loads the URL, passing headers
 * only when some were given. Child windows are collected in webViews, and the page's pending file
 * request is held in fileChooserCallback. onDestroyView answers that request and destroys the
 * children, while the main view is destroyed through a one-time destroy hook.
 */
package com.pelneren.yingshi.business.web.impl.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.business.share.api.ShareController
import com.pelneren.yingshi.business.share.api.ShareRequest
import com.pelneren.yingshi.business.share.api.ShareSession
import com.pelneren.yingshi.business.web.impl.R
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.runSafely
import app.coroutine.AppDispatchers
import web.databinding.WebFragmentBinding
import app.util.LifecycleOwnerUtils.runOnDestroyOnce
import app.paging.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.Logger
import app.wallet.WalletApi
import app.web2.WebExtraParams
import app.web2.WebNavigator
import app.web3.SceneWebViewClient
import app.web3.WebViewUtils

/**
 * 通用WebFragment展示
 *
 */
class WebFragment : BaseFragment() {

    override val layoutResId: Int get() = layoutId

    override fun createBinding(view: View): WebFragmentBinding {
        // Passes this fragment to the binding as its view model.
        return WebFragmentBinding.bind(view).apply { setViewModel(this@WebFragment) }
    }

    override val viewBinding: WebFragmentBinding?
        get() = super.viewBinding as? WebFragmentBinding

    /**
     * Returning true consumes the back press: while the WebView has history it goes back one page,
     * and only on the first page does the base class decide.
     */
    override fun isBlocked(): Boolean {
        if (viewBinding?.webView?.canGoBack() == true) {
            viewBinding?.webView?.goBack()
            return true
        }
        return super.isBlocked()
    }

    fun finishActivity() {
        activity?.finish()
    }

    /**
     * Opens the share panel for the current URL. The dismiss callback receives a link content that
     * has the URL in its first and last fields and empty strings in between.
     */
    fun showShareDialog() {
        ServiceLocator.get<ShareController>().showShareUrlPanel(
            object : ShareSession {
                override fun setResultCallback(result: (ShareRequest.ImageContent) -> Unit) =
                    ShareSession.ShareSessionKt.resultCallback(this, result)
                override fun getShareEventParams() = ShareSession.ShareSessionKt.getShareEventParams(this)
                override fun getPendingTask(): Nothing? = null // a link share has no pending task
                override fun setDismissCallback(result: (LinkShare.Content) -> Unit) {
                    result(LinkShare.Content(url, "", "", "", url))
                }
            },
            childFragmentManager,
            null,
        )
    }

    fun showMoreDialog() {
        WebMoreActionDialogFragment.show(url, childFragmentManager)
    }

    /**
     * Both flags fall back to false when the arguments are null or the key is absent.
     */
    val showMore by lazy { arguments?.getBoolean(SHOW_MORE_KEY, false) ?: false }
    val showShare by lazy { arguments?.getBoolean(SHOW_SHARE_KEY) ?: false }


    private val layoutId = R.layout.web_fragment
    // WebView加载的URL地址
    private val url by lazy { requireArguments().getString(URL_KEY, "") }

    /**
     * A missing key gives an empty string, and onReceivedTitle only fills the title view from the
     * page when this value is empty.
     */
    private val title by lazy { requireArguments().getString(TITLE_KEY, "") }

    // 额外的字段
    private val extraParams by lazy {
        // Null both when the key is missing and when the stored value is not a WebExtraParams, so
        // headers and wallet refresh are then off.
        requireArguments().getSerializable(EXTRA_PARAMS_KEY) as? WebExtraParams
    }

    // 动态创建的子窗口 WebView，销毁时统一释放
    private val webViews = mutableSetOf<WebView>()
    /**
     * The wallet refetch is launched on a new main-dispatcher scope rather than the fragment's
     * own, so it is not cancelled by this destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (extraParams?.isWalletRefreshEnabled == true) {
            CoroutineScope(AppDispatchers.Main).launch {
                ServiceLocator.get<WalletApi>().fetchWalletDetail()
            }
        }
    }

    override fun onDestroyView() {
        // 中止上次选择
        fileChooserCallback?.onReceiveValue(null)
        // Clearing the field stops a late picker result from answering a request the page has
        // already been told was cancelled.
        fileChooserCallback = null
        // 销毁所有动态添加的 WebView
        webViews.forEach { webView ->
            WebViewUtils.destroyWebView(webView)
        }
        // Emptied after destroying, so a recreated view starts with no old child references.
        webViews.clear()

        super.onDestroyView()
    }

    /**
     * Holds the page's open file request from onShowFileChooser until the picker result or
     * onDestroyView answers it. WebView expects each request to receive exactly one value.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private var activityResultLauncher: ActivityResultLauncher<String>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The GetContent contract takes a single MIME type string and returns one picked Uri, or
        // null when nothing is picked.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { result ->
            Logger.info(TAG) { "choose result :${result}" }
            // A null result (nothing picked) answers the page with null, so the selection ends.
            val uris = result?.let { arrayOf(it) }
            fileChooserCallback?.onReceiveValue(uris)
            // Cleared so that each request is answered only once.
            fileChooserCallback = null
        }

        // Every setup step below is skipped when there is no binding.
        viewBinding?.let { binding ->
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.builtInZoomControls = false // 禁用缩放
            binding.webView.settings.displayZoomControls = false // 隐藏缩放控件
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.allowFileAccess = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            // runSafely wraps this change. The suffix appended here makes the later endsWith check
            // skip a second append.
            runSafely {
                binding.webView.settings.userAgentString =
                    "${binding.webView.settings.userAgentString} ${WebNavigator.userAgentSuffix}"
            }
            // Together with multiple-window support, these settings let pop-up requests from the
            // page reach onCreateWindow below.
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            //是否允许多窗口加载
            binding.webView.settings.setSupportMultipleWindows(true)
            WebView.setWebContentsDebuggingEnabled(false)

            binding.webView.webChromeClient = object : WebChromeClient() {

                // Builds a new WebView for each pop-up request and hands it to the engine through
                // the WebViewTransport carried in resultMsg; returning false declines the window.
                // The child is never added to the layout. Its client sends every URL it would load
                // to an outside app through ACTION_VIEW, so a pop-up link opens outside this
                // screen.
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    Logger.warn(TAG) { "onCreateWindow" }
                    // With no context the fragment is detached, so the window is refused.
                    val childView = context?.let { WebView(it) } ?: return false
                    webViews.add(childView) // 重要：记录引用，这样才能销毁
                    childView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            try {
                                // 调用系统应用处理URL
                                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                                // If no app can handle the URL, the exception is printed and the
                                // URL is still reported as handled, so nothing loads in the child.
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // 返回 true 表示已处理该 URL
                            return true
                        }
                    }
                    childView.settings.javaScriptEnabled = true
                    childView.settings.builtInZoomControls = true // 显示缩放工具
                    childView.settings.domStorageEnabled = true
                    childView.settings.allowFileAccess = true
                    childView.settings.useWideViewPort = true
                    childView.settings.loadWithOverviewMode = true
                    childView.settings.javaScriptCanOpenWindowsAutomatically = true
                    //是否允许多窗口加载
                    childView.settings.setSupportMultipleWindows(true)
                    WebView.setWebContentsDebuggingEnabled(false)


                    // The child can only be delivered through a transport in the message, so
                    // without one it is untracked and destroyed before the window is refused.
                    val transport: WebView.WebViewTransport? =
                        resultMsg?.obj as? WebView.WebViewTransport
                    if (transport == null) {
                        webViews.remove(childView) // 移除引用
                        WebViewUtils.destroyWebView(childView)
                        return false
                    }

                    transport.webView = childView
                    // Sending comes after transport.webView is assigned, because the engine reads
                    // the child from the transport when the message arrives.
                    resultMsg?.sendToTarget()
                    return true
                }

                override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                    // A title from the arguments takes precedence. A page title is shown only when
                    // that argument was empty and the fragment is active.
                    if (title.isNullOrEmpty() && !receivedTitle.isNullOrEmpty() && isFragmentActive()) {
                        binding.titleView.text = receivedTitle
                    }
                }

                // Passes the page's file request to the system content picker and keeps the
                // callback until the launcher result arrives. Returning true tells the page that
                // an answer will follow.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    val type = fileChooserParams?.acceptTypes?.joinToString()
                    Logger.info(TAG) { "onShowFileChooser type:$type" }
                    // Without a callback there is nothing to answer, so the default handling is
                    // kept.
                    if (filePathCallback == null) return false

                    fileChooserCallback = filePathCallback

                    return try {
                        activityResultLauncher?.launch(type.takeIf { !it.isNullOrBlank() } ?: "*/*")
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            // A mutable copy owned by this fragment is shared with SceneWebViewClient. Whether it
            // is empty decides which loadUrl overload is used below.
            val usedHeaders = (extraParams?.headers ?: emptyMap()).toMutableMap()
            binding.webView.webViewClient = SceneWebViewClient(usedHeaders)
            binding.webView.isScrollContainer = true

            with(binding.webView) {
                settings.apply {
                    // The suffix is already present unless runSafely swallowed a failure earlier,
                    // so this check keeps it from appearing twice.
                    if (!userAgentString.endsWith(WebNavigator.userAgentSuffix)) {
                        userAgentString =
                            "$userAgentString ${WebNavigator.userAgentSuffix}"
                    }
                }

                // The main WebView is destroyed once through the fragment's destroy hook,
                // separately from the child windows released in onDestroyView.
                runOnDestroyOnce(this@WebFragment) {
                    WebViewUtils.destroyWebView(this)
                }

                if (usedHeaders.isEmpty()) {
                    loadUrl(this@WebFragment.url)
                } else {
                    loadUrl(this@WebFragment.url, usedHeaders)
                }
            }
            // When the argument title is empty, the title view waits for onReceivedTitle instead.
            if (title.isNotEmpty()) {
                binding.titleView.text = title
            }
        }
    }

    companion object {

        const val TAG = "WebFragment"

        // 约定传递参数的key
        public const val ARGUMENTS_KEY = "ARGUMENTS_KEY"
        // 链接地址key
        public const val URL_KEY = "url"
        public const val TITLE_KEY = "title"
        public const val SHOW_MORE_KEY = "showMore"
        public const val SHOW_SHARE_KEY = "showShare"
        // 额外的字段
        public const val EXTRA_PARAMS_KEY = "extraParams"

        /**
         * A null bundle leaves the arguments null, so the lazy url, title and extraParams reads
         * throw through requireArguments, while showMore and showShare fall back to false.
         */
        fun newInstance(bundle: Bundle?): WebFragment {
            return WebFragment().apply {
                arguments = bundle
            }
        }

        /**
         * 判断本地加载的H5的host是不是可信域名
         */
        fun isAllowedHost(url: String): Boolean {
            // Compares only the parsed host, as an exact string, against the fixed list, ignoring
            // scheme, port and path. A URL without a host returns false, and a parse exception is
            // printed and returns false. Repeated entries in the list do not change the result.
            try {
                val host = Uri.parse(url).host ?: return false
                val trustedHosts = listOf(
                    "alpha-staging.internal.example", "alpha-qa.internal.example",
                    "product.example", "beta-staging.internal.example", "beta-qa-west.internal.example",
                    "alpha-qa.internal.example", "beta-qa-west.internal.example",
                    "beta-staging.internal.example", "assistant-global.example", "assistant-home.example")
                if (trustedHosts.contains(host)) {
                    return true
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }
}
