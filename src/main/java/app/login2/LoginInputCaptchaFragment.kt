/*
 * Shows the screen where a user enters an SMS verification code to finish a phone login. Phone and
 * region code pass from fragment arguments into LoginCaptchaViewModel through its factory, and the
 * login params are read lazily from the "enter_login_params" key. When the input reports a
 * finished code, the fragment checks the network and calls viewModel.login. Success schedules a
 * toast and finishes the host activity, while failure clears the input and refocuses it later. A
 * shared VerificationCountdown timer starts on view binding if it is not already counting, and
 * restarts after each successful resend.
 */
package app.login2

import toast.ToastUtil
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.account.AccountManager
import app.container.BundleParam
import app.container.BundleParamKt
import app.login.SmsSender
import app.login4.LoginCaptchaViewModel
import app.login4.VerificationCountdown
import app.paging.LoadFragment
import app.user.binding.LoginInputCaptchaBinding
import app.util.mainHandler
import app.util.LifecycleOwnerUtils.runOnStartOnce
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.business.user.impl.core.widget.InputCaptchaView
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isNetworkAvailable
import com.pelneren.yingshi.common.util.setWindowInsetsPadding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import robot.LoginParams

class LoginInputCaptchaFragment : LoadFragment() {

    override val viewModel by viewModels<LoginCaptchaViewModel> { createViewModelFactory() }
    /**
     * Null when the fragment has no arguments, and onCaptchaEntered then does nothing with the
     * entered code.
     */
    private val loginParams by lazy { parseLoginParams() }

    override val viewBinding: LoginInputCaptchaBinding?
        get() = super.viewBinding as? LoginInputCaptchaBinding

    /**
     * Each call removes this fragment from its parent manager and reports it as blocked.
     */
    override fun isBlocked(): Boolean {
        removeSelf()
        return true
    }

    override val layoutResId: Int = R.layout.login_input_captcha_fragment

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        viewBinding?.captchaInput?.setInputFinishCallback { onCaptchaEntered(it) }
        // Focusing runs on the first start only, not on every return to the started state.
        runOnStartOnce(this) { onCaptchaPageShown() }
        // The countdown is a shared singleton, so this check keeps a countdown that is already
        // running from being restarted when the page is shown again.
        if (!VerificationCountdown.counting) {
            VerificationCountdown.timer.start()
        }
    }

    /**
     * The binding receives this fragment as its presenter, which gives the layout a way to reach
     * this method.
     */
    fun resendCaptcha() {
        val activity = requireContext()

        when {
            !activity.isNetworkAvailable() -> ToastUtil.show(R.string.toast_network_issue_check_and_retry)
            else -> viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                this@LoginInputCaptchaFragment.showLoadingDialog()
                // Without an SmsSender service, nothing is sent and onResendResult is not called.
                val sender = AccountManager.instance.getService(SmsSender::class) ?: return@launch
                sender.smsSend(
                    viewModel.phone,
                    viewModel.regionCode,
                    viewModel.regionCode
                ) { suc, msg, errorCode -> onResendResult(suc, msg, errorCode) }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return LoginInputCaptchaBinding.bind(view).apply {
            // 适配窗口插入
            setWindowInsetsPadding(captchaLayout)
            this.viewModel = this@LoginInputCaptchaFragment.viewModel
            this.presenter = this@LoginInputCaptchaFragment
            this.lifecycleOwner = this@LoginInputCaptchaFragment
            // 延迟 200 毫秒再处理输入框
            root.postDelayed({ this@LoginInputCaptchaFragment.resetCaptchaInput(this) }, 200)
            // Applies the viewModel, presenter and lifecycleOwner values now instead of on the
            // next frame.
            this.executePendingBindings()
        }
    }

    private fun onResendResult(suc: Boolean, msg: String?, errorCode: Int) {
        hideLoadingDialog()
        if (suc) {
            VerificationCountdown.timer.start()
            ToastUtil.show(R.string.toast_verification_code_sent)
        } else {
            // A null or empty message falls back to the generic send-failure string.
            ToastUtil.showError(msg?.takeIf { it.isNotEmpty() } ?: getStringWithArgs(R.string.send_sms_failed))
        }
    }

    private fun onCaptchaEntered(text: String) {
        val activity = requireContext()

        when {
            !activity.isNetworkAvailable() -> ToastUtil.show(R.string.toast_network_issue_check_and_retry)
            else -> loginParams?.let { params -> viewModel.login(params, text) { onCaptchaVerified(it) } }
        }
    }

    private fun onCaptchaVerified(suc: Boolean) {
        when {
            suc -> {
                // The toast goes through mainHandler, not a view of this fragment, and is queued
                // before finishHostActivity runs.
                mainHandler.postDelayed({ showLoginSuccess() }, 800L)
                finishHostActivity()
            }

            // A failed check on a fragment that is no longer active leaves the UI untouched.
            !isFragmentActive() -> Unit
            else -> viewBinding?.captchaInput?.let {
                it.clearInput()
                // The cleared field gets input focus back only after 2150 ms.
                it.postDelayed({ resetInputView(it) }, 2150L)
            }
        }
    }

    private fun showLoginSuccess() {
        ToastUtil.show(R.string.user_login_success)
    }

    fun removeSelf() {
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Missing arguments become empty strings, so the view model always receives non-null
        // values.
        val phone = arguments?.getString(PHONE_KEY) ?: ""
        val regionCode = arguments?.getString(REGION_CODE_KEY) ?: ""
        return LoginCaptchaViewModel.Factory(phone, regionCode)
    }

    private fun parseLoginParams(): LoginParams<*>? =
        arguments?.let { BundleParamKt.getBundleParam(it, BundleParam("enter_login_params", LoginParams::class.java), false) }

    private fun focusInputView(input: InputCaptchaView) {
        input.requestInputFocus()
    }

    private fun resetInputView(input: InputCaptchaView) {
        input.requestInputFocus()
    }

    private fun resetCaptchaInput(binding: LoginInputCaptchaBinding) {
        binding.captchaInput.hideKeyboard()
    }

    private fun onCaptchaPageShown() {
        when {
            !isFragmentActive() -> Unit
            else -> viewBinding?.captchaInput?.let { it.postDelayed({ focusInputView(it) }, 150) }
        }
    }

    companion object {

        const val TAG = "LoginInputCaptchaFragment"

        const val PHONE_KEY = "phone"

        const val REGION_CODE_KEY = "bundle_key_region_code"

        /**
         * The "enter_login_params" key must match the one parseLoginParams reads, or loginParams
         * stays null.
         */
        fun create(phone: String, regionCode: String, params: LoginParams<*>?): LoginInputCaptchaFragment {
            return LoginInputCaptchaFragment().apply {
                this.arguments = bundleOf(
                    PHONE_KEY to phone,
                    REGION_CODE_KEY to regionCode,
                    "enter_login_params" to params,
                )
            }
        }
    }
}
