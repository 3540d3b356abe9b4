/*
 * Looks up remote info for sessionId and publishes its session to the view model only when both
 * are non-null and sessionId is still the current one.
 */
package app.chat.bridge

import app.remote.api.RemoteService
import app.util.seq.ServiceLocator
import app.chat.bridge.ChatXFragment

suspend fun adoptRemoteSession(fragment: ChatXFragment, sessionId: String) {
    val rcFileInfo =
        ServiceLocator.get(RemoteService::class.java).getRcSessionInfo(sessionId) ?: return
    val session = rcFileInfo.session ?: return
    if (fragment.viewModel.currentSessionId == sessionId) {
        fragment.viewModel.currentSession.value = session
    }
}
