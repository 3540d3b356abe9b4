package app.event2

import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * Where tracked events pass on their way out (the analytics SDK's track callback): each is handed
 * to every [TrackEventListener] added here and then sent on.
 */
object EventSink : SensorsDataTrackEventCallBack {
    private val listeners = CopyOnWriteArrayList<TrackEventListener>()

    fun addListener(listener: TrackEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun addTrackEventListener(listener: TrackEventListener) = addListener(listener)

    fun removeTrackEventListener(listener: TrackEventListener) {
        listeners.remove(listener)
    }

    override fun onTrackEvent(eventName: String, eventProperties: JSONObject): Boolean {
        listeners.forEach { it.onTrackEvent(eventName, eventProperties) }
        return true
    }
}
