/*
 * Property delegate that keeps one MMKV entry of a Boolean, String, Int, Long, Float or Double
 * type. The value is read from repo once, when the delegate is built. getValue returns that cached
 * copy, and setValue updates the cache and then writes the new value through to repo.
 */
package app.kv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class KvPrimitivePropertyDelegate<T : Any>(
    val clz: KClass<T>,
    val repo: MMKV,
    val key: String,
    defValue: T? = null,
) : ReadWriteProperty<Any?, T> {
    /**
     * If defValue is null or of another type, the type's zero value is used: an Int delegate given
     * "x" reads 0. Any other class throws here, at construction.
     */
    var value: T =
        when (clz) {
            Boolean::class -> repo.decodeBool(key, defValue as? Boolean ?: false)
            String::class -> repo.decodeString(key, defValue as? String ?: "")
            Int::class -> repo.decodeInt(key, defValue as? Int ?: 0)
            Long::class -> repo.decodeLong(key, defValue as? Long ?: 0)
            Float::class -> repo.decodeFloat(key, defValue as? Float ?: 0f)
            Double::class -> repo.decodeDouble(key, defValue as? Double ?: 0.0)
            else -> error("Type:${clz.simpleName} not supported by MMKV")
        } as T

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        // The cache is updated first, and later writes to this key made outside this delegate are
        // never seen by getValue.
        this.value = value
        when (clz) {
            Boolean::class -> repo.encode(key, value as Boolean)
            String::class -> repo.encode(key, value as String)
            Int::class -> repo.encode(key, value as Int)
            Long::class -> repo.encode(key, value as Long)
            Float::class -> repo.encode(key, value as Float)
            Double::class -> repo.encode(key, value as Double)
            else -> error("Type:${clz.simpleName} not supported by MMKV")
        }
    }
}
