package app.chat.bridge

import android.os.SystemClock
import log.Logger

/**
 * Watches the chat page's web view for its host (ChatWebContainer/ChatWebView set it as their
 * monitor): when the page finished loading, the main-frame error it met, and whether it is
 * visible. The load time runs from the monitor's creation (the page's start) to onPageFinished.
 */
open class ChatMonitor(private val clock: () -> Long = { SystemClock.elapsedRealtime() }) {
    private val startTime = clock()

    var pageFinished = false
        private set
    /** Milliseconds from the start to the first onPageFinished, or -1 before it. */
    var loadDuration = -1L
        private set
    var errorCode: Int? = null
        private set
    var errorMessage: String? = null
        private set
    var visible = false
        private set

    open fun onPageFinished() {
        if (!pageFinished) {
            pageFinished = true
            loadDuration = clock() - startTime
            Logger.i(TAG) { "page finished in ${loadDuration}ms" }
        }
    }

    open fun onError(code: Int?, message: String?) {
        errorCode = code
        errorMessage = message
        Logger.w(TAG) { "page error code=$code message=$message" }
    }

    open fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /** A page that met a main-frame error and never finished loading is a failed one. */
    fun isFailed(): Boolean = !pageFinished && errorCode != null

    companion object {
        const val TAG = "ChatMonitor"
    }
}
