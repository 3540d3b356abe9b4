/*
 * Loads one page of agents with a GET whose query string holds limit, offset and, when given, a
 * search term. The response is parsed as ListAgentsResp, and the agentList of a successful
 * response is returned. Null covers exceptions, unparseable bodies and replies that
 * ResultUtils.isSuccess rejects, so an empty list stays distinct from a failure.
 */
package app.dradavia.repository

import android.util.Log
import app.model.AgentDetail
import app.model.ListAgentsResp
import app.response.ResultUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import network.NetworkManager

internal class ListAgentsCoroutine(private val limit: Int, private val offset: Int, private val search: String?) {
    suspend fun invokeTyped(scope: CoroutineScope): List<AgentDetail>? {
        // Values are held as Any and turned into strings by mapValues, so limit 20 and offset 40
        // become "20" and "40" in the query.
        val params: MutableMap<String, Any> = mutableMapOf()
        params["limit"] = limit
        params["offset"] = offset
        // A null search leaves the key out entirely rather than sending an empty or "null" value.
        if (search != null) {
            params["search"] = search
        }
        val resp: ListAgentsResp? = try {
            val networkCall =
                NetworkManager.apiService.get(
                    path = "/archon/api/v1/agent",
                    queryParams = params?.mapValues { (_, v) -> v.toString() },
                    headers = emptyMap<String, String>(),
                    formParams = null
                )
            val response = networkCall.execute()
            // Fall back to the error body when the response has no body
            val responseBody = response.body() ?: response.errorBody()?.string()
            NetworkManager.gson.fromJson(responseBody, AgentListTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(
                    Log.ERROR,
                    "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
        return if (resp != null && ResultUtils.isSuccess(resp)) {
            resp.agentList
        } else {
            null
        }
    }
    internal class AgentListTypeToken : TypeToken<ListAgentsResp?>()
}
