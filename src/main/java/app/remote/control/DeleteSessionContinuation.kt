package app.remote.control

import app.response.ResultUtils
import app.rc.DeleteSessionResp
import network.NetworkManager

/** `DELETE /session/{id}` — `null` on null body or API failure. */
internal suspend fun deleteSessionContinuation(sessionId: String, bindingId: Long): DeleteSessionResp? =
    NetworkManager.deleteJson<DeleteSessionResp>(
        "/minimax-cloud/api/v1/remote-control/session/$sessionId",
        headers = RemoteControlRepository.buildHeaders(bindingId)
    )?.takeIf { ResultUtils.isSuccess(it) }
