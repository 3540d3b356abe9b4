/*
 * Moves a session into a project by PATCHing its project_id, and returns the updated session only
 * when the response succeeds.
 */
package chat.repository

import app.model.SessionInfo
import app.model.UpdateSessionResp
import app.response.ResultUtils
import app.util.GsonProvider
import network.NetworkManager

suspend fun moveSessionToProjectCoroutine(
    sessionId: String,
    projectId: Long
): SessionInfo? {
    val path = "/archon/api/v1/session/$sessionId"
    val body = GsonProvider.toJsonObject(
        "project_id" to projectId,
    )
    val response = NetworkManager.patch<UpdateSessionResp>(path,
        params = emptyMap(),
        body = body,
        headers = emptyMap())
    // A null response and an unsuccessful result both produce null.
    return response?.takeIf { ResultUtils.isSuccess(it) }?.session
}
