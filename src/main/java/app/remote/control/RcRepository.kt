package app.remote.control

import android.util.Log
import app.model.ModelThinkingSelection
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/**
 * Remote Control REST 调用集中点。
 *
 *  - 解析响应 JSON（先 body 后 errorBody）
 *  - 捕获异常返回 null
 */
object RcRepository {

    /**
     * Returns null when the call throws, when there is no JSON to parse, or when the parsed reply
     * is not a success per ResultUtils.
     */
    suspend fun rcUpdateSession(sessionId: String, title: String, bindingId: Long): app.rc.UpdateSessionResp? {
        val path = "/minimax-cloud/api/v1/remote-control/session/$sessionId"
        val body = GsonProvider.toJsonObject("title" to title)
        val headers = buildHeaders(bindingId)
        // Always an empty map; mapValues only gives it the String-valued type that apiService
        // expects.
        val query = emptyMap<String, Any>().mapValues { it.value.toString() }

        return try {
            val response = NetworkManager.apiService.postJson(path, query, body, headers, null).execute()
            // A non-2xx reply has no body() and carries its payload in errorBody(), so server
            // error JSON is still parsed.
            var json = response.body()
            if (json == null) {
                json = response.errorBody()?.string()
            }
            // Parsed replies that are not a success become null, so callers cannot tell a server
            // rejection from a thrown exception.
            NetworkManager.gson.fromJson<app.rc.UpdateSessionResp>(json, object : TypeToken<app.rc.UpdateSessionResp>() {}.type)
                ?.takeIf { ResultUtils.isSuccess(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }

    /**
     * Unlike rcUpdateSession, the parsed reply is returned whether or not it is a success, so
     * callers must check it.
     */
    suspend fun selectRcModel(
        bindingId: Long,
        providerId: String,
        modelId: String,
        sessionId: String?,
        variant: String?,
        thinking: ModelThinkingSelection?,
        contextLimit: Int?
    ): app.rc.SelectModelResp? {
        val body = buildMap<String, Any> {
            put("provider_id", providerId)
            put("model_id", modelId)
            // Null or empty values are left out of the body instead of being sent as "".
            sessionId?.takeIf { it.isNotEmpty() }?.let { put("session_id", it) }
            variant?.takeIf { it.isNotEmpty() }?.let { put("variant", it) }
            // A thinking selection with a null or empty effortValue still sends an empty
            // "thinking" object.
            thinking?.let { selected ->
                put("thinking", buildMap<String, Any> {
                    selected.effortValue?.takeIf { it.isNotEmpty() }?.let { put("effort", it) }
                })
            }
            contextLimit?.let { put("context_limit", it) }
        }
        val headers = buildHeaders(bindingId)
        val path = "/minimax-cloud/api/v1/remote-control/models/select"
        val query = emptyMap<String, Any>().mapValues { it.value.toString() }

        return try {
            val response = NetworkManager.apiService.get(path, query, body, headers, null).execute()
            var json = response.body()
            if (json == null) {
                json = response.errorBody()?.string()
            }
            NetworkManager.gson.fromJson<app.rc.SelectModelResp>(
                json,
                object : TypeToken<app.rc.SelectModelResp>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }

    suspend fun rcSetConfig(permissionMode: String, bindingId: Long): app.rc.SetConfigResp? {
        val body = mapOf("permissionMode" to permissionMode)
        val headers = buildHeaders(bindingId)
        val path = "/minimax-cloud/api/v1/remote-control/config"
        val query = emptyMap<String, Any>().mapValues { it.value.toString() }

        return try {
            val response = NetworkManager.apiService.get(path, query, body, headers, null).execute()
            var json = response.body()
            if (json == null) {
                json = response.errorBody()?.string()
            }
            NetworkManager.gson.fromJson<app.rc.SetConfigResp>(json, object : TypeToken<app.rc.SetConfigResp>() {}.type)
                ?.takeIf { ResultUtils.isSuccess(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }

    suspend fun rcSetBrowserControl(enabled: Boolean, bindingId: Long): app.rc.SetConfigResp? {
        // Same path as rcSetConfig, but this body uses a field/set pair instead of a
        // permissionMode key.
        val body = mapOf("field" to "beta.browserUseTooling", "set" to enabled)
        val headers = buildHeaders(bindingId)
        val path  = "/minimax-cloud/api/v1/remote-control/config"
        val query = emptyMap<String, Any>().mapValues { it.value.toString() }
        return try {
            val response = NetworkManager.apiService.get(path, query, body, headers, null).execute()
            var json = response.body()
            if (json == null) json = response.errorBody()?.string()
            NetworkManager.gson.fromJson<app.rc.SetConfigResp>(json, object : TypeToken<app.rc.SetConfigResp>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }.also { resp ->
            // Logged before the success filter, so failed responses are still reported
            android.util.Log.i(
                "BrowserUseDiag",
                "PUT requested=$enabled present=${resp != null} success=${resp?.let { ResultUtils.isSuccess(it) }}"
            )
        }?.takeIf { ResultUtils.isSuccess(it) }
    }

    /**
     * The reply is returned even when it is not a success, so callers must check it.
     */
    suspend fun unbind(bindingId: Long): app.rc.UnbindResp? {
        // bindingId is sent both in the body and in the headers built from it.
        val body = GsonProvider.toJsonObject("binding_id" to bindingId)
        val headers = buildHeaders(bindingId)
        val path = "/minimax-cloud/api/v1/remote-control/unbind"
        val query = emptyMap<String, Any>().mapValues { it.value.toString() }

        return try {
            val response = NetworkManager.apiService.post(path, query, body, headers, null).execute()
            var json = response.body()
            if (json == null) {
                json = response.errorBody()?.string()
            }
            NetworkManager.gson.fromJson<app.rc.UnbindResp>(json, object : TypeToken<app.rc.UnbindResp>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }
}
