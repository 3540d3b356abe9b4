/*
 * Shows the daily sign-in panel as a cancelable dialog whose layout is driven by data binding to
 * SigninDialogViewModel. The companion show refuses to run on a saved or destroyed manager and
 * never stacks a second copy under the same tag. Once the view is bound, the dialog is sized from
 * the screen's short side and a view event is sent. A CTA click sends a click event and asks the
 * view model to claim; on success it toasts the points and replays the claimed day's icon
 * animation.
 */
package signin2

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import toast.ToastUtil
import app.dialog.BaseDialogFragment
import app.event2.Event
import app.setting.binding.SigninDialogFragmentBinding
import app.setting.binding.SigninDayItemBinding
import app.util.DisplayUtil.dpToPx
import app.util.orDefault
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.business.setting.impl.ui.SettingActivity
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getScreenShortSide
import com.pelneren.yingshi.common.util.getStringWithArgs
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.launch
import signin.SigninPanel

internal class SigninDialogFragment : BaseDialogFragment() {

    companion object {
        private const val TAG = "SigninDialogFragment"

        /**
         * Returns silently if state is saved, the manager is destroyed, or a dialog with this tag
         * is already attached, so repeated calls show at most one copy.
         */
        fun show(fm: FragmentManager) {
            if (fm.isStateSaved || fm.isDestroyed) return
            if (fm.findFragmentByTag(TAG) != null) return
            SigninDialogFragment().show(fm, TAG)
        }
    }

    override fun getLayoutId(): Int = R.layout.signin_dialog_fragment

    private val signinViewModel: SigninDialogViewModel by viewModels()

    override fun getViewModel(): SigninDialogViewModel = signinViewModel

    private val binding: SigninDialogFragmentBinding?
        get() = getViewBinding() as? SigninDialogFragmentBinding

    override fun isCancelable(): Boolean = true

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        val screenWidth = requireContext().getScreenShortSide()
        // Leaves a 30dp margin on each side; for example, if dpToPx(30f) gives 90 and the short
        // side is 1080, the width becomes 1080 - 180 = 900 px.
        val dialogWidth = screenWidth - dpToPx(30f) * 2
        view.updateLayoutParams { width = dialogWidth }
        // The view event is sent only if the view model already holds a panel when the view is
        // bound; page is setting_page inside SettingActivity and home_page otherwise.
        signinViewModel.userState.value?.let { panel -> findCurrentCycle(panel)?.let { (cycleIndex, claimState) ->
            Event("daily_checkin_popup_view", mapOf(
                "page" to if (activity is SettingActivity) "setting_page" else "home_page",
                "cycle_index" to cycleIndex,
                "claim_state" to claimState,
            )).send()
        } }
    }

    override fun createBinding(view: View): ViewBinding {
        // Exposes this fragment to the layout as its handler and the view model to its
        // expressions, and sets itself as lifecycleOwner so bound observable data updates the
        // views.
        return SigninDialogFragmentBinding.bindView(view).apply {
            handler = this@SigninDialogFragment
            viewModel = this@SigninDialogFragment.signinViewModel
            lifecycleOwner = this@SigninDialogFragment
        }
    }

    fun dismissSafely() {
        this.dismissDialogIfAdded()
    }

    fun onCtaClick() {
        // Each guard silently ignores the click: there is no panel yet, today is already claimed,
        // or nothing is left to claim.
        val panel = signinViewModel.userState.value ?: return
        if (panel.hasClaimedToday()) return
        if (!panel.hasClaimableDay()) return

        Event("daily_checkin_popup_click", mapOf(
            "page" to if (activity is SettingActivity) "setting_page" else "home_page",
            "cycle_index" to (panel.days.firstOrNull { it.isToday() }?.dayNo).orDefault(),
        )).send()
        lifecycleScope.launch {
            val result = signinViewModel.claim()
            // A null result is treated as a failed claim; only a claimResult of 1 shows the
            // claimed toast, with points converted by toInt(), and animates that day, while any
            // other value leaves the dialog as it is.
            if (result == null) {
                ToastUtil.showToast(R.string.signin_claim_failed)
                return@launch
            }
            if (result.claimResult == 1) {
                ToastUtil.showToastText(getStringWithArgs(R.string.signin_claimed_action, result.points.toInt()))
                highlightDay(result.dayNo)
            }
        }
    }

    private fun highlightDay(dayNo: Int) {
        val b = binding ?: return
        // Day numbers 1 to 7 map to the seven item bindings; any other number returns without
        // changing anything.
        val target: SigninDayItemBinding = when (dayNo) {
            1 -> b.dayOne
            2 -> b.dayTwo
            3 -> b.dayThree
            4 -> b.dayFour
            5 -> b.dayFive
            6 -> b.daySix
            7 -> b.daySeven
            else -> return
        }
        // Re-evaluates the item's binding expressions, then posts the animation restart to the
        // icon's queue instead of running it inline.
        target.invalidateAll()
        target.dayIcon.post { restartAnimation(target.dayIcon) }
    }

    /**
     * Stopping before starting makes a running or finished animation replay from the beginning;
     * drawables that are not Animatable are left alone.
     */
    private fun restartAnimation(checkIv: ImageView) {
        val drawable = checkIv.drawable
        if (drawable is Animatable) {
            drawable.stop()
            drawable.start()
        }
    }

    /**
     * The claim state reflects whether any day in the panel is claimable, not the today entry
     * itself; with no today entry the pair is -1 and an empty state.
     */
    private fun findCurrentCycle(panel: SigninPanel): Pair<Int, String> {
        val day = panel.days.firstOrNull { it.isToday() }
        return if (day != null) {
            val claimState = if (panel.hasClaimableDay()) "available" else "claimed"
            Pair(day.dayNo, claimState)
        } else {
            Pair(-1, "")
        }
    }
}
