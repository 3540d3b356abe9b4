/*
 * Searches sessions by keyword with a GET request and returns the whole SearchSessionsResp, so the
 * caller receives any paging data it holds along with the results. The query always carries
 * keyword and limit, and adds cursor and agent_name only when they are non-null. A rejected reply
 * or any exception gives null.
 */
package app.dradavia.repository

import android.util.Log
import app.model.SearchSessionsResp
import app.response.ResultUtils
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class SearchSessionsCoroutine(
    private val keyword: String,
    private val limit: Int,
    private val cursor: String?,
    private val agentName: String?,
) {
    private val path = "/archon/api/v1/session/search"

    private class SearchSessionsResultType : TypeToken<SearchSessionsResp>()

    suspend operator fun invoke(): SearchSessionsResp? {
        return try {
            val queryParamsMap = mutableMapOf<String, Any>(
                "keyword" to keyword,
                "limit" to limit,
            ).apply {
                // Null options are left out of the query entirely instead of being sent as the
                // text "null".
                if (cursor != null) put("cursor", cursor)
                if (agentName != null) put("agent_name", agentName)
            }
            // Every value becomes a string for the query, so a limit of 20 is sent as "20".
            val queryParams = queryParamsMap.mapValues { it.value.toString() }

            val responseJson = NetworkManager.getApiService()
                .getJson(path, queryParams, emptyMap(), null)
                .execute().run {
                    // When the request fails, the error body text is parsed in the same way as a
                    // successful reply.
                    this.body() ?: this.errorBody()?.string()
                }
            val resp = NetworkManager.gson.fromJson<SearchSessionsResp>(
                responseJson,
                SearchSessionsResultType().type,
            )
            // A reply that ResultUtils rejects is turned into null, the same result a caught
            // exception gives.
            if (!ResultUtils.isSuccess(resp)) null else resp
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.getConfig().isEnabled()) {
                NetworkManager.getConfig().log(
                    Log.ERROR, "NetworkManager",
                    Log.getStackTraceString(e)
                )
            }
            null
        }
    }
}
