/*
 * Shows the page that turns on teen mode and reports the outcome as a toast. enableWelvoMex reads
 * the cached status and, if it is absent or not enabled, suspends on a one-field numeric dialog
 * until the dialog is destroyed. It then sends the entered password to
 * WelvoMexRepository.submitRemoteStatus. If the cache already reports enabled, it submits without
 * a password. On success the host activity finishes, and the toast is posted 300 ms later; on
 * failure any returned message is toasted. The LoadingDialogHost members all forward to one
 * PageStateContext.
 */
package com.pelneren.yingshi.business.setting.impl.teen.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.dialog.LoadDialogFragment
import app.event2.Event
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext
import app.paging.BaseFragment
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.UiState
import app.setting.binding.WelvoMexEntryFragmentBinding
import toast.ToastUtil
import app.util.ThreadUtilKt.getMainHandler
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.createLengthFilters
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import welvomex.WelvoMexRepository
import dialog.UikitDialog

class WelvoMexEntryFragment : BaseFragment(), LoadingDialogHost {

    /**
     * Shared target for all four LoadingDialogHost overrides below.
     */
    private val delegate = PageStateContext()

    companion object {
        fun create(): WelvoMexEntryFragment = WelvoMexEntryFragment()
    }

    override val layoutResId: Int = R.layout.teen_mode_entry_fragment

    private val pageName: String = "WelvoMexEntryPage"

    override val eventName: String get() = pageName

    /**
     * Also sets the binding's viewModel to this fragment.
     */
    override fun createBinding(view: View): ViewBinding {
        return WelvoMexEntryFragmentBinding.bindView(view).apply {
            this.viewModel = this@WelvoMexEntryFragment
        }
    }

    /**
     * Finishes the host activity on every call and always reports true.
     */
    override fun isBlocked(): Boolean {
        navigateBack()
        return true
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
    }

    /**
     * 开启青少年模式后自动返回，并弹出进入青少年模式提示。
     */
    fun enableWelvoMex() {
        // Without an attached activity nothing runs, not even the click event.
        activity ?: return
        // Read once, before the coroutine starts. A null cache takes the password path, the same
        // as a disabled status.
        val statusCache = WelvoMexRepository.statusCache.value
        Event("youth_mode_enable_click", mapOf("page" to "setting_page")).send()
        lifecycleScope.launch {
            if (statusCache == null || !statusCache.isWelvoMexEnabled()) {
                // Suspends until the dialog's destroy action resumes it. The result is null when
                // the button callback never ran, otherwise the last text it received.
                val locked = kotlinx.coroutines.suspendCancellableCoroutine<String?> { cont ->
                    var input: String? = null
                    val dialog = UikitDialog.create(
                        childFragmentManager,
                        message = getStringWithArgs(R.string.teen_mode_set_password),
                        firstButtonText = getStringWithArgs(R.string.button_confirm),
                        inputCount = 1,
                        inputHint = getStringWithArgs(R.string.teen_mode_input_password),
                    ) { _, data, _ ->
                        input = data
                        // The callback only records the text; resuming happens solely in the
                        // destroy action.
                        false
                    }

                    // Input setup needs the dialog's view. It waits for a non-null view lifecycle
                    // owner, and each such emission repeats the setup and registers another
                    // destroy action.
                    dialog.viewLifecycleOwnerLiveData.observe(dialog) {
                        if (it == null) return@observe
                        dialog.getViewBinding()?.firstInput?.apply {
                            tag = false
                            // Restricts the field through createLengthFilters with a limit
                            // argument of 4, and allows numeric input only.
                            filters = createLengthFilters(it, this, 4)
                            inputType = InputType.TYPE_CLASS_NUMBER
                            addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }
                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // The button is enabled only at exactly four characters. For
                                    // example, "123" disables it and "1234" enables it. A null
                                    // text gives null != 4, which disables it.
                                    dialog.getViewBinding()?.firstButton?.btnDisable = s?.length != 4
                                }
                                override fun afterTextChanged(s: Editable?) {
                                }
                            })
                        }
                        // Starts disabled because the field is empty when first shown.
                        dialog.getViewBinding()?.firstButton?.btnDisable = true

                        // Resume with the entered password once the dialog goes away
                        dialog.addDestroyAction {
                            // The guard stops a second resume when several destroy actions were
                            // registered, since resuming an already-resumed continuation throws.
                            if (cont.isActive) {
                                cont.resume(input)
                            }
                        }
                    }
                }
                // Null or empty input aborts the flow silently, with no confirm event and no
                // request.
                if (locked.isNullOrEmpty()) return@launch
                Event(
                    "youth_mode_enable_confirm_click",
                    mapOf("page" to "setting_page")
                ).send()
                // The result destructures into a success flag and an optional failure message.
                val (ok, fail) = WelvoMexRepository.submitRemoteStatus(isEnable = true, teenPassword = locked)
                if (ok) {
                    // Posted to the main handler rather than tied to this fragment, so it still
                    // fires 300 ms later after the host has finished.
                    getMainHandler().postDelayed({
                        showEnteredToast()
                    }, 300)
                    this@WelvoMexEntryFragment.finishHostActivity()
                } else {
                    fail?.let {
                        ToastUtil.showToast(it)
                    }
                }
                return@launch
            }
            // Reached only when the cached status reports enabled; it submits without a password.
            Event(
                "youth_mode_enable_confirm_click",
                mapOf("page" to "setting_page")
            ).send()
            val ok2 = WelvoMexRepository.submitRemoteStatus(isEnable = true)
            val (success, failMsg) = ok2
            if (success) {
                getMainHandler().postDelayed({
                    showEnteredToastLater()
                }, 300)
                this@WelvoMexEntryFragment.finishHostActivity()
            } else {
                failMsg?.let {
                    ToastUtil.showToast(it)
                }
            }
        }
    }

    /**
     * 显示“已进入青少年模式”提示。
     */
    private fun showEnteredToast() {
        ToastUtil.showToast(R.string.teen_mode_entered_toast)
    }

    private fun showEnteredToastLater() {
        ToastUtil.showToast(R.string.teen_mode_entered_toast)
    }

    /**
     * 返回上一页。
     */
    fun navigateBack() {
        finishHostActivity()
    }

    /**
     * This and the three overrides below call PageStateContext's member extension of the same name
     * by bringing the delegate into scope with with().
     */
    override fun LoadFragment.showDialog(config: UiState.StateStyle) {
        with(delegate) { this@showDialog.showDialog(config) }
    }

    override fun LoadDialogFragment.showErrorDialog(config: UiState.StateStyle) {
        with(delegate) { this@showErrorDialog.showErrorDialog(config) }
    }

    override fun Fragment.showLoadingDialog(loading: ContentState) {
        with(delegate) { this@showLoadingDialog.showLoadingDialog(loading) }
    }

    override fun Fragment.hideLoadingDialog() {
        with(delegate) { this@hideLoadingDialog.hideLoadingDialog() }
    }

    /**
     * A safe cast narrows the base binding, giving null when it is absent or of another type.
     */
    override val viewBinding: WelvoMexEntryFragmentBinding? get() = super.viewBinding as? WelvoMexEntryFragmentBinding
}
