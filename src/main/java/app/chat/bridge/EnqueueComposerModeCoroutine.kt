/*
 * Applies a remote composer mode to a session while holding the counter's mutex, trying at most
 * twice. On success it records remoteMode in statusModes. Otherwise it restores mode, sends it to
 * the JS side and, for the shown session, reapplies it with a failure toast.
 */
package app.chat.bridge

import app.bridge.params2.SessionComposerModeParams
import app.chat.bridge.JsCallComposerModeResult
import com.pelneren.yingshi.business.chat.impl.R
import kotlinx.coroutines.sync.withLock
import toast.ToastUtil

suspend fun ChatXFragment.RequestCounter.enqueueRemoteSessionComposerMode(
    version: Int,
    currentFragment: ChatXFragment,
    sessionId: String,
    mode: String,
    remoteMode: String
) {
    mutex.withLock {
        // Checked first so that a request superseded while waiting for the mutex does nothing.
        if (version != count) return
        // A newer request changes count and makes this one stop.
        repeat(2) {
            if (version != count) return
            val applied = currentFragment.awaitRemoteSessionMode(sessionId, remoteMode)
            // Rechecked after awaiting so that a stale result never writes statusModes.
            if (version != count) return
            if (applied) {
                currentFragment.statusModes[sessionId] = remoteMode
                return
            }
        }
        // Every attempt failed: fall back to the previous mode.
        if (version == count) {
            currentFragment.statusModes[sessionId] = mode
            currentFragment.bridgeManager?.callJsWithCallBack(
                "setSessionComposerMode",
                SessionComposerModeParams(sessionId, mode),
                JsCallComposerModeResult()
            )
            if (currentFragment.viewModel.currentSessionId == sessionId) {
                currentFragment.applyChatMode(mode)
                ToastUtil.show(R.string.minimax_code_session_mode_update_failed)
            }
        }
    }
}
