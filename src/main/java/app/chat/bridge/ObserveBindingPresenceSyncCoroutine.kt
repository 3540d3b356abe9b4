/*
 * Resets the remote service's state once, but only when binding presence is enabled, ready and not
 * suppressed, and the chat entrance is Homepage or ChatSample. A throwing reset is logged, not
 * rethrown.
 */
package app.chat.bridge

import app.chat.bridge.ChatXFragment
import app.remote.api.RemoteService
import app.util.seq.ServiceLocator
import log.Logger
import app.chat.ChatSugPresenter
import kotlinx.coroutines.CoroutineScope

class ObserveBindingPresenceSyncCoroutine(private val fragment: ChatXFragment) {
    fun presenceSyncFailureMessage(t: Throwable): String = "[RCStatusDiag] chat binding presence sync failed: ${t.message}"

    suspend fun run(scope: CoroutineScope) {
        val vm = fragment.viewModel
        // Enabled and ready must be exactly true, so a null value skips the reset. Suppressed uses
        // != true, so a null there still lets it run.
        if (vm.bindingPresenceEnabled.value == true && vm.bindingPresenceReady.value == true && vm.bindingPresenceSuppressed.value != true) {
            val tab = vm.chatEntrance.value
            if (tab == ChatSugPresenter.Homepage || tab == ChatSugPresenter.ChatSample) {
                try {
                    ServiceLocator.get(RemoteService::class.java).resetRcState()
                } catch (t: Throwable) {
                    Logger.log("ChatXFragment") { presenceSyncFailureMessage(t) }
                }
            }
        }
    }
}
