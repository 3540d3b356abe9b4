package app.usergrowth

import android.app.Activity
import android.app.Application
import android.os.Build
import app.config6.UserGrowthManager
import app.context.AppContext
import app.event2.Event
import app.network.AppEnvironment
import app.network.AttributionChannel
import app.network.NetworkClient
import app.router.Router
import app.util.AppFrontBackHelper
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import com.google.gson.JsonObject
import init.InitTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import log.Logger
import network.NetworkManager
import nortalio.info.InitParams
import privacy.PrivacyController
import startup.NetworkInitTask
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Starts the growth SDK ([UserGrowthManager]) once the user has agreed to the privacy policy and
 * the device has its id: on a device the server registered as new it reports the app as active and hands the deferred deep link the server answers
 * with to the router. The host it runs on is this app: its scopes, network layer, events and
 * router, with the app's backend as the report host.
 */
@ClassValue(InitTask::class)
class UserGrowthInitTask : InitTask {
    override fun onStart(application: Application) {
        PrivacyController.doOnPrivacyGranted {
            // The device id (and whether the server saw this device for the first time) comes
            // with the device's registration.
            PrivacyController.doOnDeviceIdReady { deviceId, isNewDevice ->
                UserGrowthManager.init(initParams(application, deviceId, isNewDevice), Host(application))
            }
        }
    }

    private fun initParams(application: Application, deviceId: String, isNewDevice: Boolean): InitParams {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        val appInfo = AppContext.instance.getAppInfo()
        val locale = Locale.getDefault()
        return InitParams(
            application, 0, false, appInfo.isFirstLaunch(), isNewDevice,
            deviceId, PrivacyController.getOaidOrEmpty(),
            appInfo.getChannel(), info.versionName ?: "", info.versionCode, application.packageName,
            locale.language, locale.country, "", "", NetworkInitTask.baseUrl()
        )
    }

    /** The app as the growth SDK's host. */
    class Host(private val application: Application) : AppEnvironment {
        private val scope: CoroutineContext = SupervisorJob() + Dispatchers.Default
        private val ioScope: CoroutineContext = SupervisorJob() + Dispatchers.IO

        override fun getScope(): CoroutineContext = scope
        override fun getIoScope(): CoroutineContext = ioScope
        override fun getContext(): Application = application
        override fun getCurrentActivity(): Activity? = AppFrontBackHelper.getCurrentActivity()
        override fun getUserId(): String = AppContext.instance.getAppInfo().getUserId()

        override fun log(level: Int, tag: String, message: String) {
            Logger.log(tag) { message }
        }

        override fun reportEvent(event: String, params: Map<String, Any>) {
            Event(event, params).send()
        }

        /** The deep link the server attributes this install to is opened through the router. */
        override fun reportAttribution(channel: AttributionChannel, anid: String?, extra: Map<String, Any>?) {
            if (anid.isNullOrEmpty()) return
            val router = ServiceLocator.firstOrNullOf(Router::class.java) ?: return
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                router.openSchema(getCurrentActivity() ?: application, anid)
            }
        }

        override fun getNetworkClient(): NetworkClient = Client
    }

    /** Requests to `{host}/{path}` through the app's network layer; the body as text, null on failure. */
    object Client : NetworkClient {
        private fun url(host: String, path: String) = host.trimEnd('/') + "/" + path.trimStart('/')

        private fun query(params: Map<String, Any>?) = params?.mapValues { it.value.toString() } ?: emptyMap()

        private fun text(call: () -> retrofit2.Response<String>): String? = try {
            val response = call()
            response.body() ?: response.errorBody()?.string()
        } catch (e: Exception) {
            Logger.log("UserGrowth") { "request failed: $e" }
            null
        }

        override fun getRaw(host: String, path: String, params: Map<String, Any>?, headers: Map<String, String>?): String? =
            text { NetworkManager.apiService.get(url(host, path), query(params), headers ?: emptyMap(), null).execute() }

        override fun postJsonRaw(host: String, path: String, params: Map<String, Any>?, data: JsonObject, headers: Map<String, String>?): String? =
            text { NetworkManager.apiService.postJson(url(host, path), query(params), data, headers ?: emptyMap(), null).execute() }

        override fun deleteJsonRaw(host: String, path: String, params: Map<String, Any>?, headers: Map<String, String>?): String? =
            text { NetworkManager.apiService.delete(url(host, path), query(params), headers ?: emptyMap(), null).execute() }
    }
}
