package app.dradavia.repository

import android.util.Log
import app.model.ProjectInfo
import app.model.UpdateProjectResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/**
 * Sets or clears a project's pinned flag with a PUT request carrying {"pinned": …} to the
 * project's update path. invoke parses the reply into UpdateProjectResp and returns its project
 * only when ResultUtils reports success. Any exception, a missing body or a failed result comes
 * back as null.
 */
class PinProjectAction(
    private val projectId: Long,
    private val pinned: Boolean,
) {
    suspend fun invoke(): ProjectInfo? {
        // The Long id is turned into text, so projectId 7 gives "/archon/api/v1/project/7/update".
        val path = "/archon/api/v1/project/" + projectId + "/update"
        val requestBody = GsonProvider.toJsonObject("pinned" to pinned)
        val query = emptyMap<String, Any>()

        var data: UpdateProjectResp? = null

        try {
            val response =
                NetworkManager.apiService.put(
                    path,
                    query.mapValues { it.value.toString() },
                    requestBody,
                    emptyMap(),
                    null
                )
                    .execute()
            // Falls back to the error body when there is no regular body
            val body = response.body() ?: response.errorBody()?.string()

            // Falls back to parsing the error body when there is no regular body, so a failure
            // reply is still read as UpdateProjectResp before the success check.
            data = NetworkManager.gson.fromJson(body, PinProjectTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            data = null
        }

        // A successful response gives back its project field, which may itself be null; every
        // other outcome returns null.
        return data
            ?.takeIf { ResultUtils.isSuccess(it) }?.project
    }

    private class PinProjectTypeToken : TypeToken<UpdateProjectResp>()
}
