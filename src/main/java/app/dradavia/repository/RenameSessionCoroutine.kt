/*
 * Changes a session's title by sending a PATCH with a title field to the session path, then
 * returns the updated session from UpdateSessionResp. The steps are: build the body, make the
 * blocking call, pick the success or error body, parse it, then check it with ResultUtils. Any
 * exception is caught and logged, so the method returns null rather than throwing.
 */
package app.dradavia.repository

import android.util.Log
import app.model.SessionInfo
import app.model.UpdateSessionResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class RenameSessionCoroutine(
    private val sessionId: String,
    private val title: String,
) {
    private val path = "/archon/api/v1/session/$sessionId"

    private class RenameSessionResultType : TypeToken<UpdateSessionResp>()

    suspend operator fun invoke(): SessionInfo? {
        val result = try {
            val jsonBody: JsonObject = GsonProvider.toJsonObject("title" to title)

            // Mapping an empty map produces no query parameters.
            val queryParams = mapOf<String, Any>().mapValues { it.value.toString() }
            val responseJson = NetworkManager.getApiService()
                .patch(path, queryParams, jsonBody, emptyMap(), null)
                .execute().run {
                    // The error body is used as a fallback, so a failed HTTP status still yields a
                    // parsable payload.
                    this.body() ?: this.errorBody()?.string()
                }
            NetworkManager.gson.fromJson<UpdateSessionResp>(
                responseJson,
                RenameSessionResultType().type,
            )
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

        /**
         * The result is null when the call threw, the reply was empty, or ResultUtils reports
         * failure.
         */
        return if (result == null || !ResultUtils.isSuccess(result)) {
            null
        } else {
            result.session
        }
    }
}
