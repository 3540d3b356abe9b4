package util

/** The block's value, or null when it throws. */
inline fun <T> tryOrNull(block: () -> T): T? = try { block() } catch (e: Throwable) { null }

fun <T : Any> T?.orDefault(default: T): T = this ?: default

fun Any?.toJson(): String = BridgeJson.toJson(this)

/** 1 when the file exists, 2 when it does not (the events' file status). */
fun Boolean.fileStatus(): Int = if (this) 1 else 2
