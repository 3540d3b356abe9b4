/*
 * Loads sidebar sessions with a GET request that sends a page size plus an optional cursor and
 * project filter. invoke builds the query, executes the call and parses the body, or the error
 * body when there is no body, into ListSidebarSessionsResp. It returns null when parsing yields
 * nothing or any step throws.
 */
package app.dradavia.repository

import android.util.Log
import app.model.ListSidebarSessionsResp
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class ListSidebarSessionsAction(
    private val limit: Int,
    private val cursor: String?,
    private val projectId: Long?,
) {
    suspend fun invoke(): ListSidebarSessionsResp? {
        val path = "/archon/api/v1/sidebar/session"
        val query = mutableMapOf<String, Any>("limit" to limit)
        // A null cursor or projectId is left out of the query entirely. For example, limit 10, no
        // cursor and projectId 5 give limit=10 and project_id=5.
        cursor?.let { query["cursor"] = it }
        projectId?.let { query["project_id"] = it }

        var data: ListSidebarSessionsResp? = null

        try {
            val response =
                NetworkManager.apiService.get(
                    path,
                    query.mapValues { it.value.toString() },
                    emptyMap(),
                    null
                )
                    .execute()
            // Falls back to the error body when there is no regular body
            val body = response.body() ?: response.errorBody()?.string()

            // Whatever body text is present, even from an error response, is parsed as the same
            // response type.
            data = NetworkManager.gson.fromJson(body, ListSidebarSessionsTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            // The trace is logged through the config only when isEnabled() returns false.
            if (!NetworkManager.config.isEnabled()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
        }

        return data
    }

    private class ListSidebarSessionsTypeToken : TypeToken<ListSidebarSessionsResp>()
}
