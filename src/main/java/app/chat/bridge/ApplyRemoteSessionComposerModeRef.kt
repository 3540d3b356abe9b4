/*
 * Wraps ChatXFragment.applyRemoteSessionComposerMode as a function value, so it can be passed as a
 * handler taking SessionComposerModeParams.
 */
package app.chat.bridge

import app.bridge.params2.SessionComposerModeParams
import app.chat.bridge.ChatXFragment

internal class ApplyRemoteSessionComposerModeRef(
    private val receiver: ChatXFragment
) : (SessionComposerModeParams) -> Unit {
    override fun invoke(params: SessionComposerModeParams) {
        receiver.applyRemoteSessionComposerMode(params)
    }
}
