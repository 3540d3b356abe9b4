/*
 * Sends the offline-bundle module's logging, events and executors to the multiplatform layer. Each
 * one is looked up through MultiplatformKt on every call or read, not cached.
 */
package runtime

import app.multiplatform.EventSender
import app.multiplatform.ExecutorHolder
import app.multiplatform.MultiplatformKt

/** The offline-bundle module's log, through the multiplatform logger. */
object KamaLogger {
    fun d(tag: String, msg: String) = MultiplatformKt.getLogger().d(tag, msg)
    fun i(tag: String, msg: String) = MultiplatformKt.getLogger().i(tag, msg)
    fun w(tag: String, msg: String) = MultiplatformKt.getLogger().w(tag, msg)
    fun e(tag: String, msg: String) = MultiplatformKt.getLogger().e(tag, msg)
}

/**
 * The sender is fetched again on each read, so a sender set later is picked up.
 */
val eventSender: EventSender
    get() = MultiplatformKt.getEventSender()

val executorHolder: ExecutorHolder
    get() = MultiplatformKt.getExecutorHolder()
