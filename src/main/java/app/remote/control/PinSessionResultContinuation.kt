package app.remote.control

import app.response.ResultUtils
import app.rc.RcSessionStatusUpdate

/** `POST /session/{id}/pin` — `null` on null body or API failure. */
internal suspend fun pinSessionResultContinuation(sessionId: String, pinned: Boolean, bindingId: Long): RcSessionStatusUpdate? =
    RemoteControlRepository.pinSession(sessionId, pinned, bindingId)?.takeIf { ResultUtils.isSuccess(it) }
