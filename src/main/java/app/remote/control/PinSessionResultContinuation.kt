package app.remote.control

import app.response.ResultUtils
import app.rc.RcSessionStatusUpdate
import app.util.GsonProvider
import network.NetworkManager

/** `POST /session/{id}/pin` — `null` on null body or API failure. */
internal suspend fun pinSessionResultContinuation(sessionId: String, pinned: Boolean, bindingId: Long): RcSessionStatusUpdate? =
    NetworkManager.postJson<RcSessionStatusUpdate>(
        "/minimax-cloud/api/v1/remote-control/session/$sessionId/pin",
        requestBodyJson = GsonProvider.toJsonObject("pinned" to pinned),
        headers = RemoteControlRepository.buildHeaders(bindingId)
    )?.takeIf { ResultUtils.isSuccess(it) }
