/*
 * Sets a session's pinned flag with a POST to its pin endpoint, and returns the session when the
 * call succeeds.
 */
package chat.repository

import app.model.PinSessionResp
import app.model.SessionInfo
import app.response.ResultUtils
import app.util.GsonProvider
import network.NetworkManager

suspend fun pinSessionCoroutine(
    sessionId: String,
    pinned: Boolean
): SessionInfo? {
    val path = "/archon/api/v1/session/$sessionId/pin"
    val body = GsonProvider.toJsonObject(
        "pinned" to pinned
    )
    val response = NetworkManager.post<PinSessionResp>(path,
        params = emptyMap(),
        body = body,
        headers = emptyMap())
    // The session is read from sessionValue, and a null response or a failed result yields null.
    return response?.takeIf { ResultUtils.isSuccess(it) }?.sessionValue
}
