package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.GsonProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Network helpers of the growth and sync code: the shared Gson, JSON merging, the connection type. */
object NetworkUtils {
    @JvmStatic
    val gson: Gson
        get() = GsonProvider.gson

    /** Adds each entry of map to json (numbers, booleans, strings as such; anything else as its JSON tree). */
    @JvmStatic
    fun addMapToJsonObject(json: JsonObject, map: Map<String, Any?>) {
        for ((key, value) in map) {
            when (value) {
                null -> json.add(key, com.google.gson.JsonNull.INSTANCE)
                is JsonElement -> json.add(key, value)
                is Number -> json.addProperty(key, value)
                is Boolean -> json.addProperty(key, value)
                is String -> json.addProperty(key, value)
                is Char -> json.addProperty(key, value)
                else -> json.add(key, gson.toJsonTree(value))
            }
        }
    }

    /** "wifi", "cellular", "ethernet", "other", or "none" when there is no connection. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean = getNetworkType(context) != "none"
}
