package interceptor

import android.net.Uri
import webview.interceptor.InterceptContext

/** Builds the address a web view loads from an [InterceptContext]. */
object UrlBuilder {
    @JvmStatic
    fun build(context: InterceptContext?): String {
        if (context == null) return ""
        val offline = context.offlineConfig
        val query = LinkedHashMap<String, String>()
        val base = when {
            !context.url.isNullOrEmpty() -> context.url
            offline != null -> {
                // An offline page is requested at the bundle's address with the bundle and its
                // entry named in the query; SpecifyBundleInterceptor answers it from the bundle.
                query["_bundleName_"] = offline.bundleName
                query["_entryPath_"] = offline.entryPath ?: "index.html"
                offline.url ?: ""
            }
            else -> return ""
        }
        context.queryParams?.let { query.putAll(it) }
        if (query.isEmpty()) return base
        val builder = Uri.parse(base).buildUpon()
        query.forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        return builder.build().toString()
    }
}
