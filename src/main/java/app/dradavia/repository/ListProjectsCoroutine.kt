/*
 * Requests a page of projects and returns the parsed ListProjectsResp itself, not a Boolean or an
 * inner list. Unlike the other calls here, it never checks ResultUtils.isSuccess, so a parsed
 * error body comes back as a non-null response that the caller must inspect. Null means an
 * exception was thrown or there was nothing to parse.
 */
package app.dradavia.repository

import android.util.Log
import app.model.ListProjectsResp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import network.NetworkManager

internal class ListProjectsCoroutine(private val limit: Int, private val cursor: String?, private val includeArchived: Boolean?) {
    suspend operator fun invoke(scope: CoroutineScope): ListProjectsResp? {
        // Only limit is always sent, and cursor and include_archived are added only when non-null.
        // A first page with limit 50 sends just limit=50, and a Boolean true is sent as "true".
        val params: MutableMap<String, Any> = mutableMapOf()
        params["limit"] = limit
        if (cursor != null) {
            params["cursor"] = cursor
        }
        if (includeArchived != null) {
            params["include_archived"] = includeArchived
        }
        var result: ListProjectsResp? = null
        try {
            val networkCall =
                NetworkManager.apiService.get(
                    path = "/archon/api/v1/project",
                    queryParams = params?.mapValues { (_, v) -> v.toString() },
                    headers = emptyMap<String, String>(),
                    formParams = null
                )
            val response = networkCall.execute()
            // Fall back to the error body when the response has no body
            val responseBody = response.body() ?: response.errorBody()?.string()

            result = NetworkManager.gson.fromJson(responseBody, ProjectListTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(
                    Log.ERROR,
                    "NetworkManager",
                    Log.getStackTraceString(e))
            }
        }
        return result
    }
    internal class ProjectListTypeToken : TypeToken<ListProjectsResp?>()
}
