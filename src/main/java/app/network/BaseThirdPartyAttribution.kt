/*
 * Base for third-party attribution integrations: init stores the host, params and device info,
 * then runs the subclass's configure hook. Registered listeners later receive conversion results
 * and AppsFlyer conversion reports, and each listener call is isolated so one failure does not
 * stop the rest.
 */
package app.network

import app.brirarex.TaggedLogger
import nortalio.info.DeviceInfo
import nortalio.info.InitParams

/**
 * 第三方归因 SDK 的基类：保存初始化参数，并把转化结果分发给已注册的监听者
 */
abstract class BaseThirdPartyAttribution : SessionTracker, TaggedLogger {

    /**
     * Reading any lateinit field before init assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var growthHost: AppEnvironment
    lateinit var sdkParams: InitParams
    lateinit var deviceInfo: DeviceInfo

    /**
     * Duplicates are not filtered, so adding a listener twice makes it receive each notification
     * twice.
     */
    val listeners: MutableList<EventSender> = mutableListOf()

    /// - setDebugMode
    override fun setEnabled(enabled: Boolean) {
        logVerbose("setDebugMode: $enabled")
        applyDebugMode(enabled)
    }

    abstract fun applyDebugMode(enabled: Boolean)

    /// - registerConversionListener
    override fun setEventSender(listener: EventSender) {
        listeners.add(listener)
        logDebug("registerConversionListener: listener added, total: ${listeners.size}")
    }

    /**
     * 初始化 SDK 并配置归因追踪器
     */
    override fun init(growthHost: AppEnvironment, params: InitParams, deviceInfo: DeviceInfo) {

        logMethodStart("initialize",
            mapOf("appId" to params.readAppIdValue(),
                "deviceId" to deviceInfo.readDeviceId(),
                "isFirstLaunch" to deviceInfo.readFirstLaunch()))

        // Assigned before configure so subclasses can read these fields there.
        this.growthHost = growthHost
        this.sdkParams = params
        this.deviceInfo = deviceInfo

        try {
            configure()
            logWarning("initialize")
        } catch (e: Exception) {
            logMethodError("initialize", e)
            // Rethrown after logging so the caller sees the failure; the fields stay assigned.
            throw e
        }
    }

    abstract fun configure()

    suspend fun notifyConversionResult(attributionName: AttributionChannel, result: Map<String, Any?>?) {
        logAttribution(attributionName.value, result)
        // Listeners are called in registration order; an exception from one is logged and the loop
        // continues.
        for (listener in listeners) {
            try {
                listener.trackAttribution(attributionName, result)
            } catch (e: Exception) {
                logError("notifyConversionResult failed for listener", e)
            }
        }
    }
    fun notifyReportAfConvert(appsFlyerId: String, params: Map<String, Any?>?) {
        logDebug("notifyReportAfConvert: appsFlyerId=$appsFlyerId")
        for (listener in listeners) {
            try {
                listener.reportAfConvert(appsFlyerId, params)
            } catch (e: Exception) {
                logError("notifyReportAfConvert failed for listener", e)
            }
        }
    }
}
