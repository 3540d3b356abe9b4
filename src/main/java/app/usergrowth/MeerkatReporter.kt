/*
 * Builds and posts three reports to meerkat-reporter endpoints on the host from initParams, each
 * run on appEnv.scope, and parses the raw JSON reply with NetworkUtils.gson. buildActiveParam
 * gathers identifiers into an AppActiveParam, which relinkResponse builds itself and
 * reportAppActive receives from its caller. Each request sends the web user agent under both the
 * "ua" and "User-Agent" headers and again inside the body. The top-level cachedUserAgent and
 * lastUpdateTime are shared state behind getUserAgent, which feeds network_type in the app-active
 * report.
 */
package app.usergrowth

import android.content.Context
import android.os.Build
import app.config6.UserGrowthManager
import app.network.AppEnvironment
import app.network2.NetworkUtils
import app.relink.AppActiveParam
import app.relink.RelinkResponse
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import nortalio.info.DeviceInfo
import nortalio.info.InitParams

/**
 * Holds the last result of NetworkUtils.getNetworkType; only getUserAgent reads or writes it.
 */
var cachedUserAgent: String = ""

/**
 * Epoch millis of the last refresh; starting at 0 makes the first getUserAgent call always
 * refresh.
 */
var lastUpdateTime: Long = 0

const val cacheIntervalMs: Long = 5000

suspend fun buildActiveParam(
    appEnv: AppEnvironment,
    initParams: InitParams,
    deviceInfo: DeviceInfo
): AppActiveParam {
    val projectName = initParams.projectName
    val appId = initParams.readAppIdValue()
    val appVersion = initParams.versionName
    // This one value later fills both user-agent headers and the ua body property.
    val userAgent = UserGrowthRepo.getWebUA(appEnv)
    val deviceId = deviceInfo.readDeviceId()
    val androidId = deviceInfo.readAndroidId()
    val oaId = deviceInfo.readOaid()
    val channel = initParams.readChannelCopy()
    val sysLanguage = initParams.systemLanguage
    val sysRegion = initParams.systemRegion
    return AppActiveParam(
        projectName,
        appId,
        appVersion,
        userAgent,
        deviceId,
        androidId,
        oaId,
        channel,
        sysLanguage,
        sysRegion
    )
}

// Returns the network type, refreshed at most once every cacheIntervalMs.
fun getUserAgent(context: Context): String {
    // The check is strictly greater: refreshed at 1000, a call at 6000 gives 5000 and reuses the
    // cache, while a call at 6001 refreshes.
    if (System.currentTimeMillis() - lastUpdateTime > cacheIntervalMs) {
        // The timestamp advances before the fetch, so if getNetworkType throws, the old value is
        // kept for the next interval.
        lastUpdateTime = System.currentTimeMillis()
        cachedUserAgent = NetworkUtils.getNetworkType(context)
    }

    return cachedUserAgent
}

suspend fun relinkResponse(
    appEnv: AppEnvironment,
    initParams: InitParams,
    deviceInfo: DeviceInfo,
    convertChannel: String,
    onProperties: (JsonObject) -> Unit
): RelinkResponse = withContext(appEnv.scope) {
    val activeParam = buildActiveParam(appEnv, initParams, deviceInfo)
    val networkClient = appEnv.networkClient
    val domain = initParams.host
    // projectName is sent twice, as project and as appCode.
    val queryParams = hashMapOf(
        "project" to activeParam.projectName,
        "convertChannel" to convertChannel,
        "appCode" to activeParam.projectName
    )
    val headers = hashMapOf(
        "ua" to activeParam.userAgent,
        "User-Agent" to activeParam.userAgent
    )
    val body = JsonObject().apply {
        addProperty("deviceId", activeParam.deviceId)
        addProperty("lib", "Android")
        addProperty("os", "Android")
        // The device clock at the moment the body is built.
        addProperty("time", System.currentTimeMillis())
        val properties = JsonObject()
        properties.addProperty("android_id", activeParam.androidId)
        properties.addProperty("ip", "")
        properties.addProperty("ip_region", "")
        properties.addProperty("ua", activeParam.userAgent)
        properties.addProperty("app_id", activeParam.appId)
        properties.addProperty("app_version", activeParam.appVersion)
        properties.addProperty("os_version", Build.VERSION.RELEASE)
        // sdk_version carries the same app version name as app_version.
        properties.addProperty("sdk_version", activeParam.appVersion)
        // The callback runs before properties is attached, so the caller can add keys or replace
        // existing ones in the nested object.
        onProperties(properties)
        add("properties", properties)
    }
    val resp = networkClient.postJsonRaw(
        domain,
        "meerkat-reporter/api/report/channel-convert",
        queryParams,
        body,
        headers
    )
    NetworkUtils.gson.fromJson(resp, object : TypeToken<RelinkResponse>() {}.type)
}

/**
 * Unlike relinkResponse, this takes an already built AppActiveParam, so the caller controls when
 * identifiers are read.
 */
suspend fun reportAppActive(
    appEnv: AppEnvironment,
    initParams: InitParams,
    activeParam: AppActiveParam
): RelinkResponse = withContext(appEnv.scope) {
    val networkClient = appEnv.networkClient
    val domain = initParams.host
    val queryParams = hashMapOf<String, Any>(
        "project" to activeParam.projectName,
    )
    val headers = mapOf(
        "ua" to activeParam.userAgent,
        "User-Agent" to activeParam.userAgent
    )
    val body = JsonObject().apply {
        addProperty("deviceId", activeParam.deviceId)
        addProperty("lib", "Android")
        val properties = JsonObject().apply {
            addProperty("android_id", activeParam.androidId)
            addProperty("ua", activeParam.userAgent)
            addProperty("oaid", activeParam.oaId)
            addProperty("channel", activeParam.channel)
            addProperty("app_id", activeParam.appId)
            addProperty("event_time", System.currentTimeMillis())
            // Comes from the cached helper, so reports within five seconds of each other share one
            // network type.
            addProperty("network_type", getUserAgent(appEnv.getContext()))
            addProperty("sys_language", activeParam.sysLanguage)
            addProperty("sys_region", activeParam.sysRegion)
            // The backslash keeps Kotlin from reading $appVersion as a template, so the key is
            // sent with a literal dollar sign.
            addProperty("\$appVersion", activeParam.appVersion)
        }
        // Provider params are merged only after every fixed key is set.
        NetworkUtils.addMapToJsonObject(properties, UserGrowthManager.collectProviderParams())
        add("properties", properties)
    }
    val responseJson =
        networkClient.postJsonRaw(
            domain,
            "meerkat-reporter/api/report/app-active",
            queryParams,
            body,
            headers
        )
    return@withContext NetworkUtils.gson.fromJson(responseJson, object : TypeToken<RelinkResponse>() {}.type)
}

suspend fun updateMeerkatRequest(
    appEnv: AppEnvironment,
    appsFlyerId: String,
    deviceId: String,
    initParams: InitParams,
    map: Map<String, Any>? = null
): Any? = withContext(appEnv.scope) {
    val userAgent = UserGrowthRepo.getWebUA(appEnv)
    val networkClient = appEnv.networkClient
    val domain = initParams.host
    val queryParams = hashMapOf(
        "appCode" to initParams.projectName
    )
    val headers = hashMapOf(
        "ua" to userAgent,
        "User-Agent" to userAgent
    )
    val body = JsonObject().apply {
        // The templates send both ids as strings, whatever their declared type.
        addProperty("monitorId", "${initParams.monitorId}")
        addProperty("trackChannelId", "${initParams.trackChannelId}")
        addProperty("deviceId", deviceId)
        addProperty("convertTime", System.currentTimeMillis())
        val convertInfo = JsonObject().apply {
            addProperty("appsflyerId", appsFlyerId)
            addProperty("user_id", appEnv.getUserId())
            addProperty("\$lib", "Android")
            // Any failure while merging the optional map is swallowed, so the report is still sent
            // with whatever keys were added before the throw.
            if (map != null) {
                try {
                    NetworkUtils.addMapToJsonObject(this, map)
                } catch (ignored: Throwable) {
                }
            }
        }
        // Convert params from UserGrowthManager are merged after the caller's map.
        val providerParams = UserGrowthManager.getConvertParams()
        NetworkUtils.addMapToJsonObject(convertInfo, providerParams)
        add("convertInfo", convertInfo)
    }
    val responseJson =
        networkClient.postJsonRaw(
            domain,
            "meerkat-reporter/api/report/convert",
            queryParams,
            body,
            headers
        )
    // Parsing to Any yields Gson's generic tree of maps, lists and numbers rather than a typed
    // response.
    return@withContext NetworkUtils.gson.fromJson(responseJson, object : TypeToken<Any>() {}.type)
}
