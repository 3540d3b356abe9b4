package app.remote.control

import app.rc.RcSessionSummary
import app.util.GsonProvider
import network.NetworkManager

/** `POST /session/{id}/pin` — `null` on null body or request failure. */
internal suspend fun pinSessionContinuation(sessionId: String, pinned: Boolean, bindingId: Long): RcSessionSummary? =
    NetworkManager.postJson<RcSessionSummary>(
        "/minimax-cloud/api/v1/remote-control/session/$sessionId/pin",
        requestBodyJson = GsonProvider.toJsonObject("pinned" to pinned),
        headers = RemoteControlRepository.buildHeaders(bindingId)
    )
