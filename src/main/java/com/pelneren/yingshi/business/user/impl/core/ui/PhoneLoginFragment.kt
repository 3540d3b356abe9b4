/*
 * Shows a phone-number login screen: the base class inflates the layout, and this fragment binds a
 * LoginViewModel and itself as presenter to the data-binding layout. Once the view exists, the
 * phone input feeds the view model's form state, the toggle icon gets a larger touch area, an
 * optional subtitle comes from the login parameters, and the keyboard opens after a delay. The
 * layout's handlers call the public methods to flip loading state, clear input, close the host, or
 * request a captcha.
 */
package com.pelneren.yingshi.business.user.impl.core.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.login3.BaseLoginFragment
import app.login4.LoginViewModel
import app.user.binding.LoginFragmentBinding
import app.util.DisplayUtil
import app.util.mainHandler
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.expandTouchArea
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.showSystemBars
import com.pelneren.yingshi.common.util.showSoftKeyboard

/**
 * 手机号登录页。
 */
class PhoneLoginFragment : BaseLoginFragment() {

    val useBackButton: Boolean get() = true

    private val layoutId = R.layout.login_fragment

    /**
     * The view model is built on first access through LoginViewModel.Factory and lives as long as
     * this fragment.
     */
    private val viewModelProvider: Lazy<LoginViewModel> = viewModels<LoginViewModel>(
        factoryProducer = { LoginViewModel.Factory() }
    )

    override val layoutResId get() = layoutId

    override val viewModel: LoginViewModel
        get() = viewModelProvider.value

    /**
     * This is null when the base binding is missing or of another type, so every use below goes
     * through safe calls.
     */
    override val viewBinding: LoginFragmentBinding?
        get() = super.viewBinding as? LoginFragmentBinding

    override fun createBinding(view: View): ViewBinding {
        val binding = LoginFragmentBinding.bind(view)
        // 绑定协议文本
        setupAgreementText(binding.termsText)
        binding.viewModel = viewModel
        binding.presenter = this
        // The lifecycle owner lets LiveData expressions in the layout update, and
        // executePendingBindings applies the first values at once rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding
    }

    /** 切换 [LoginViewModel.loading] 的布尔值。 */
    fun toggleAgreed() {
        // A null value counts as false, so the first call sets it to true.
        viewModel.loading.value = !(viewModel.loading.value ?: false)

    }

    /** 显示系统栏并结束宿主 Activity。 */
    fun dismissKeyboard() {
        showSystemBars()

        finishHostActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 将输入框文本监听绑定到表单状态
        viewBinding?.mobileInput?.addTextChangedListener(viewModel.formState)
        
        // 16 dp is converted to pixels once, and that amount is added on all four sides of the
        // icon.
        viewBinding?.toggleIcon?.let { icon ->
            DisplayUtil.dpToPx(16f).also {
                icon.expandTouchArea(
                    it, it, it, it
                )
            }
        }

        loginParams?.loginConfigValue?.let { config ->
            config.titleValue?.takeIf { it.isNotEmpty() }?.let {
                viewBinding?.subtitleText?.text = it
            }
        }

        // 延迟弹出键盘
        mainHandler.postDelayed({
            // This runs 500 ms later, when the view may already be gone, so the check keeps the
            // call away from a dead view.
            if (isFragmentActive()) {
                viewBinding?.mobileInput?.showSoftKeyboard()
            }
        }, 500)
    }

    // 清除输入框
    fun clearPhoneInput() {
        if(isFragmentActive()){
            viewBinding?.mobileInput?.text?.clear()
        }
    }

    /** 请求验证码，在 [requestCaptcha] 的回调中清除输入框焦点。 */
    fun submitLogin() {
        // Focus is cleared only if requestCaptcha invokes this callback.
        requestCaptcha {
            viewBinding?.mobileInput?.clearFocus()
        }
    }

    companion object {

        val tag: String = "PhoneLoginFragment"

        fun newInstance(
            bundle: Bundle
        ): PhoneLoginFragment {
            return PhoneLoginFragment().apply {
                // Passing the bundle as arguments, not as a constructor parameter, lets the system
                // recreate the fragment with the same bundle.
                arguments = bundle
            }
        }
    }
}
