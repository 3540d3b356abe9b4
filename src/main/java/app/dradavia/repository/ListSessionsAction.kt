/*
 * Fetches one page of an agent's sessions with a GET request and parses the reply into
 * ListSessionsResp through Gson. The constructor fixes the agent, the page size and the offset,
 * and invoke sends the request and returns the parsed result, or null when the call or the parse
 * throws.
 */
package app.dradavia.repository

import android.util.Log
import app.model.ListSessionsResp
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class ListSessionsAction(
    private val agentId: String,
    private val limit: Int,
    private val offset: Int,
) {
    suspend fun invoke(): ListSessionsResp? {
        val path = "/archon/api/v1/agent/" + agentId + "/session"
        // Each value is turned into a string, so limit 20 and offset 40 are sent as "20" and "40".
        val query = mapOf<String, Any>("limit" to limit, "offset" to offset)

        var data: ListSessionsResp? = null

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

            // A null body makes Gson's fromJson return null, so data stays null.
            data = NetworkManager.gson.fromJson(body, ResponseTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            // The stack trace is always printed, and it also goes to the config logger only when
            // isEnabled() returns false.
            if (!NetworkManager.config.isEnabled()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
        }

        return data
    }

    private class ResponseTypeToken : TypeToken<ListSessionsResp>()
}
