package app.event2

import android.os.Build

/** The device model the event reports come from, read again when the queued events are sent. */
internal object ModelInfo {
    var model: String = ""
        private set

    fun refresh() {
        model = "${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
