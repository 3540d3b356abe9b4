package webview.interceptor

/**
 * What a web view is asked to load: a plain [url], or an offline bundle page ([offlineConfig])
 * served by the request interceptors, with query parameters and request headers.
 */
class InterceptContext @JvmOverloads constructor(
    val url: String?,
    val offlineConfig: OfflineConfig? = null,
    val queryParams: Map<String, String>? = null,
    val headers: Map<String, String>? = null,
)
