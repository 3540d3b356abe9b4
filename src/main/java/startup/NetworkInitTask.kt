package startup

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import init.InitTask
import network.NetworkManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * Starts the network layer: NetworkManager.init with the app's config, on the main thread before
 * any task that sends a request. Every base URL (online and test, primary and secondary) is the
 * system property [BASE_URL_PROPERTY] when it is set (a run on this machine points it at the
 * backend stand-in); without it the app has no backend here and uses [DEFAULT_BASE_URL].
 *
 * AppHelper lists it right after MmkvInitTask.
 */
class NetworkInitTask : InitTask {
    override fun onApplicationCreateMainThread(application: Application) {
        NetworkManager.init(Config(application))
    }

    /** What NetworkManager and its interceptors read from the config. */
    class Config(private val application: Application) : netconfig.NetworkConfig {
        private val gson = Gson()

        override fun getContext(): Context = application
        override fun getGson(): Gson = gson
        override fun isOnlineEnv(): Boolean = true
        override fun getOnlineBaseUrl(): String = baseUrl()
        override fun getOnlinePrimaryUrl(): String = baseUrl()
        override fun getOnlineSecondaryUrl(): String = baseUrl()
        override fun getTestBaseUrl(): String = baseUrl()
        override fun getTestPrimaryUrl(): String = baseUrl()
        override fun getTestSecondaryUrl(): String = baseUrl()
        override fun getInterceptors(): List<Interceptor> = listOf(app.token.TokenInterceptor(), Interceptor { chain -> chain.proceed(toStandIn(chain.request())) })
        override fun log(level: Int, tag: String, msg: String) {
            Log.println(level, tag, msg)
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "yingshi.base_url"
        const val DEFAULT_BASE_URL = "http://localhost:8080"

        /**
         * Hosts the code names in full, outside the base URL (the cloud-task hosts,
         * `resource.taskhost.example` and its test and US forms), are in the reserved `.example` domain, which never
         * resolves: with [BASE_URL_PROPERTY] set, a request to one goes to the base URL's host.
         */
        @JvmStatic
        fun toStandIn(request: okhttp3.Request): okhttp3.Request {
            if (System.getProperty(BASE_URL_PROPERTY).isNullOrBlank() || !request.url.host.endsWith(".example")) return request
            val base = baseUrl().toHttpUrl()
            return request.newBuilder().url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()
        }

        /** The base URL of every service, with no trailing slash doubled by callers. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
    }
}
