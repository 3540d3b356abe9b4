/*
 * Issues an HTTP DELETE on the session path built from the session id and reports whether the
 * server accepted it. The steps match the project deletion: execute the call, take the body or
 * else the error body, and parse it as DeleteSessionResp. It returns true only when parsing gave a
 * value that ResultUtils.isSuccess accepts.
 */
package app.dradavia.repository

import android.util.Log
import app.model.DeleteSessionResp
import app.response.ResultUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import network.NetworkManager

internal class DeleteSessionCoroutine(private val sessionId: String) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        var result: DeleteSessionResp? = null
        try {
            val networkCall =
                NetworkManager.apiService.delete(
                    path = "/archon/api/v1/session/$sessionId",
                    queryParams = emptyMap<String, Any>()?.mapValues { (_, v) -> v.toString()
                    },
                    headers = emptyMap<String, String>(),
                    formParams = null
                )
            val response = networkCall.execute()
            // Fall back to the error body when the response has no body
            val responseBody = response.body() ?: response.errorBody()?.string()

            result = NetworkManager.gson.fromJson(responseBody, DeleteSessionTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
        }
        // A thrown exception or an unparseable reply leaves result null, which yields false rather
        // than an error.
        return result != null && ResultUtils.isSuccess(result)
    }
    internal class DeleteSessionTypeToken : TypeToken<DeleteSessionResp?>()
}
