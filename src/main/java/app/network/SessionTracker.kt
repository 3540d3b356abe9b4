package app.network

import nortalio.info.DeviceInfo
import nortalio.info.InitParams

/** A third-party attribution provider that UserGrowthManager initialises and asks for params. */
interface SessionTracker {
    fun init(growthHost: AppEnvironment, params: InitParams, deviceInfo: DeviceInfo)

    fun setEnabled(enabled: Boolean)

    /** Default reset is a no-op, so implementations keep their state unless they override it. */
    fun reset() {}

    /** The provider's extra convert params; none by default (a fresh map each call). */
    suspend fun getExtraParams(): Map<String, Any> = mutableMapOf()

    /** The provider's params, merged into the active report. */
    fun getParams(): Map<String, Any>

    fun setEventSender(listener: EventSender)
}
