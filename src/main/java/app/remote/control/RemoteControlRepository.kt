package app.remote.control

import android.util.Log
import app.model.GetSessionResp
import app.response.isValid
import app.rc.RcModelList
import app.rc.RcSessionListResp
import app.rc.RemoteResult
import app.rc.SessionListResp
import binding.RcBindingManager
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/**
 * 远程控制 Repository
 */
object RemoteControlRepository {

    /**
     * bindingId defaults to the binding current at each call, since Kotlin evaluates default
     * arguments per call. If buildHeaders returns null, the request is still sent, with no
     * headers.
     */
    suspend fun getModelList(bindingId: Long = RcBindingManager.getBindingId()): RcModelList? {
        try {
            return NetworkManager.apiService.get("/app-backend/api/v1/remote-control/models", emptyMap(), RemoteControlRepository.buildHeaders(bindingId) ?: emptyMap(), null).execute().let { resp ->
                val body = resp.body() ?: resp.errorBody()?.string()
                // A non-2xx response's error body is parsed into the same type, so a failed
                // request can return a populated object rather than null. Only a thrown exception
                // yields null here.
                NetworkManager.gson.fromJson<RcModelList>(body, object : TypeToken<RcModelList>() {}.type)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (!NetworkManager.config.enabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(ex))
            return null
        }
    }

    suspend fun getPinnedItemsOrder(bindingId: Long = RcBindingManager.getBindingId()): RemoteResult? {
        // Unlike getModelList, a result failing isValid() is returned as null, so callers cannot
        // tell a failed call from a rejected response.
        return try {
            NetworkManager.apiService.get("/app-backend/api/v1/remote-control/preferences/pinned-items-order", emptyMap(), RemoteControlRepository.buildHeaders(bindingId) ?: emptyMap(), null).execute().let { resp ->
                val body = resp.body() ?: resp.errorBody()?.string()
                NetworkManager.gson.fromJson<RemoteResult>(body, object : TypeToken<RemoteResult>() {}.type)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (!NetworkManager.config.enabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(ex))
            null
        }.let { result -> if (result != null && result.isValid()) result else null }
    }

    suspend fun getRcProjectSessionList(
        limit: Int,
        cursor: String?,
        projectKey: String?,
        projectId: Long?,
        workspaceDir: String?,
        agentName: String?,
        excludePurposePrefix: String?,
        includePurposePrefix: String?,
        bindingId: Long = RcBindingManager.getBindingId(),
    ): SessionListResp? {
        // Null filters are left out of the query entirely, not sent as empty values; limit is
        // always sent. Because of this, every value is non-null by the time toString() runs below.
        val params = buildMap<String, Any?> {
            put("limit", limit)
            if (cursor != null) put("cursor", cursor)
            if (projectKey != null) put("project_key", projectKey)
            if (projectId != null) put("project_id", projectId)
            if (workspaceDir != null) put("workspace_dir", workspaceDir)
            if (agentName != null) put("agent_name", agentName)
            if (excludePurposePrefix != null) put("exclude_purpose_prefix", excludePurposePrefix)
            if (includePurposePrefix != null) put("include_purpose_prefix", includePurposePrefix)
        }
        return try {
            NetworkManager.apiService.get(
                "/app-backend/api/v1/remote-control/project/sessions",
                params.mapValues { it.value.toString() },
                RemoteControlRepository.buildHeaders(bindingId) ?: emptyMap(),
                null,
            ).execute().let { resp ->
                val body = resp.body() ?: resp.errorBody()?.string()
                NetworkManager.gson.fromJson<SessionListResp>(body, object : TypeToken<SessionListResp>() {}.type)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (!NetworkManager.config.enabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(ex))
            null
        }.let { result -> if (result != null && result.isValid()) result else null }
    }

    /**
     * This call always uses the current binding, and sid is placed into the path as given.
     */
    suspend fun getRcSessionInfo(sid: String): GetSessionResp? {
        try {
            return NetworkManager.apiService.get("/app-backend/api/v1/remote-control/session/${sid}", emptyMap(), RemoteControlRepository.buildHeaders(RcBindingManager.getBindingId()) ?: emptyMap(), null).execute().let { resp ->
                val body = resp.body() ?: resp.errorBody()?.string()
                NetworkManager.gson.fromJson<GetSessionResp>(body, object : TypeToken<GetSessionResp>() {}.type)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (!NetworkManager.config.enabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(ex))
            return null
        }
    }

    suspend fun getSessionList(
        limit: Int,
        cursor: String?,
        bindingId: Long = RcBindingManager.getBindingId(),
    ): RcSessionListResp? {
        // mutableMapOf keeps insertion order, so limit comes first: limit=20 with cursor "abc"
        // gives "limit=20&cursor=abc". The cursor is not encoded here, so it must already be safe
        // to place in a query string.
        val queryParts = mutableMapOf<String, String>()
        queryParts["limit"] = "${limit}"
        if (cursor != null) queryParts["cursor"] = cursor
        val queryString = queryParts.map { (k, v) -> "$k=$v" }.joinToString("&")
        try {
            return NetworkManager.apiService.get("/app-backend/api/v1/remote-control/sidebar/session?${queryString}", emptyMap(), RemoteControlRepository.buildHeaders(bindingId) ?: emptyMap(), null).execute().let { resp ->
                val body = resp.body() ?: resp.errorBody()?.string()
                NetworkManager.gson.fromJson<RcSessionListResp>(body, object : TypeToken<RcSessionListResp>() {}.type)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (!NetworkManager.config.enabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(ex))
            return null
        }
    }

}
