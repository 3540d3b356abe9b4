/*
 * Wraps ChatXFragment.applyRemoteBrowserUseTooling as a function value, so it can be passed as a
 * handler taking ApplyBrowserUseToolingParams.
 */
package app.chat.bridge

import app.bridge.params2.ApplyBrowserUseToolingParams
import app.chat.bridge.ChatXFragment

internal class ApplyRemoteBrowserToolingRef(
    private val receiver: ChatXFragment
) : (ApplyBrowserUseToolingParams) -> Unit {
    override fun invoke(params: ApplyBrowserUseToolingParams) {
        receiver.applyRemoteBrowserUseTooling(params)
    }
}
