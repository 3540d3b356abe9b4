/*
 * Decides whether the daily sign-in dialog should pop up on the home screen, and shows it at most
 * once per calendar day. tryShowOnHome checks login and the stored shown-date. It then either uses
 * the repository's cached panel at once, or launches a coroutine that waits for a panel and shows
 * the dialog later. Both paths end in tryShow, which needs a claimable day and a usable
 * FragmentManager before it opens SigninDialogFragment and records today's key in
 * SigninRepository.
 */
package signin2

import log.Logger
import app.coroutine.AppDispatchers
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.context.AppContext
import app.setting.repository.SigninRepository
import com.pelneren.yingshi.common.util.isFragmentActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import app.paging.BaseFragment
import signin.SigninPanel

internal object SigninAutoShower {

    private const val TAG = "SigninAutoShower"

    /**
     * Overwrites the stored day so it no longer equals todayKey, so the next tryShowOnHome call
     * can show the dialog again on the same day.
     */
    fun resetShownDate() {
        SigninRepository.setShownDate("")
    }

    /**
     * Built lazily and produces an eight-digit year-month-day key in the default time zone;
     * Locale.US keeps the digits ASCII so stored and fresh keys compare equal.
     */
    private val dayFormatter by lazy { SimpleDateFormat("yyyyMMdd", Locale.US) }

    private fun hasShownToday(): Boolean {
        return SigninRepository.getShownDate() == todayKey()
    }

    private fun markShownToday() {
        SigninRepository.setShownDate(todayKey())
    }

    private fun todayKey(): String {
        return dayFormatter.format(Date())
    }

    /**
     * The state check repeats the one in SigninDialogFragment.show so this method can report
     * false; the day is marked only after show has been called.
     */
    private fun tryShow(fm: FragmentManager, hasClaimable: Boolean): Boolean {
        if (!hasClaimable) {
            Logger.log(TAG) { "skip: no claimable day" }
            return false
        }
        if (fm.isStateSaved || fm.isDestroyed) {
            Logger.log(TAG) { "skip: fm not safe" }
            return false
        }
        SigninDialogFragment.show(fm)
        markShownToday()
        return true
    }

    /**
     * Returns true only when the dialog is shown synchronously from the cached panel; the
     * asynchronous path always returns false, even if it shows the dialog later.
     */
    fun tryShowOnHome(fragment: BaseFragment): Boolean {
        if (!AppContext.instance.getAppInfo().isLoggedIn()) {
            Logger.log(TAG) { "skip: not login" }
            return false
        }
        if (hasShownToday()) {
            Logger.log(TAG) { "skip: already shown today" }
            return false
        }
        val cached = SigninRepository.getPanel().value
        if (cached != null) {
            return tryShow(fragment.getChildFragmentManager(), cached.hasClaimableDay())
        }

        // This scope is not tied to the fragment's lifecycle, so the checks after the wait guard
        // against showing into a fragment that is gone.
        CoroutineScope(AppDispatchers.Main).launch {
            // Kept so the observer can be detached once the panel has been obtained or the wait ended.
            var observerRef: Observer<SigninPanel>? = null
            val panel = runCatching {
                // Waits up to five seconds for the first panel delivered by the observer; on
                // timeout withTimeoutOrNull yields null and fetchPanel is called instead, and any
                // exception from either becomes a null panel through runCatching.
                withTimeoutOrNull(5000L) {
                    suspendCancellableCoroutine<SigninPanel> { cont ->
                        val observer = object : Observer<SigninPanel> {
                            override fun onChanged(data: SigninPanel) {
                                // The isActive check lets only the first delivered panel resume
                                // the continuation; later changes are ignored until the observer
                                // is removed below.
                                if (data != null && cont.isActive) cont.resume(data)
                            }
                        }
                        observerRef = observer
                        SigninRepository.getPanel().observe(fragment, observer)
                    }
                } ?: SigninRepository.fetchPanel()
            }.getOrNull()
            observerRef?.let { SigninRepository.getPanel().removeObserver(it) }
            // Checked again because another call may have marked the day during the wait, and the
            // fragment may no longer be active.
            if (panel != null && !hasShownToday() && fragment.isFragmentActive()) {
                tryShow(fragment.getChildFragmentManager(), panel.hasClaimableDay())
            }
        }
        return false
    }
}
