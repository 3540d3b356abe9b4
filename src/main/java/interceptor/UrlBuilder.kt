package interceptor

import android.net.Uri
import webview.interceptor.InterceptContext

/** Builds the address a web view loads from an [InterceptContext]. */
object UrlBuilder {
    @JvmStatic
    fun build(context: InterceptContext?): String {
        if (context == null) return ""
        val offline = context.offlineConfig
        val base = when {
            !context.url.isNullOrEmpty() -> context.url
            offline != null -> {
                // Offline pages are addressed under the bundle's host and name; the interceptors
                // answer them from the unpacked bundle.
                val host = (offline.url ?: "").trimEnd('/')
                val entry = (offline.entryPath ?: "index.html").trimStart('/')
                "$host/${offline.bundleName}/$entry"
            }
            else -> return ""
        }
        val params = context.queryParams
        if (params.isNullOrEmpty()) return base
        val builder = Uri.parse(base).buildUpon()
        params.forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        return builder.build().toString()
    }
}
