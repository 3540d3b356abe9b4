package interceptor

import android.webkit.WebResourceRequest
import app.multiplatform.AppBundle
import app.multiplatform.BundleLocation
import webview.interceptor.InterceptContext
import webview.interceptor.InterceptResult
import webview.interceptor.Interceptor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs a web view's requests through its interceptors in order; the first that answers wins.
 * When a main-frame page comes from a bundle, the request handlers learn which bundle it is.
 */
class RequestManager {
    private val interceptors = CopyOnWriteArrayList<Interceptor>()
    private val handlers = CopyOnWriteArrayList<(AppBundle) -> Unit>()

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun addRequestHandler(func: (AppBundle) -> Unit) {
        handlers.add(func)
    }

    fun interceptRequest(context: InterceptContext?, request: WebResourceRequest): InterceptResult? {
        for (interceptor in interceptors) {
            val result = try {
                interceptor.intercept(context, request)
            } catch (e: java.io.IOException) {
                null
            } ?: continue
            val info = result.bundleInfo
            if (result.isMainFrame && info != null) {
                val bundle = AppBundle(BundleLocation.OFFLINE, info.name, info.version, info.md5)
                handlers.forEach { it(bundle) }
            }
            return result
        }
        return null
    }
}
