/*
 * Reads the type argument that an anonymous subclass passes to TypeToken, capturing a full generic
 * Type at runtime.
 */
package core.typetoken

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    companion object {
        inline fun <reified T> capture(): Type {
            return object : TypeToken<T>() {}.type
        }
    }
}
