/*
 * Builds named analytics events from a private copy of the caller's params, filled through chained
 * put methods, and reports them to SensorsDataAPI. On send, the event's own params are merged with
 * fresh common device, user and environment params and the UserGrowthManager base params, then
 * passed as a JSONObject to track. Until flush is called, send holds events in a shared
 * synchronized queue in the companion. flush marks the SDK initialized, drains that queue under
 * the same lock, calls ModelInfo.refresh, and then sends each held event in order.
 */
package app.event2

import android.os.Build
import app.config6.UserGrowthManager
import app.context.AppContext
import privacy.PrivacyController
import log.Logger
import app.web.WebVersion
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.util.Collections
import org.json.JSONObject

open class Event @JvmOverloads constructor(
    val name: String,
    params: Map<String, Any> = mutableMapOf()
) {
    /** A copy of the params given, so callers may pass any map, read-only ones too. */
    private val params: MutableMap<String, Any> = params.toMutableMap()

    /** The form Java callers use for the default params: a null map is empty; mask and marker are unused. */
    constructor(name: String, params: Map<String, Any>?, mask: Int, marker: Any?) : this(name, params ?: mutableMapOf())

    companion object {
        // Its own monitor guards both the check-and-add in enqueueIfNotInitialized and the
        // flag-set-and-drain in flush, so an event cannot be added after the drain and then never
        // sent.
        private val pendingEvents = Collections.synchronizedList(mutableListOf<Event>())

        // Volatile so that send's unlocked first check sees the value flush wrote on another
        // thread; the locked recheck settles any race.
        @Volatile
        var isInitialized = false

        // Read on each buildCommonParams call and reported under both network_env and env, so a
        // change applies only to events built afterwards.
        var envName: String = "prod"

        // Computed once, as the first entry of SUPPORTED_ABIS, or an empty string if there is
        // none.
        private val abi: String by lazy {
            Build.SUPPORTED_ABIS.firstOrNull() ?: ""
        }

        // Built anew on each call, so event_time is the moment of sending or validating, not the
        // moment the Event was created.
        fun buildCommonParams(): Map<String, Any> {
            return mapOf(
                "uuid" to PrivacyController.getUuidOrEmpty(),
                "user_id" to AppContext.current().getUserId(),
                "login_id" to if (AppContext.current().isLoggedIn()) AppContext.current().getUserId() else "",
                "login_status" to if (AppContext.current().isLoggedIn()) 1 else 0,
                "device_id" to AppContext.current().getDeviceId(),
                "is_new_device" to if (PrivacyController.isNewDevice()) 1 else 0,
                "inhouse_device_id" to AppContext.current().getDeviceId(),
                "event_time" to System.currentTimeMillis(),
                "channel" to AppContext.current().getChannel(),
                "app_id" to 3001,
                "network_env" to envName,
                "web_version" to WebVersion.getWebVersion(),
                "web_version_code" to WebVersion.getWebVersionCode(),
                "abi_version" to abi,

                "real_device_id" to AppContext.current().getDeviceId(),
                "app_name" to "DemoApp",
                "hailuo_user_id" to AppContext.current().getHailuoUserId(),
                "client" to "App",
                "os" to "Android",
                "env" to envName,
                "new_version" to if (AppContext.current().isMarvis()) "marvis" else "classic"
            )
        }

        private fun notInitMessage(e: Event) = "sendEvent ${e.name} sdk not init"

        // Returns the live list rather than a copy; its single calls are synchronized, but
        // iterating it needs a lock on the list, as flush takes.
        fun getPendingEvents(): MutableList<Event> {
            return pendingEvents
        }

        const val ENV_TEST = "test"
        const val ENV_PRE = "pre"
        const val ENV_PROD = "prod"

        // Example: with three events queued before init, flush empties the queue and tracks all
        // three in queue order; because the flag is already true, none of them is queued again.
        fun flush() {
            val pending = synchronized(pendingEvents) {
                isInitialized = true
                getPendingEvents().toList().also { getPendingEvents().clear() }
            }
            ModelInfo.refresh()

            pending.forEach(Event::send)
        }

        /** Queues the event while the SDK is not initialized; true when it was queued. */
        fun enqueueIfNotInitialized(e: Event): Boolean = synchronized(pendingEvents) {
            // Short-circuits: once initialized, nothing is added and false is returned; otherwise
            // add returns true.
            !isInitialized && pendingEvents.add(e)
        }
    }


    /**
     * Checks the event's params merged with common params, where a common key replaces one of the
     * same name; it throws IllegalArgumentException at the first value that is a Byte or not a
     * Number, String or Boolean. Longs must lie within ±9e18, so 9_000_000_000_000_001L fails.
     */
    fun validateParams() {
        for ((k, v) in params + buildCommonParams()) {
            require((v is Number || v is String || v is Boolean) && v !is Byte) {
                "Event:${name}  param:${k} 's type not supported!"
            }
            if (v is Long) {
                require(v <= 9_000_000_000_000_000 && v >= -9_000_000_000_000_000) {
                    "Event:${name}  param:${k} 's value exceed limit"
                }
            }
        }
    }

    /**
     * A null key makes this a no-op, and a null value is stored as 0; like the other put methods,
     * it returns this for chaining.
     */
    fun putInt(key: String?, value: Int?): Event {
        key?.let { params[it] = value ?: 0 }
        return this
    }

    fun putLong(key: String?, value: Long?): Event {
        key?.let { params[it] = value ?: 0L }
        return this
    }

    fun putString(key: String?, value: String?): Event {
        key?.let { params[it] = value ?: "" }
        return this
    }

    fun putStringList(key: String?, value: List<String>): Event {
        key?.let { params[it] = value }
        return this
    }

    fun putBoolean(key: String?, value: Boolean): Event {
        key?.let { params[it] = value }
        return this
    }

    /**
     * Only String, Long, Boolean and Int values are stored; for example, putValue("x", 1.5) leaves
     * params unchanged.
     */
    fun putValue(key: String?, value: Any): Event {
        if (key != null && (value is String || value is Long || value is Boolean || value is Int)) {
            params[key] = value
        }
        return this
    }

    open fun send() {
        // If flush runs between the two checks, enqueue returns false and the event is tracked at
        // once, not lost.
        if (!isInitialized && enqueueIfNotInitialized(this)) {
            Logger.log("Event-Sender") { Event.notInitMessage(this) }
        } else {
            // In this merge a later map wins on a shared key: base params override common params,
            // which override the event's own params; no validation runs here.
            val params = params + buildCommonParams() + UserGrowthManager.getBaseParams().toMap()
            SensorsDataAPI.sharedInstance().track(name, JSONObject(params))
        }
    }
}
