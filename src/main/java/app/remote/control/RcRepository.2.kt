package app.remote.control

import android.util.Log
import app.context.AppContext
import app.model.*
import app.rc.*
import app.util.GsonProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager
import java.util.UUID

/**
 * 远程控制仓库
 * 负责远程设备连接和控制的业务逻辑
 */
object RcRepository {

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
     * These wrappers only pick a dispatcher and forward arguments; the delegates take them in a
     * different order, often with bindingId last, so keep positions matched when editing.
     */
    suspend fun sendFileCommand(
        bindingId: Long,
        action: String,
        path: String
    ): UpdateSessionResp = withContext(Dispatchers.Default) {
        rcUpdateSessionCoroutine(action, path, bindingId)
    }

    suspend fun setRemoteEnabled(
        bindingId: Long,
        enabled: Boolean
    ): SetConfigResp = withContext(Dispatchers.IO) {
        rcSetBrowserControlCoroutine(enabled, bindingId)
    }

    suspend fun updateRemoteConfig(
        bindingId: Long,
        config: String
    ): SetConfigResp = withContext(Dispatchers.IO) {
        rcSetConfigCoroutine(config, bindingId)
    }

    suspend fun updateSetting(
        bindingId: Long,
        key: String,
        value: Boolean
    ): RcSessionSummary = withContext(Dispatchers.Default) {
        pinSessionContinuation(key, value, bindingId)
    }

    suspend fun updateSessionFlag(
        bindingId: Long,
        sessionId: String,
        enabled: Boolean
    ): SessionFlagResp = withContext(Dispatchers.Default) {
        sessionFlagUpdate(sessionId, enabled, bindingId)
    }

    suspend fun getSessionDetail(
        bindingId: Long,
        sessionId: String
    ): DeleteSessionResp = withContext(Dispatchers.Default) {
        deleteSessionContinuation(sessionId, bindingId)
    }

    suspend fun getDeviceList(): RcListBindingsResp = withContext(Dispatchers.Default) {
        bindingListFetcher()
    }

    suspend fun createSession(
        bindingId: Long,
        title: String? = null,
        limit: Int = 20,
        cwd: String? = null,
        timeoutSeconds: Int? = null,
        permissionMode: String? = null,
        reuseSessionId: String? = null,
        interactive: Boolean? = null,
        reuseSession: Boolean? = null
    ): RcProjectListResp = withContext(Dispatchers.Default) {
        // Argument order here follows the delegate, not this method's signature.
        projectListFetcher(
            limit,
            cwd,
            timeoutSeconds,
            permissionMode,
            reuseSessionId,
            interactive,
            reuseSession,
            bindingId
        )
    }

    suspend fun sendRemoteCommand(
        bindingId: Long,
        type: String,
        text: String,
        customId: String? = null,
        actualModelId: String? = null,
        thinkingSelection: ModelThinkingSelection? = null,
        timeoutSeconds: Int? = null
    ): RemoteResult = withContext(Dispatchers.IO) {
        // This delegate takes bindingId first, unlike most others.
        selectRcModelCoroutine(
            bindingId,
            type,
            text,
            customId,
            actualModelId,
            thinkingSelection,
            timeoutSeconds
        )
    }

    suspend fun getRemoteConfig(bindingId: Long): GetConfigResp = withContext(Dispatchers.IO) {
        getConfigContinuation(bindingId)
    }

    suspend fun listFiles(
        bindingId: Long,
        path: String? = null,
        cursor: Long? = null,
        patterns: String? = null,
        sessionId: String? = null,
        maxChildren: Int = 20,
        query: String? = null,
        sortBy: String? = null,
        filter: String? = null
    ): SessionListResp = withContext(Dispatchers.IO) {
        projectSessionListFetch(
            maxChildren,
            query,
            path,
            cursor,
            patterns,
            sessionId,
            sortBy,
            filter,
            bindingId
        )
    }

    suspend fun listRecords(
        bindingId: Long,
        limit: Int = 20,
        cursor: String? = null
    ): RecordListResp = withContext(Dispatchers.Default) {
        recordListFetch(limit, cursor, bindingId)
    }

    suspend fun getBindingByCode(pairCode: String): GetSessionResp = withContext(Dispatchers.IO) {
        sessionInfoFetch(pairCode)
    }

    suspend fun getRemoteStatus(bindingId: Long): RcModelList = withContext(Dispatchers.Default) {
        modelListFetch(bindingId)
    }

    /**
     * Subclassing TypeToken keeps the generic type argument at runtime for Gson;
     * GitBranchPickerToken and GitBranchesToken both resolve to RcGitBranchPickerResp.
     */
    class CheckoutGitBranchToken : TypeToken<RcGitCheckoutResp>()
    class GitBranchPickerToken : TypeToken<RcGitBranchPickerResp>()
    class GitBranchesToken : TypeToken<RcGitBranchPickerResp>()

    /**
     * An empty query is forwarded as is.
     */
    suspend fun searchFiles(
        bindingId: Long,
        query: String = "",
        limit: Int = 100
    ): List<SkillInfo> = withContext(Dispatchers.Default) {
        skillListFetcher(limit, query, bindingId)
    }

    suspend fun getWorkspaceInfo(bindingId: Long): WorkspaceListResp = withContext(Dispatchers.Default) {
        workspaceListFetcher(bindingId)
    }

    suspend fun getTaskStatus(taskToken: String): BindConfirmResp = withContext(Dispatchers.Default) {
        pairingConfirmer(taskToken)
    }

    suspend fun getDeviceInfo(bindingId: Long): DeviceInfoResp = withContext(Dispatchers.Default) {
        deviceInfoFetch(bindingId)
    }

    suspend fun getBindingStatus(): RcListPermissionModeOptionsResp = withContext(Dispatchers.IO) {
        permissionModeOptionsContinuation()
    }

    suspend fun getRemoteInfo(bindingId: Long): RemoteInfoResp = withContext(Dispatchers.Default) {
        pinnedItemsOrderFetch(bindingId)
    }

    suspend fun getGitBranchPicker(
        bindingId: Long,
        cwd: String
    ): RcGitBranchPickerResp? = withContext(Dispatchers.Default) {
        val headers = buildHeaders(bindingId)
        val query = mapOf("workspace" to cwd)

        try {
            val apiService = NetworkManager.apiService
            // Every query value is sent as its toString() form, so a Boolean becomes "true" or
            // "false".
            val response = apiService.get("$API_BASE_PATH/file/git/branch-picker", query.mapValues { it.value.toString() }, headers, null).U()
            // A missing success body falls back to the error body, so a non-2xx reply is still
            // parsed into the response type; if neither exists, null goes to the parser.
            val responseString = response.a() ?: response.e()?.string()
            NetworkManager.gson.s(responseString, GitBranchPickerToken().g())
        } catch (error: Exception) {
            // The stack trace is always printed; the logger below only sees it when logging is
            // enabled.
            error.printStackTrace()
            if (!NetworkManager.config.isLogDisabled()) {
                // Priority 6 matches Android's Log.ERROR.
                NetworkManager.config.log(6, "NetworkManager", Log.getStackTraceString(error))
            }
            null
        }
    }

    suspend fun getGitBranches(
        bindingId: Long,
        cwd: String,
        includeRemote: Boolean
    ): RcGitBranchPickerResp? = withContext(Dispatchers.Default) {
        val headers = buildHeaders(bindingId)
        val query = mapOf(
            "workspace" to cwd,
            "includeRemote" to includeRemote
        )

        try {
            val apiService = NetworkManager.apiService
            // includeRemote reaches the server as the text "true" or "false" under the same key.
            val response = apiService.get("$API_BASE_PATH/file/git/branches", query.mapValues { it.value.toString() }, headers, null).U()
            val responseString = response.a() ?: response.e()?.string()
            NetworkManager.gson.s(responseString, GitBranchesToken().g())
        } catch (error: Exception) {
            error.printStackTrace()
            if (!NetworkManager.config.isLogDisabled()) {
                NetworkManager.config.log(6, "NetworkManager", Log.getStackTraceString(error))
            }
            null
        }
    }

    suspend fun checkoutGitBranch(
        bindingId: Long,
        cwd: String,
        branch: String
    ): RcGitCheckoutResp? = withContext(Dispatchers.Default) {
        val body = GsonProvider.jsonObjectOf(
            "workspace" to cwd,
            "branch" to branch
        )
        val headers = buildHeaders(bindingId)

        try {
            val apiService = NetworkManager.apiService
            // The POST sends no query parameters; workspace and branch travel in the JSON body.
            val response = apiService.post("$API_BASE_PATH/file/git/checkout", emptyMap<String, String>(), body, headers, null).U()
            val responseString = response.a() ?: response.e()?.string()
            NetworkManager.gson.s(responseString, CheckoutGitBranchToken().g())
        } catch (error: Exception) {
            error.printStackTrace()
            if (!NetworkManager.config.isLogDisabled()) {
                NetworkManager.config.log(6, "NetworkManager", Log.getStackTraceString(error))
            }
            null
        }
    }

    /**
     * Builds the three headers used by the git calls; the binding id goes as its decimal string
     * and the session id is the same for every call in this process.
     */
    fun buildHeaders(bindingId: Long): Map<String, String> {
        return mapOf(
            BINDING_ID_HEADER to bindingId.toString(),
            MOBILE_DEVICE_ID_HEADER to AppContext.getAppInfo().getDeviceId(),
            CLIENT_SESSION_ID_HEADER to clientSessionId
        )
    }
}
