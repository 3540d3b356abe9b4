package app.remote.control

import app.rc.DeleteSessionResp

/** `DELETE /session/{id}` — `null` on null body or API failure. */
internal suspend fun deleteSessionContinuation(sessionId: String, bindingId: Long): DeleteSessionResp? =
    RemoteControlRepository.deleteSession(sessionId, bindingId)
