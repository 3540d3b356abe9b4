package storage

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one MMKV store: each property reads its key on every get and writes it
 * on every set, so the value lives in the store, not in the object.
 */
object KvProperty {

    val gson = Gson()

    /** A Boolean, Int, Long, Float or String kept under [key], [default] while it is unset. */
    fun <T> value(kv: MMKV, key: String, default: T): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
                is Boolean -> kv.decodeBool(key, default)
                is Int -> kv.decodeInt(key, default)
                is Long -> kv.decodeLong(key, default)
                is Float -> kv.decodeFloat(key, default)
                is String -> kv.decodeString(key, default) ?: default
                else -> throw IllegalArgumentException("unsupported type for key $key")
            } as T

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                when (value) {
                    is Boolean -> kv.encode(key, value)
                    is Int -> kv.encode(key, value)
                    is Long -> kv.encode(key, value)
                    is Float -> kv.encode(key, value)
                    is String -> kv.encode(key, value)
                    else -> throw IllegalArgumentException("unsupported type for key $key")
                }
            }
        }

    /** An object kept as JSON under [key]; null removes the key, an unset or unreadable key gives [default]. */
    inline fun <reified T> bean(kv: MMKV, key: String, default: T?): ReadWriteProperty<Any?, T?> =
        object : ReadWriteProperty<Any?, T?> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
                val json = kv.decodeString(key, null) ?: return default
                return try {
                    gson.fromJson(json, T::class.java) ?: default
                } catch (e: Exception) {
                    default
                }
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
                if (value == null) kv.removeValueForKey(key) else kv.encode(key, gson.toJson(value))
            }
        }

    /** A set of strings kept under [key], empty while it is unset. */
    fun stringSet(kv: MMKV, key: String): ReadWriteProperty<Any?, Set<String>> =
        object : ReadWriteProperty<Any?, Set<String>> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String> =
                kv.decodeStringSet(key, emptySet()) ?: emptySet()

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
                kv.encode(key, value)
            }
        }
}
