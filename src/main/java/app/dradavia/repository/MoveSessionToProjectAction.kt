/*
 * Moves a session into a project by POSTing a JSON object with project_id to the session's path.
 * The raw reply is parsed into UpdateSessionResp, and invoke returns only the embedded session,
 * and only when ResultUtils reports success. Any exception, an empty reply or an unsuccessful
 * result all come back as null.
 */
package app.dradavia.repository

import android.util.Log
import app.model.SessionInfo
import app.model.UpdateSessionResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class MoveSessionToProjectAction(
    private val sessionId: String,
    private val projectId: Long,
) {
    suspend fun invoke(): SessionInfo? {
        val path = "/archon/api/v1/session/" + sessionId
        // Builds the request body as a JSON object with one field; projectId 7 gives
        // {"project_id": 7}.
        val requestBody = GsonProvider.toJsonObject("project_id" to projectId)
        val query = emptyMap<String, Any>()

        var data: UpdateSessionResp? = null

        try {
            val response =
                NetworkManager.apiService.post(
                    path,
                    query.mapValues { it.value.toString() },
                    requestBody,
                    emptyMap(),
                    null
                )
                    .execute()
            // Falls back to the error body when there is no regular body
            val body = response.body() ?: response.errorBody()?.string()

            data = NetworkManager.gson.fromJson(body, MoveSessionToProjectTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            // Makes sure the failure path always ends with null, whatever was assigned before the
            // throw.
            data = null
        }

        // A parsed response that ResultUtils does not count as a success is dropped here, so the
        // caller sees a rejected move the same way as a network failure.
        return data
            ?.takeIf { ResultUtils.isSuccess(it) }?.session
    }

    private class MoveSessionToProjectTypeToken : TypeToken<UpdateSessionResp>()
}
