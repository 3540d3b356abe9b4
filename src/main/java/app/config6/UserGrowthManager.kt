/*
 * Coordinates registered attribution providers and conversion reporting around a single
 * initialization step. Callers register SessionTracker providers first; init then stores the host
 * environment, the init params and the derived device info, initializes the providers already in
 * the list, gives each one a ConversionListener, and applies the debug flag. On a new device, init
 * also launches a background app-active report and passes the returned deeplink to the host.
 * Providers call back through ConversionListener, which either sends a one-time Meerkat update or
 * goes to handleAttributionCallback; that method keeps a comma-joined record of reported channels
 * so each channel is sent only once.
 */
package app.config6

import app.brirarex.GrowthLogger
import app.network.AppEnvironment
import app.network.AttributionChannel
import app.network.EventSender
import app.network.SessionTracker
import app.network2.NetworkUtils
import app.relink.RelinkResponse
import app.usergrowth.UserGrowthRepo
import app.usergrowth.buildActiveParam
import app.usergrowth.relinkResponse
import app.usergrowth.reportAppActive
import app.usergrowth.updateMeerkatRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nortalio.info.DeviceInfo
import nortalio.info.InitParams

/**
 * All state sits in one process-wide object, so every caller shares the registrations and flags,
 * and the collections are plain mutable ones with no locking.
 */
internal object UserGrowthManager {

    private const val TAG = "UserGrowthManager"

    /**
     * This is lateinit, so reading it before init assigns it throws; ConversionListener and
     * handleAttributionCallback both read it.
     */
    lateinit var growthHost: AppEnvironment
    /**
     * This becomes true once the device info is built and before the providers are initialized,
     * and it is never reset, so a later failure inside init still blocks any retry.
     */
    private var initialized = false
    lateinit var params: InitParams
    lateinit var deviceInfo: DeviceInfo
    /**
     * Only providers added before init receive init and a listener, but setDebugMode, reset and
     * the param collectors also reach providers added later.
     */
    private val providers = mutableListOf<SessionTracker>()
    private val conversionListeners = mutableMapOf<String, EventSender>()

    // The plain setter gets its own JVM name so it does not clash with setDebugMode(Boolean)
    @set:JvmName("updateDebugMode")
    var isDebugMode = false

    /**
     * Duplicates are not checked, so a provider registered twice is initialized twice and
     * contributes its params twice.
     */
    fun registerAttribution(provider: SessionTracker) {
        GrowthLogger.INSTANCE.logDebug(TAG, "registerAttribution: ${provider.javaClass.simpleName}")
        providers.add(provider)
        GrowthLogger.INSTANCE.logInfo(TAG, "Attribution provider registered, total providers: ${providers.size}")
    }

    fun registerConversionListener(key: String, listener: EventSender) {
        GrowthLogger.INSTANCE.logDebug(TAG, "registerConversionListener: key=$key")
        // Registering under a key that is already present replaces the earlier listener.
        conversionListeners[key] = listener
        GrowthLogger.INSTANCE.logInfo(TAG, "Conversion listener registered, total: ${conversionListeners.size}")
    }

    fun unregisterConversionListener(key: String) {
        GrowthLogger.INSTANCE.logDebug(TAG, "unregisterConversionListener: key=$key")
        conversionListeners.remove(key)
        GrowthLogger.INSTANCE.logInfo(TAG, "Conversion listener removed, remaining: ${conversionListeners.size}")
    }

    /**
     * A new-device run returns before the app-active report finishes, because that report runs in
     * a launched coroutine.
     */
    fun init(params: InitParams, host: AppEnvironment) {
        GrowthLogger.INSTANCE.logMethodStart(
            TAG,
            "init",
            mapOf(
                "appId" to params.readAppIdValue(),
                "deviceId" to params.getDeviceId(),
                "isFirstLaunch" to params.isFirstLaunch()
            )
        )

        // A repeat call leaves the host and params from the first successful call in place.
        if (initialized) {
            GrowthLogger.INSTANCE.logWarning(TAG, "SDK already initialized, skipping")
            return
        }
        try {
            growthHost = host
            this.params = params
            growthHost = host

            GrowthLogger.INSTANCE.attach(host, params.readDebugFlag())

            deviceInfo = buildDeviceInfo(params)
            GrowthLogger.INSTANCE.logInfo(
                TAG,
                "Device info generated: deviceId=${deviceInfo.readDeviceId()}, " +
                        "isFirstLaunch=${deviceInfo.readFirstLaunch()}"
            )

            // The flag is set before the providers start, so a provider that calls back into
            // handleAttributionCallback or getBaseParams from its own init is not rejected.
            initialized = true

            initializeAllProviders()
            setDebugMode(params.readDebugFlag())

            // Only a new device triggers the app-active request; a failure there is caught inside
            // the coroutine and never reaches init's outer catch.
            if (params.isNewDevice()) {
                CoroutineScope(growthHost.getScope()).launch {
                    try {
                        growthHost.reportEvent("app_active", mutableMapOf())
                        GrowthLogger.INSTANCE.logInfo(TAG, "Reporting app active...")

                        val activeParam = buildActiveParam(
                            appEnv = growthHost,
                            initParams = params,
                            deviceInfo = deviceInfo,
                        )

                        // 3. 请求后端接口
                        val response = reportAppActive(
                            appEnv = growthHost,
                            initParams = params,
                            activeParam = activeParam
                        )

                        GrowthLogger.INSTANCE.logInfo(TAG, "App active reported successfully")
                        // The host is told about the attribution on the IO context; a null
                        // response gives a null deeplink instead of skipping the call.
                        withContext(growthHost.getIoScope()) {
                            growthHost.reportAttribution(
                                AttributionChannel.MM_ACTIVE,
                                response?.dataCopy?.deeplinkCopy,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        GrowthLogger.INSTANCE.logException(TAG, "Failed to report app active", e)
                    }
                }
            }
            GrowthLogger.INSTANCE.logMethodEnd(TAG, "init")
        } catch (e: Exception) {
            GrowthLogger.INSTANCE.logMethodError(TAG, "init", e)
            // Errors are swallowed unless debug mode is on. If the failure happens before
            // setDebugMode runs, the flag still holds whatever value was set before init.
            if (isDebugMode) {
                throw e
            }
        }
    }

    /**
     * The Android id comes from the shared repo, and the other fields come from the init params.
     */
    private fun buildDeviceInfo(initParams: InitParams): DeviceInfo {
        return DeviceInfo(
            initParams.getDeviceId(),
            UserGrowthRepo.androidId,
            initParams.getOaid(),
            initParams.getVersionName(),
            initParams.isFirstLaunch()
        )
    }

    private fun initializeAllProviders() {
        GrowthLogger.INSTANCE.logMethodStart(
            TAG,
            "initializeAllProviders",
            mapOf("providerCount" to providers.size)
        )

        // Each provider has its own try, so one failing provider does not stop the rest, and each
        // receives a separate ConversionListener instance.
        providers.forEach { provider ->
            try {
                GrowthLogger.INSTANCE.logInfo(TAG, "Initializing provider: ${provider.javaClass.simpleName}")
                provider.init(growthHost, params, deviceInfo)
                provider.setEventSender(ConversionListener())
                GrowthLogger.INSTANCE.logInfo(
                    TAG,
                    "Provider initialized successfully: ${provider.javaClass.simpleName}"
                )
            } catch (e: Exception) {
                GrowthLogger.INSTANCE.logException(
                    TAG,
                    "Failed to initialize provider: ${provider.javaClass.simpleName}",
                    e
                )
            }
        }

        GrowthLogger.INSTANCE.logMethodEnd(TAG, "initializeAllProviders")
    }

    fun getBaseParams(): Map<String, Any> {
        // Before init the result is an empty map, because params and deviceInfo are not yet
        // assigned.
        if (!initialized) {
            return mutableMapOf()
        }
        return mapOf(
            "channel" to params.readChannelCopy(),
            "device_id" to deviceInfo.readDeviceId()
        )
    }

    /**
     * Maps are merged in registration order, so a later provider wins on a shared key: {x=1} from
     * A and then {x=2} from B gives {x=2}. Unlike getBaseParams, this does not check the
     * initialized flag.
     */
    fun collectProviderParams(): Map<String, Any> {
        val providerParams = mutableMapOf<String, Any>()
        providers.forEach { provider ->
            providerParams.putAll(provider.getParams())
        }
        return providerParams
    }

    /**
     * This uses the same last-wins merge as collectProviderParams, with each provider's extra
     * params instead of its regular ones.
     */
    internal suspend fun getConvertParams(): Map<String, Any> {
        val baseParams = mutableMapOf<String, Any>()
        // 1. 收集各提供者的附加参数
        providers.forEach { provider ->
            val extra = provider.getExtraParams()
            baseParams.putAll(extra)
        }
        return baseParams
    }

    /**
     * Before init this does nothing. After init every provider is reset, and a provider that
     * throws is logged and skipped.
     */
    fun onCustomConvert() {
        if (!initialized) {
            return
        }

        providers.forEach { provider ->
            try {
                GrowthLogger.INSTANCE.logInfo(
                    TAG,
                    "onCustomCovert provider: ${provider.javaClass.simpleName}"
                )
                provider.reset()
            } catch (e: Exception) {
                GrowthLogger.INSTANCE.logException(
                    TAG,
                    "Failed to onCustomCovert provider: ${provider.javaClass.simpleName}",
                    e
                )
            }
        }
    }

    /**
     * This can run before init; it also switches the logger on or off together with every
     * registered provider.
     */
    fun setDebugMode(enabled: Boolean) {
        GrowthLogger.INSTANCE.logInfo(TAG, "setDebugMode: $enabled")
        isDebugMode = enabled
        GrowthLogger.INSTANCE.setEnabled(enabled)

        providers.forEach { provider ->
            try {
                provider.setEnabled(enabled)
                GrowthLogger.INSTANCE.logDebug(
                    TAG,
                    "Debug mode updated for ${provider.javaClass.simpleName}"
                )
            } catch (e: Exception) {
                GrowthLogger.INSTANCE.logException(
                    TAG,
                    "Failed to set debug mode for ${provider.javaClass.simpleName}",
                    e
                )
            }
        }
    }

    private class ConversionListener : EventSender {
        override fun reportAfConvert(appsflyerId: String, data: Map<String, Any?>?) {
            // The flag is set only after updateMeerkatRequest returns without throwing, so a
            // failed attempt can be sent again. Two calls made before the first one completes can
            // both send.
            if (UserGrowthRepo.hasAFReported) return
            GrowthLogger.INSTANCE.logDebug(TAG, "reportAfConvert: appsflyerId=$appsflyerId")
            CoroutineScope(growthHost.getScope()).launch {
                try {
                    // Null values are dropped before sending, so {a=1, b=null} becomes {a=1}.
                    updateMeerkatRequest(
                        appEnv = growthHost,
                        appsFlyerId = appsflyerId,
                        deviceId = deviceInfo.readDeviceId(),
                        initParams = params,
                        map = data?.filterValues { it != null }?.mapValues { it.value!! }
                    )
                    UserGrowthRepo.hasAFReported = true
                    GrowthLogger.INSTANCE.logInfo(TAG, "Meerkat request updated successfully")
                } catch (e: Exception) {
                    GrowthLogger.INSTANCE.logException(TAG, "Failed to update Meerkat request", e)
                }
            }
        }
        override suspend fun trackAttribution(attributionName: AttributionChannel, data: Map<String, Any?>?): RelinkResponse? {
            return handleAttributionCallback(attributionName, data)
        }
    }

    /**
     * 处理归因回调
     * @param channel 归因名称
     * @param data 额外数据（可选）
     */
    internal suspend fun handleAttributionCallback(
        channel: AttributionChannel,
        data: Map<String, Any?>?
    ): RelinkResponse? {
        GrowthLogger.INSTANCE.logMethodStart(
            TAG,
            "handleAttributionCallback",
            mapOf(
                "attributionName" to channel.value,
                "hasData" to (data != null)
            )
        )

        // An uninitialized manager returns null here, before the lateinit fields would be read.
        if (!initialized) {
            GrowthLogger.INSTANCE.logWarning(
                TAG,
                "SDK not initialized, cannot handle attribution callback"
            )
            return null
        }

        val reported = UserGrowthRepo.reportedAttribution
        // The record is comma-joined. With nothing stored, the first write at 332 produces
        // "null,af"; splitting that gives [null, af], so af then matches and the next af callback
        // stops here.
        if (reported?.split(",")?.contains(channel.value) == true) {
            GrowthLogger.INSTANCE.logWarning(
                TAG,
                "Attribution already reported, attributionName=${channel.value}"
            )
            return null
        }

        try {
            // The relink request runs on the host's main scope context. A null result or a
            // non-zero code becomes a null response rather than an exception.
            val response = withContext(growthHost.getScope()) {
                GrowthLogger.INSTANCE.logInfo(TAG, "Sending relink response for ${channel.value}")
                val result = relinkResponse(
                    appEnv = growthHost,
                    initParams = params,
                    deviceInfo = deviceInfo,
                    convertChannel = channel.value,
                    onProperties = {
                        NetworkUtils.addMapToJsonObject(it, data ?: mutableMapOf())
                    }
                )

                if (result != null && result.codeCopy == 0) {
                    GrowthLogger.INSTANCE.logInfo(
                        TAG,
                        "Relink response success: deeplink=${
                            result.dataCopy?.deeplinkCopy
                        }"
                    )
                    result
                } else {
                    GrowthLogger.INSTANCE.logWarning(
                        TAG,
                        "Relink response failed with code: ${result?.codeCopy}"
                    )
                    null
                }
            }

            // The channel is recorded and the host notified even when the response is null, so a
            // failed relink is not retried for that channel.
            withContext(growthHost.getIoScope()) {
                GrowthLogger.INSTANCE.logDebug(TAG, "Notifying host of conversion success")
                val reported = "${UserGrowthRepo.reportedAttribution},${channel.value}"
                UserGrowthRepo.reportedAttribution = reported
                growthHost.reportAttribution(
                    channel,
                    response?.dataCopy?.deeplinkCopy,
                    data
                )
            }

            GrowthLogger.INSTANCE.logMethodEnd(TAG, "handleAttributionCallback")
            return response
        } catch (e: Exception) {
            GrowthLogger.INSTANCE.logMethodError(TAG, "handleAttributionCallback", e)
            return null
        }
    }
}
