/*
 * Wraps ChatXFragment.applyRemoteInputContent as a function value, so it can be passed as a
 * handler taking SetInputContentParams.
 */
package app.chat.bridge

import app.bridge.params2.SetInputContentParams
import app.chat.bridge.ChatXFragment

internal class ApplyRemoteInputContentRef(
    private val receiver: ChatXFragment
) : (SetInputContentParams) -> Unit {
    override fun invoke(params: SetInputContentParams) {
        receiver.applyRemoteInputContent(params)
    }
}
