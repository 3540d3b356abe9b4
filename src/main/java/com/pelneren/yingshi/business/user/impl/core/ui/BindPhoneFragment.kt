/*
 * Runs the phone-binding step of login on top of BaseLoginFragment, with LoginViewModel as its
 * state. Data binding links the layout to the view model and to this fragment as presenter.
 * onViewCreated wires the phone input to the view model's formState, shows a title from the login
 * params and schedules the keyboard. submitPhone asks for a captcha, passing the WeChat unionId
 * when one exists. handleBack unwinds in order: fragment back stack, then a captcha fragment, and
 * finally it reports an unfinished login and closes the host activity.
 */
package com.pelneren.yingshi.business.user.impl.core.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.user.binding.UserBindPhoneBinding
import app.login2.LoginInputCaptchaFragment
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.showSystemBars
import app.login3.BaseLoginFragment
import app.login.track.LoginAnalytics
import app.util.mainHandler
import com.pelneren.yingshi.common.util.showSoftKeyboard
import app.login4.LoginViewModel

/**
 * 绑定登陆
 */
class BindPhoneFragment : BaseLoginFragment() {

    companion object {
        const val TAG = "BindPhoneFragment"

        /**
         * The bundle from the host activity becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle): BindPhoneFragment {
            return BindPhoneFragment().apply {
                arguments = bundle
            }
        }

        fun createViewModelFactory(): ViewModelProvider.Factory {
            return LoginViewModel.Factory()
        }

        /**
         * Called 500 ms after onViewCreated, so the fragment may already be gone. The active check
         * and the null-safe binding then skip the keyboard.
         */
        fun showKeyboardDelayed(fragment: BindPhoneFragment) {
            if (!fragment.isFragmentActive()) return
            val binding = fragment.viewBinding
            binding?.phoneInput?.showSoftKeyboard()
        }

        fun clearInputFocus(fragment: BindPhoneFragment) {
            val binding = fragment.viewBinding
            // 清除输入框焦点
            binding?.phoneInput?.clearFocus()
        }
    }

    override val layoutResId: Int = R.layout.user_bind_phone_fragment

    override val viewModel: LoginViewModel by viewModels {
        createViewModelFactory()
    }

    /**
     * The safe cast yields null if the base binding is absent or of another type, so every use
     * goes through ?.
     */
    override val viewBinding: UserBindPhoneBinding? get() = super.viewBinding as? UserBindPhoneBinding

    /**
     * Setting lifecycleOwner lets LiveData-backed bindings update. executePendingBindings applies
     * the initial values at once instead of on the next frame.
     */
    override fun createBinding(view: View): UserBindPhoneBinding {
        return UserBindPhoneBinding.bind(view).apply {
            setViewModel(this@BindPhoneFragment.viewModel)
            setPresenter(this@BindPhoneFragment)
            lifecycleOwner = this@BindPhoneFragment
            executePendingBindings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置手机号输入框监听器
        viewBinding?.phoneInput?.addTextChangedListener(viewModel.formState)
        // 设置提示文本（从登录参数获取）
        loginParams?.getLoginConfigValue()?.getTitleValue()?.takeIf { it.isNotEmpty() }?.let { title ->
            viewBinding?.hintText?.text = title
        }
        // 延迟 500ms 弹出键盘
        mainHandler.postDelayed({ showKeyboardDelayed(this) }, 500)
    }

    /**
     * 清空输入框
     */
    fun clearPhoneInput() {
        if (!isFragmentActive()) return
        viewBinding?.phoneInput?.text?.clear()
    }

    /**
     * 处理返回按钮点击
     */
    fun handleBack() {
        showSystemBars()
        // Popping an entry ends the back press, so the captcha check and the result report below
        // run only with an empty back stack.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            // 若存在验证码界面，则先将其移除
            val fragment = parentFragmentManager.findFragmentByTag("LoginInputCaptchaFragment")
            if (fragment is LoginInputCaptchaFragment) {
                // Removing the captcha fragment consumes this back press. The screen closes only
                // on a later press.
                fragment.removeSelf()
                return
            }

            val loginParams = this.loginParams
            // The channel is "wechat" whenever the params carry WeChat auth info and "mobile"
            // otherwise, including when the params are null.
            LoginAnalytics.reportLoginResult(
                when (loginParams?.getWechatAuthInfoValue()) {
                    null -> "mobile"
                    else -> "wechat"
                },
                false,
                loginParams?.getLoginFromValue(),
                true,
                null,
                null
            )
            finishHostActivity()
        }
    }

    /**
     * 发送验证码
     */
    fun submitPhone() {
        // This is null without params or WeChat auth info. requestCaptcha then receives a null
        // unionId, and its trailing lambda clears the input's focus.
        val unionId = loginParams?.getWechatAuthInfoValue()?.getUnionIdValue()
        requestCaptcha(needCheckTerm = false, unionId = unionId) {
            clearInputFocus(this)
        }
    }

}
