package network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.lang.reflect.Type

/**
 * The process-wide network entry point. Its state and blocking helpers stand in
 * [BaseNetworkManager] (Java callers reach them through INSTANCE); the helpers here parse the
 * answer (the body, else the error body) into the caller's type T and answer null when the call
 * throws, logging the stack trace off the online environment.
 */
object NetworkManager : BaseNetworkManager() {

    /** The host of the app's web pages: the base URL of the current environment. */
    val webBaseUrl: String
        get() = getBaseUrl()

    fun baseUrl(): String = getBaseUrl()

    fun gson(): Gson = getGson()

    @PublishedApi
    internal fun query(params: Map<String, Any?>?): Map<String, String>? =
        params?.filterValues { it != null }?.mapValues { it.value.toString() }

    /** A JsonObject body as given; a map or bean as Gson writes it. */
    @PublishedApi
    internal fun jsonBody(body: Any?): JsonObject =
        body as? JsonObject ?: if (body == null) JsonObject() else getGson().toJsonTree(body).asJsonObject

    /** Runs the call and parses its body (or error body) as [type]; null when anything throws. */
    fun <T> execute(type: Type, call: () -> Call<String>): T? = try {
        val response = call().execute()
        val body = response.body() ?: response.errorBody()?.string()
        getGson().fromJson<T>(body, type)
    } catch (e: Exception) {
        e.printStackTrace()
        if (!getConfig().isOnlineEnv) {
            getConfig().log(Log.ERROR, TAG, Log.getStackTraceString(e))
        }
        null
    }

    inline fun <reified T> get(
        path: String,
        params: Map<String, Any?>? = emptyMap(),
        headers: Map<String, String>? = emptyMap()
    ): T? = execute(object : TypeToken<T>() {}.type) { apiService.get(path, query(params), headers ?: emptyMap(), null) }

    inline fun <reified T> getJson(
        path: String,
        params: Map<String, Any?>? = emptyMap(),
        headers: Map<String, String>? = emptyMap()
    ): T? = get<T>(path, params, headers)

    /** POST of a JSON body: a JsonObject, or any map or bean that Gson writes as one. */
    inline fun <reified T> post(
        path: String,
        body: Any? = JsonObject(),
        params: Map<String, Any?>? = emptyMap(),
        headers: Map<String, String>? = emptyMap()
    ): T? = execute(object : TypeToken<T>() {}.type) {
        apiService.postJson(path, query(params), jsonBody(body), headers ?: emptyMap(), null)
    }

    inline fun <reified T> postJson(path: String, body: JsonObject = JsonObject()): T? = post<T>(path, body)

    /** POST of the JSON body that [build] fills. */
    inline fun <reified T> request(path: String, build: JsonObject.() -> Unit = {}): T? =
        post<T>(path, JsonObject().apply(build))

    fun <T> postBody(path: String, body: JsonObject = JsonObject(), typeToken: Type): T? =
        execute(typeToken) { apiService.postJson(path, emptyMap(), body, emptyMap(), null) }

    fun <T> postRequest(endpoint: String, body: JsonObject = JsonObject(), responseType: TypeToken<T>): T? =
        postBody(endpoint, body, responseType.type)

    inline fun <reified T> patch(
        path: String,
        params: Map<String, Any?>? = emptyMap(),
        body: JsonObject = JsonObject(),
        headers: Map<String, String>? = emptyMap()
    ): T? = execute(object : TypeToken<T>() {}.type) {
        apiService.patch(path, query(params), body, headers ?: emptyMap(), null)
    }

    inline fun <reified T> deleteJson(
        path: String,
        params: Map<String, Any?>? = emptyMap(),
        headers: Map<String, String>? = emptyMap()
    ): T? = execute(object : TypeToken<T>() {}.type) { apiService.delete(path, query(params), headers ?: emptyMap(), null) }

    /** Multipart POST of [parts] (text fields) and [files]. */
    inline fun <reified T> upload(
        path: String,
        parts: Map<String, RequestBody> = emptyMap(),
        params: Map<String, Any?>? = emptyMap(),
        headers: Map<String, String>? = emptyMap(),
        files: Array<MultipartBody.Part> = emptyArray()
    ): T? = execute(object : TypeToken<T>() {}.type) {
        apiService.uploadFiles(path, headers ?: emptyMap(), query(params), parts, null, *files)
    }
}
