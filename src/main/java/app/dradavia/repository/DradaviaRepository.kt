/*
 * Provides suspend functions for session, project and agent operations, plus a local read flag for
 * sessions. Each network function switches to Dispatchers.IO. Most then hand the work to a
 * coroutine or action object. Three of them (archive, create and delete-agent) build the request
 * with NetworkManager themselves and parse the string reply with Gson. Failures in those three are
 * logged and turned into null or false instead of being thrown. Read state is kept apart from the
 * server in an MMKV-backed set of session IDs stored under its own MMKV ID.
 */
package app.dradavia.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.kv.MmkvDelegates
import app.model.AgentDetail
import app.model.CreateProjectResp
import app.model.DeleteAgentResp
import app.model.ListProjectsResp
import app.model.ListSidebarSessionsResp
import app.model.PinnedItemRef
import app.model.ProjectInfo
import app.model.SearchSessionsResp
import app.model.SessionInfo
import app.model.UpdateProjectResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager
import retrofit2.Response

object DradaviaRepository {

    private const val PREF_NAME = "dradavia_repo"

    /**
     * The MMKV instance is opened lazily, the first time the read-session set is read or written,
     * so MMKV must already be initialized by then.
     */
    private val mmkv: MMKV by lazy {
        MMKV.mmkvWithID(PREF_NAME)
    }

    // IDs of sessions the user has already read, persisted in MMKV
    private var readSessionIds: Set<String> by MmkvDelegates.FACTORY.createStringSetDelegate(mmkv, "readSessionIds")

    val liveData = MutableLiveData<AgentDetail>()

    suspend fun queryAgentsPage(
        query: String,
        limit: Int = 20,
        cursor: String? = null,
        viewMode: String? = null
    ): SearchSessionsResp? {
        // The blocking search runs off the caller's thread, and the caller suspends until the
        // coroutine object returns its result.
        return withContext(Dispatchers.IO) {
            SearchSessionsCoroutine(keyword = query, limit = limit, cursor = cursor, agentName = viewMode)()
        }
    }

    suspend fun updateAgentStatus(sessionId: String, pinned: Boolean): SessionInfo? {
        return withContext(Dispatchers.IO) {
            PinSessionCoroutine(sessionId = sessionId, pinned = pinned)()
        }
    }

    suspend fun listAgents(): List<PinnedItemRef>? {
        return withContext(Dispatchers.IO) {
            // invokeTyped receives the withContext scope, so the call runs inside the IO context
            // set up here.
            GetPinnedItemsOrderCoroutine().invokeTyped(this)
        }
    }

    suspend fun listAgentDetails(
        limit: Int = 20,
        offset: Int = 0,
        query: String? = null
    ): List<AgentDetail>? {
        return withContext(Dispatchers.IO) {
            ListAgentsCoroutine(limit = limit, offset = offset, search = query).invokeTyped(this)
        }
    }

    suspend fun listProjects(
        limit: Int = 20,
        cursor: String? = null,
        includeArchived: Boolean? = null
    ): ListProjectsResp? {
        return withContext(Dispatchers.IO) {
            ListProjectsCoroutine(limit = limit, cursor = cursor, includeArchived = includeArchived)(this)
        }
    }

    suspend fun updateProject(sessionId: String, projectId: Long): SessionInfo? {
        return withContext(Dispatchers.IO) {
            MoveSessionToProjectAction(sessionId = sessionId, projectId = projectId).invoke()
        }
    }

    /**
     * Archive or unarchive a project.
     *
     * POST /archon/api/v1/project/{projectId}/update
     * Body: { "archived": true/false }
     */
    suspend fun archiveProject(projectId: Long, archived: Boolean): ProjectInfo? {
        return withContext(Dispatchers.IO) {
            // projectId is written in decimal, so 42 gives /archon/api/v1/project/42/update.
            val path = "/archon/api/v1/project/$projectId/update"
            val body = GsonProvider.toJsonObject(
                "archived" to archived
            )
            var result: UpdateProjectResp? = null
            try {
                val response: Response<String> = NetworkManager.getApiService()
                    .postJson(path, emptyMap(), body, emptyMap(), null).execute()
                // A non-2xx reply has no body(), so the error body is parsed instead and the
                // server's result object still reaches ResultUtils. If both are null, Gson returns
                // null and result stays null.
                val rawBody = response.body() ?: response.errorBody()?.string()
                result = NetworkManager.getGson().fromJson(rawBody, object : com.google.gson.reflect.TypeToken<UpdateProjectResp>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.getConfig().isLogDisabled()) {
                    NetworkManager.getConfig().log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
                }
            }
            // Only a result that ResultUtils accepts yields its project, and a null or failed
            // result gives null.
            if (ResultUtils.isSuccess(result)) result?.project else null
        }
    }

    /**
     * Create a new project.
     *
     * POST /archon/api/v1/project
     * Body: { "name": "..." }
     */
    suspend fun createProject(name: String): CreateProjectResp? {
        return withContext(Dispatchers.IO) {
            val body = GsonProvider.toJsonObject(
                "name" to name
            )
            var result: CreateProjectResp? = null
            try {
                val response: Response<String> = NetworkManager.getApiService()
                    .postJson("/archon/api/v1/project", emptyMap(), body, emptyMap(), null)
                    .execute()
                val rawBody = response.body() ?: response.errorBody()?.string()
                result = NetworkManager.getGson().fromJson(rawBody, object : com.google.gson.reflect.TypeToken<CreateProjectResp>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.getConfig().isLogDisabled()) {
                    NetworkManager.getConfig().log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
                }
            }
            // Unlike archiveProject, the parsed response is returned whether or not it reports
            // success, so callers must check it themselves.
            result
        }
    }

    suspend fun setProjectArchived(projectId: Long, archived: Boolean): ProjectInfo? {
        return withContext(Dispatchers.IO) {
            // The archived flag is passed as PinProjectAction's pinned argument.
            PinProjectAction(projectId = projectId, pinned = archived).invoke()
        }
    }

    suspend fun deleteSession(sessionId: String): Boolean {
        return withContext(Dispatchers.IO) {
            DeleteSessionCoroutine(sessionId = sessionId)(this)
        }
    }

    suspend fun listHistory(
        limit: Int = 20,
        cursor: String? = null,
        projectId: Long? = 0L
    ): ListSidebarSessionsResp? {
        return withContext(Dispatchers.IO) {
            // projectId defaults to 0L rather than null, so leaving it out still passes 0L to
            // ListSidebarSessionsAction.
            ListSidebarSessionsAction(limit = limit, cursor = cursor, projectId = projectId).invoke()
        }
    }

    suspend fun fetchProjectDetail(
        projectId: Long,
        name: String
    ): ProjectInfo? {
        return withContext(Dispatchers.IO) {
            // Calls RenameProjectCoroutine with the given projectId and name and returns its
            // ProjectInfo.
            RenameProjectCoroutine(
                projectId = projectId,
                name = name
            )()
        }
    }

    suspend fun removeProject(projectId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            DeleteProjectCoroutine(projectId = projectId)(this)
        }
    }

    suspend fun fetchAgent(
        name: String,
        projectId: Boolean
    ): AgentDetail? {
        return withContext(Dispatchers.IO) {
            // name is passed as agentId and the Boolean projectId as pinned.
            PinAgentAction(
                agentId = name,
                pinned = projectId
            ).invoke()
        }
    }

    suspend fun renameAgent(name: String, nameNew: String): Boolean {
        return withContext(Dispatchers.IO) {
            RenameAgentCoroutine(agentId = name, displayName = nameNew)()
        }
    }

    /**
     * Delete an agent.
     *
     * DELETE /archon/api/v1/agent/{agentName}
     *
     * @param agentName  The agent name to delete
     * @return true if deleted successfully
     */
    suspend fun deleteAgent(agentName: String): Boolean {
        return withContext(Dispatchers.IO) {
            val path = "/archon/api/v1/agent/$agentName"
            var result: DeleteAgentResp? = null
            try {
                val response: Response<String> = NetworkManager.getApiService()
                    .delete(path, emptyMap(), emptyMap(), null).execute()
                // As in archiveProject, the error body stands in when the success body is missing.
                val rawBody = response.body() ?: response.errorBody()?.string()
                result = NetworkManager.getGson().fromJson(rawBody, object : com.google.gson.reflect.TypeToken<DeleteAgentResp>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.getConfig().isLogDisabled()) {
                    NetworkManager.getConfig().log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
                }
            }
            // Gives false for a thrown request, an unparsable reply or a result that ResultUtils
            // rejects.
            ResultUtils.isSuccess(result)
        }
    }

    suspend fun fetchSession(projectId: String, name: String): SessionInfo? {
        return withContext(Dispatchers.IO) {
            // projectId is passed as the sessionId and name as the title.
            RenameSessionCoroutine(sessionId = projectId, title = name)()
        }
    }

    /**
     * Mark a session as read.
     */
    fun setSessionRead(sessionId: String, read: Boolean) {
        // The stored set is copied and reassigned rather than changed in place, because only the
        // property setter writes through the delegate to MMKV. For example, marking s1 read on
        // {s0} stores {s0, s1}. Adding an ID twice, or removing one that is absent, leaves the set
        // unchanged.
        val ids = readSessionIds.toMutableSet()
        if (read) ids.add(sessionId) else ids.remove(sessionId)
        readSessionIds = ids
    }

    /**
     * Checks the persisted set, so a session counts as read only after setSessionRead(id, true)
     * and until setSessionRead(id, false).
     */
    fun isSessionRead(sessionId: String): Boolean = readSessionIds.contains(sessionId)

}
