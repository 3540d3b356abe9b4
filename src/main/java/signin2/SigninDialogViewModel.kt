package signin2

import app.paging.LoadViewModel
import app.setting.repository.MessageExtra
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import signin.SigninClaimData

class SigninDialogViewModel : LoadViewModel() {
    val userState = MessageExtra.instance.signinPanelLiveData()
    private val mutex = Mutex()

    /**
     * Returns null when no panel is loaded, today is already claimed (hasClaimedToday: today's
     * day has status 3, as the dialog's button reads it), a claim is already running, or the claim
     * fails.
     */
    suspend fun claim(): SigninClaimData? {
        val userSigninPanel = userState.value ?: return null
        if (userSigninPanel.hasClaimedToday()) {
            return null
        }
        // A claim is already in progress
        if (mutex.isLocked) {
            return null
        }
        return mutex.withLock {
            val runCatching = runCatching {
                MessageExtra.instance.claimSignin()
            }
            // A thrown failure from the claim request, other than cancellation, becomes null.
            runCatching.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            runCatching.getOrNull()
        }
    }
}
