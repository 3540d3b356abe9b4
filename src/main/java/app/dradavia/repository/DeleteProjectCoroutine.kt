/*
 * Sends a POST with an empty JSON object to the delete path for one project and reduces the
 * outcome to a Boolean. The reply, or the error body when there is no body, is parsed with Gson
 * through the nested type token and then checked by ResultUtils.isSuccess. Any exception thrown
 * along the way leaves the result null, so the caller gets false instead of an error.
 */
package app.dradavia.repository

import android.util.Log
import app.model.DeleteProjectResp
import app.response.ResultUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import network.NetworkManager

internal class DeleteProjectCoroutine(private val projectId: Long) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        var result: DeleteProjectResp? = null
        try {
            val networkCall =
                NetworkManager.apiService.post(
                    path = "/archon/api/v1/project/$projectId/delete",
                    queryParams = emptyMap<String, Any>()?.mapValues { (_, v) -> v.toString()
                    },
                    body =    JsonObject(),
                    headers = emptyMap<String, String>(),
                    formParams = null
                )
            val response = networkCall.execute()
            // Fall back to the error body when the response has no body
            val responseBody = response.body() ?: response.errorBody()?.string()

            // If both bodies are absent, Gson is given null and returns null, which the final
            // check turns into false.
            result = NetworkManager.gson.fromJson(responseBody, RemoveProjectResultType().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(
                    Log.ERROR,
                    "NetworkManager",
                    Log.getStackTraceString(e)
                )
            }
        }

        return result != null && ResultUtils.isSuccess(result)
    }
    internal class RemoveProjectResultType : TypeToken<DeleteProjectResp?>()
}
