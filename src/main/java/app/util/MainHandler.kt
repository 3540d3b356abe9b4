@file:JvmName("MainHandlerKt")

package app.util

import android.os.Handler

/** The main thread's handler, the one ThreadUtilKt keeps, under the name Kotlin callers import. */
val mainHandler: Handler
    get() = ThreadUtilKt.mainHandler
