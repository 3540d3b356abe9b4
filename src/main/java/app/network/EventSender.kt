package app.network

import app.relink.RelinkResponse

/** 事件发送代理: where an attribution provider hands its conversions. */
interface EventSender {
    /** An AppsFlyer conversion, to be reported to the growth backend. */
    fun reportAfConvert(appsflyerId: String, data: Map<String, Any?>?)

    /** An attribution of [attributionName]; answers the relink response, if any. */
    suspend fun trackAttribution(attributionName: AttributionChannel, data: Map<String, Any?>?): RelinkResponse?
}
