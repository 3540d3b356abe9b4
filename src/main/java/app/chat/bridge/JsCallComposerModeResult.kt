package app.chat.bridge

import bridge.BridgeCallback
import app.bridge.params2.SessionComposerModeResult

/**
 * Ignores the JS reply, so nothing here reacts to a failed push.
 */
class JsCallComposerModeResult : BridgeCallback<SessionComposerModeResult> {
    override val resultClass = SessionComposerModeResult::class
    override var runnable: Runnable? = null
    override fun onResult(result: SessionComposerModeResult?) {
    }
}
