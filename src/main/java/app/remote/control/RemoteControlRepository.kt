package app.remote.control

import android.util.Log
import app.context.AppContext
import app.model.GetSessionResp
import app.model.ModelThinkingSelection
import app.model.SkillInfo
import app.rc.BindConfirmResp
import app.rc.DeleteSessionResp
import app.rc.GetConfigResp
import app.rc.RcGitBranchPickerResp
import app.rc.RcGitCheckoutResp
import app.rc.RcListBindingsResp
import app.rc.RcListPermissionModeOptionsResp
import app.rc.RcModelList
import app.rc.RcProjectListResp
import app.rc.RcSessionStatusUpdate
import app.rc.RcSessionListResp
import app.rc.SelectModelResp
import app.rc.SessionListResp
import app.rc.SetConfigResp
import app.rc.UnbindResp
import app.rc.UpdateSessionResp
import app.rc.WorkspaceListResp
import app.response.ResultUtils
import app.util.GsonProvider
import binding.RcBindingManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager
import okhttp3.Request
import retrofit2.Call
import java.lang.reflect.Type
import java.util.UUID

/**
 * 远程控制 Repository：Remote Control REST 调用集中点。
 *
 *  - 解析响应 JSON（先 body 后 errorBody）
 *  - 捕获异常返回 null
 */
object RemoteControlRepository {

    /** The one path prefix of every remote-control call (`{rc}`). */
    const val API_BASE_PATH = "/example-cloud/api/v1/remote-control"

    /**
     * Header names sent by buildHeaders; the server reads them by exact spelling.
     */
    const val BINDING_ID_HEADER = "X-Binding-Id"
    const val MOBILE_DEVICE_ID_HEADER = "X-Mobile-Device-Id"
    const val CLIENT_SESSION_ID_HEADER = "X-Client-Session-Id"

    // 进程内只生成一次的客户端会话 ID，随每个请求的 header 发送
    @JvmField
    val clientSessionId: String =
        UUID.randomUUID().toString().replace("-", "").lowercase()

    const val DEVICE_NAME_KEY = "device_name"

    /**
     * Subclassing TypeToken keeps the generic type argument at runtime for Gson;
     * GitBranchPickerToken and GitBranchesToken both resolve to RcGitBranchPickerResp.
     */
    class CheckoutGitBranchToken : TypeToken<RcGitCheckoutResp>()
    class GitBranchPickerToken : TypeToken<RcGitBranchPickerResp>()
    class GitBranchesToken : TypeToken<RcGitBranchPickerResp>()

    /**
     * Builds the three headers of every call; the binding id goes as its decimal string and the
     * session id is the same for every call in this process.
     */
    fun buildHeaders(bindingId: Long): Map<String, String> {
        return mapOf(
            BINDING_ID_HEADER to bindingId.toString(),
            MOBILE_DEVICE_ID_HEADER to mobileDeviceId(),
            CLIENT_SESSION_ID_HEADER to clientSessionId
        )
    }

    // Before the app has set its AppInfo there is no device id yet; the header then goes empty.
    private fun mobileDeviceId(): String =
        runCatching { AppContext.instance.appInfo.deviceId }.getOrNull().orEmpty()

    /**
     * Runs the call and parses its JSON (the error body when there is no body) into the type;
     * a thrown exception gives null, logged when logging is on.
     */
    private fun <T> parse(call: () -> Call<String>, type: Type): T? {
        return try {
            val response = call().execute()
            // A non-2xx reply has no body() and carries its payload in errorBody(), so server
            // error JSON is still parsed.
            var json = response.body()
            if (json == null) json = response.errorBody()?.string()
            NetworkManager.gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            logError(e)
            null
        }
    }

    private fun logError(e: Exception) {
        e.printStackTrace()
        if (!NetworkManager.config.isOnlineEnv()) {
            NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
        }
    }

    private fun api() = NetworkManager.apiService

    private fun jsonBody(body: Map<String, Any?>): JsonObject =
        NetworkManager.gson.toJsonTree(body).asJsonObject

    private suspend fun <T> getJson(path: String, type: Type, bindingId: Long, query: Map<String, Any?> = emptyMap()): T? =
        withContext(Dispatchers.IO) {
            // Null values are left out of the query; the rest go as their toString() form.
            val queryParams = query.filterValues { it != null }.mapValues { it.value.toString() }
            parse<T>({ api().get("$API_BASE_PATH$path", queryParams, buildHeaders(bindingId), null) }, type)
        }

    private suspend fun <T> postJson(path: String, body: JsonObject, type: Type, bindingId: Long): T? =
        withContext(Dispatchers.IO) {
            parse<T>({ api().postJson("$API_BASE_PATH$path", emptyMap(), body, buildHeaders(bindingId), null) }, type)
        }

    private suspend fun <T> putJson(path: String, body: JsonObject, type: Type, bindingId: Long): T? =
        withContext(Dispatchers.IO) {
            parse<T>({ api().putJson("$API_BASE_PATH$path", emptyMap(), body, buildHeaders(bindingId), null) }, type)
        }

    /** DELETE through the network layer's client (its interceptors included); the service interface has no DELETE. */
    private suspend fun <T> deleteJson(path: String, type: Type, bindingId: Long): T? =
        withContext(Dispatchers.IO) {
            try {
                val builder = Request.Builder().url(NetworkManager.baseUrl.trimEnd('/') + API_BASE_PATH + path).delete()
                buildHeaders(bindingId).forEach { (k, v) -> builder.header(k, v) }
                NetworkManager.serviceFactory.client.newCall(builder.build()).execute().use { resp ->
                    NetworkManager.gson.fromJson<T>(resp.body?.string(), type)
                }
            } catch (e: Exception) {
                logError(e)
                null
            }
        }

    // ---- pairing and binding ----

    /**
     * `POST {rc}/pairing/confirm`: binds this phone to the desktop that issued the 4-digit code.
     * The reply is returned whether or not it is a success, so callers must check it.
     */
    suspend fun getTaskStatus(pairCode: String): BindConfirmResp? =
        postJson("/pairing/confirm", GsonProvider.toJsonObject("pairing_code" to pairCode), object : TypeToken<BindConfirmResp>() {}.type, 0L)

    /** `GET {rc}/bindings`: the desktops bound to this phone. */
    suspend fun getDeviceList(): RcListBindingsResp? =
        getJson("/bindings", object : TypeToken<RcListBindingsResp>() {}.type, RcBindingManager.getBindingId())

    /**
     * `POST {rc}/unbind`. The reply is returned even when it is not a success, so callers must
     * check it. bindingId is sent both in the body and in the headers built from it.
     */
    suspend fun unbind(bindingId: Long): UnbindResp? =
        postJson("/unbind", GsonProvider.toJsonObject("binding_id" to bindingId), object : TypeToken<UnbindResp>() {}.type, bindingId)

    // ---- sessions ----

    /**
     * `GET {rc}/sidebar/session`. The cursor is sent only when there is one; limit always.
     */
    suspend fun getSessionList(
        limit: Int,
        cursor: String?,
        bindingId: Long = RcBindingManager.getBindingId(),
    ): RcSessionListResp? =
        getJson("/sidebar/session", object : TypeToken<RcSessionListResp>() {}.type, bindingId, mapOf("limit" to limit, "cursor" to cursor))

    /** The first page of the sidebar's session list. */
    suspend fun fetchSessionList(bindingId: Long, limit: Int): RcSessionListResp? =
        getSessionList(limit, null, bindingId)

    /** The page after the cursor. */
    suspend fun fetchMoreSessions(bindingId: Long, limit: Int, cursor: String?): RcSessionListResp? =
        getSessionList(limit, cursor, bindingId)

    /**
     * `GET {rc}/project/sessions`. Null filters are left out of the query entirely, not sent as
     * empty values; limit is always sent. A reply that is not a success is returned as null, so
     * callers cannot tell a failed call from a rejected response.
     */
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
        val params = mapOf(
            "limit" to limit,
            "cursor" to cursor,
            "project_key" to projectKey,
            "project_id" to projectId,
            "workspace_dir" to workspaceDir,
            "agent_name" to agentName,
            "exclude_purpose_prefix" to excludePurposePrefix,
            "include_purpose_prefix" to includePurposePrefix,
        )
        return getJson<SessionListResp>("/project/sessions", object : TypeToken<SessionListResp>() {}.type, bindingId, params)
            ?.takeIf { ResultUtils.isSuccess(it) }
    }

    /**
     * `GET {rc}/session/{id}`. This call always uses the current binding, and sid is placed into
     * the path as given.
     */
    suspend fun getRcSessionInfo(sid: String): GetSessionResp? =
        getJson("/session/$sid", object : TypeToken<GetSessionResp>() {}.type, RcBindingManager.getBindingId())

    /**
     * `POST {rc}/session/{id}` with the new title. Replies that are not a success become null,
     * so callers cannot tell a server rejection from a thrown exception.
     */
    suspend fun rcUpdateSession(sessionId: String, title: String, bindingId: Long): UpdateSessionResp? =
        postJson<UpdateSessionResp>("/session/$sessionId", GsonProvider.toJsonObject("title" to title), object : TypeToken<UpdateSessionResp>() {}.type, bindingId)
            ?.takeIf { ResultUtils.isSuccess(it) }

    suspend fun renameSession(sessionId: String, title: String, bindingId: Long = RcBindingManager.getBindingId()): UpdateSessionResp? =
        rcUpdateSession(sessionId, title, bindingId)

    /** `POST {rc}/session/{id}/pin`; null on a failed call, the reply (checked by callers) otherwise. */
    suspend fun pinSession(sessionId: String, pinned: Boolean, bindingId: Long = RcBindingManager.getBindingId()): RcSessionStatusUpdate? =
        postJson("/session/$sessionId/pin", GsonProvider.toJsonObject("pinned" to pinned), PinSessionResultType().type, bindingId)

    /** `DELETE {rc}/session/{id}`; null on a failed call or a reply that is not a success. */
    suspend fun deleteSession(sessionId: String, bindingId: Long = RcBindingManager.getBindingId()): DeleteSessionResp? =
        deleteJson<DeleteSessionResp>("/session/$sessionId", object : TypeToken<DeleteSessionResp>() {}.type, bindingId)
            ?.takeIf { ResultUtils.isSuccess(it) }

    suspend fun deleteSessionOf(bindingId: Long, sessionId: String): DeleteSessionResp? =
        deleteSession(sessionId, bindingId)

    // ---- task composer: config, models, workspaces, git ----

    /** `GET {rc}/config`; null on a failed call or a reply that is not a success. */
    suspend fun getRemoteConfig(bindingId: Long): GetConfigResp? {
        val response = getJson<GetConfigResp>("/config", object : TypeToken<GetConfigResp>() {}.type, bindingId)
        // Logged before the success filter, so failed responses still appear.
        Log.i(
            "BrowserUseDiag",
            "GET present=${response != null} success=${response?.let { ResultUtils.isSuccess(it) }} " +
                "available=${response?.isBetaEnabled()}"
        )
        return response?.takeIf { ResultUtils.isSuccess(it) }
    }

    /** `PUT {rc}/config` with the permission mode; null unless a success. */
    suspend fun rcSetConfig(permissionMode: String, bindingId: Long): SetConfigResp? =
        putJson<SetConfigResp>("/config", GsonProvider.toJsonObject("permissionMode" to permissionMode), object : TypeToken<SetConfigResp>() {}.type, bindingId)
            ?.takeIf { ResultUtils.isSuccess(it) }

    suspend fun updateRemoteConfig(bindingId: Long, config: String): SetConfigResp? = rcSetConfig(config, bindingId)

    /**
     * `PUT {rc}/config` with a field/set pair instead of a permissionMode key: the browser-use
     * toggle.
     */
    suspend fun rcSetBrowserControl(enabled: Boolean, bindingId: Long): SetConfigResp? {
        val resp = putJson<SetConfigResp>("/config", GsonProvider.toJsonObject("field" to "beta.browserUseTooling", "set" to enabled), object : TypeToken<SetConfigResp>() {}.type, bindingId)
        // Logged before the success filter, so failed responses are still reported
        Log.i("BrowserUseDiag", "PUT requested=$enabled present=${resp != null} success=${resp?.let { ResultUtils.isSuccess(it) }}")
        return resp?.takeIf { ResultUtils.isSuccess(it) }
    }

    suspend fun setBrowserControl(bindingId: Long, enabled: Boolean): SetConfigResp? = rcSetBrowserControl(enabled, bindingId)

    /** `GET {rc}/config/permission-mode-options` (null on failure). */
    suspend fun getPermissionModeOptions(): RcListPermissionModeOptionsResp? =
        getJson("/config/permission-mode-options", object : TypeToken<RcListPermissionModeOptionsResp>() {}.type, RcBindingManager.getBindingId())

    /**
     * `POST {rc}/models/select`. Null or empty values are left out of the body instead of being
     * sent as "". The parsed reply is returned whether or not it is a success.
     */
    suspend fun selectRcModel(
        bindingId: Long,
        providerId: String,
        modelId: String,
        sessionId: String?,
        variant: String?,
        thinking: ModelThinkingSelection?,
        contextLimit: Int?
    ): SelectModelResp? {
        val body = buildMap<String, Any> {
            put("provider_id", providerId)
            put("model_id", modelId)
            sessionId?.takeIf { it.isNotEmpty() }?.let { put("session_id", it) }
            variant?.takeIf { it.isNotEmpty() }?.let { put("variant", it) }
            // A thinking selection with a null or empty effort still sends an empty
            // "thinking" object.
            thinking?.let { selected ->
                put("thinking", buildMap<String, Any> {
                    selected.effort?.takeIf { it.isNotEmpty() }?.let { put("effort", it) }
                })
            }
            contextLimit?.let { put("context_limit", it) }
        }
        return postJson("/models/select", jsonBody(body), object : TypeToken<SelectModelResp>() {}.type, bindingId)
    }

    /**
     * `GET {rc}/models`. A non-2xx response's error body is parsed into the same type, so a
     * failed request can return a populated object rather than null; only a thrown exception
     * yields null here.
     */
    suspend fun getModelList(bindingId: Long = RcBindingManager.getBindingId()): RcModelList? =
        getJson("/models", object : TypeToken<RcModelList>() {}.type, bindingId)

    /** `GET {rc}/projects`: the desktop's projects with their first sessions. */
    suspend fun getProjectList(bindingId: Long, limit: Int = 20, cursor: String? = null): RcProjectListResp? =
        getJson("/projects", object : TypeToken<RcProjectListResp>() {}.type, bindingId, mapOf("limit" to limit, "cursor" to cursor))

    /** `GET {rc}/skills`: the desktop agent's skills and commands matching the query (empty: all). */
    suspend fun searchSkills(bindingId: Long, query: String = "", limit: Int = 100): List<SkillInfo>? {
        val reply = getJson<JsonObject>("/skills", JsonObject::class.java, bindingId, mapOf("query" to query, "limit" to limit))
            ?: return null
        val skills = reply.get("skills")?.takeIf { it.isJsonArray } ?: return emptyList()
        return NetworkManager.gson.fromJson(skills, object : TypeToken<List<SkillInfo>>() {}.type)
    }

    /** `GET {rc}/workspaces`. */
    suspend fun getWorkspaceInfo(bindingId: Long): WorkspaceListResp? =
        getJson("/workspaces", object : TypeToken<WorkspaceListResp>() {}.type, bindingId)

    /** `GET {rc}/file/git/branch-picker` for the workspace. */
    suspend fun getGitBranchPicker(bindingId: Long, cwd: String): RcGitBranchPickerResp? =
        getJson("/file/git/branch-picker", GitBranchPickerToken().type, bindingId, mapOf("workspace" to cwd))

    /** `GET {rc}/file/git/branches`; includeRemote reaches the server as "true" or "false". */
    suspend fun getGitBranches(bindingId: Long, cwd: String, includeRemote: Boolean): RcGitBranchPickerResp? =
        getJson("/file/git/branches", GitBranchesToken().type, bindingId, mapOf("workspace" to cwd, "includeRemote" to includeRemote))

    /** `POST {rc}/file/git/checkout`; workspace and branch travel in the JSON body. */
    suspend fun checkoutGitBranch(bindingId: Long, cwd: String, branch: String): RcGitCheckoutResp? =
        postJson("/file/git/checkout", GsonProvider.jsonObjectOf("workspace" to cwd, "branch" to branch), CheckoutGitBranchToken().type, bindingId)
}
