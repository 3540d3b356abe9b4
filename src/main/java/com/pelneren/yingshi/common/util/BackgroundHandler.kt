package com.pelneren.yingshi.common.util

import android.os.Handler
import android.os.HandlerThread

/**
 * One background thread for light periodic work off the main thread (WaveformView's redraw
 * ticks); started on first use and kept for the life of the process.
 */
object BackgroundHandler {
    private val handler: Handler by lazy {
        val thread = HandlerThread("background-handler")
        thread.start()
        Handler(thread.looper)
    }

    @JvmStatic
    fun get(): Handler = handler
}
