/*
 * Wraps ChatXFragment.applyRemotePermissionMode as a function value, so it can be passed as a
 * handler taking ApplyPermissionModeParams.
 */
package app.chat.bridge

import app.bridge.params2.ApplyPermissionModeParams
import app.chat.bridge.ChatXFragment

internal class ApplyRemotePermissionModeRef(
    private val receiver: ChatXFragment
) : (ApplyPermissionModeParams) -> Unit {
    override fun invoke(params: ApplyPermissionModeParams) {
        receiver.applyRemotePermissionMode(params)
    }
}
