package app.component

import app.util.seq.ServiceLocator
import kotlin.reflect.KClass

/** Finds an optional component (a login channel, ...) through the app's service index; null when the build has none. */
object ComponentRegistry {
    fun <T : Any> find(type: KClass<T>): T? = ServiceLocator.firstOrNullOf(type.java)
}
