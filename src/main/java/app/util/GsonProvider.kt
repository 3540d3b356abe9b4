package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.ToNumberPolicy

/**
 * The app's one Gson (untyped numbers read as Long when whole, else Double) and the small JSON
 * builders the code uses: `toJsonObject`/`jsonOf`/`jsonObjectOf` turn pairs into a JsonObject
 * (null values kept as JSON null).
 */
object GsonProvider {
    @JvmStatic
    val gson: Gson by lazy {
        GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun get(): Gson = gson

    /** A Kotlin [Pair] becomes an object of its one key: ("clickType" to "ok") gives {"clickType":"ok"}. */
    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(if (value is Pair<*, *>) toJsonObject(value.first.toString() to value.second) else value)

    @JvmStatic
    fun toJsonObject(vararg pairs: Pair<String, Any?>): JsonObject {
        val obj = JsonObject()
        for ((key, value) in pairs) {
            obj.add(key, if (value == null) JsonNull.INSTANCE else value as? JsonElement ?: gson.toJsonTree(value))
        }
        return obj
    }

    @JvmStatic
    fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = toJsonObject(*pairs)

    @JvmStatic
    fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject = toJsonObject(*pairs)
}
