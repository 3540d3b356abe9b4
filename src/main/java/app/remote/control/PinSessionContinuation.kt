package app.remote.control

import app.rc.RcSessionSummary

/** `POST /session/{id}/pin` — `null` on null body or request failure. */
internal suspend fun pinSessionContinuation(sessionId: String, pinned: Boolean, bindingId: Long): RcSessionSummary? =
    RemoteControlRepository.pinSession(sessionId, pinned, bindingId)?.session
