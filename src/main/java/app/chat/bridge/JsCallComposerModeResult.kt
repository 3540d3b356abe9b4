/*
 * Bridge callback used for setSessionComposerMode calls: it declares SessionComposerModeResult as
 * its result type, stores the cancel runnable it is given, and ignores every result.
 */
package app.chat.bridge

import bridge.BridgeCallback
import app.bridge.params2.SessionComposerModeResult

class JsCallComposerModeResult : BridgeCallback<SessionComposerModeResult> {
    private var cancel: Runnable? = null
    override fun getResultClass() = SessionComposerModeResult::class
    override fun getCancelRunnable() = cancel
    override fun setCancelRunnable(runnable: Runnable?) {
        cancel = runnable
    }
    override fun onResult(result: SessionComposerModeResult?) {
    }
}
