/*
 * Presents the login choices (phone, WeChat, or leaving) and drives what follows each choice. The
 * layout binding gets this fragment as its presenter and the activity-scoped view model, so layout
 * clicks call the public methods here. A WeChat choice runs a term check, then authorization
 * through the account service, then result reporting, and then one branch: finish on success, open
 * phone binding, show an appeal dialog, or show a toast. Separately, onCreate keeps an account
 * listener registered for the fragment's lifetime, so a login or relogin reported through
 * AccountManager also ends the host activity.
 */
package com.pelneren.yingshi.business.user.impl.core.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.account.AccountManager
import app.chat.listener.ChatLoginListener
import log.Logger
import app.login.WechatLogin
import app.login.track.ActivityGate
import app.login.track.LoginAnalytics
import app.login3.BaseLoginFragment
import app.login4.BaseLoginViewModel
import app.model2.UserBean
import app.model2.WechatAuthInfoBean
import response.LoginStatusCode
import app.session.LoginFrom
import app.session.LogoutFrom
import toast.ToastUtil
import app.user.binding.SelectLoginMethodFragmentBinding
import app.util.AppFrontBackHelper
import app.util.DisplayUtil
import app.util.mainHandler
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.expandTouchArea
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.runSafely
import com.pelneren.yingshi.common.util.showSystemBars
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.paging.ContentState
import android.os.Parcelable
import robot.LoginParams

/**
 * SelectLoginMethodFragment 选择登录方式
 */
class SelectLoginMethodFragment : BaseLoginFragment() {

    companion object {
        const val TAG = "SelectLoginMethodFragment"

        /**
         * 实例化 SelectLoginMethodFragment
         *
         * @return 实例
         */
        fun newInstance(bundle: Bundle): SelectLoginMethodFragment {
            val fragment = SelectLoginMethodFragment()
            // Storing the bundle as arguments, not in a field, lets Android restore it when it
            // recreates the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutResId: Int = R.layout.user_select_login_method_fragment

    /**
     * Scoped to the activity, so other fragments in the same activity share this view model
     * instance.
     */
    override val viewModel: BaseLoginViewModel by activityViewModels { BaseLoginViewModel.Factory() }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // If runSafely yields null, or the gate returns false, the == true check fails and the
        // WeChat option is hidden.
        viewBinding?.apply {
            // 仅在当前页面允许时显示微信登录按钮
            mThirdOptionText.visibility = if (runSafely { requireActivity() }?.let { ServiceLocator.get(ActivityGate::class.java).isAllowed(it) } == true) View.VISIBLE else View.GONE
        }

        // 扩大图标的点击区域
        viewBinding?.mThirdIconImage?.let {
            // The same 16dp converted to pixels is added on all four sides of the icon's tap area.
            val touchPadding = DisplayUtil.dpToPx(16f)
            it.expandTouchArea(touchPadding, touchPadding, touchPadding, touchPadding)
        }
    }

    /**
     * The safe cast yields null when the base binding is missing or of another type, so callers
     * use ?. on it.
     */
    override val viewBinding: SelectLoginMethodFragmentBinding? get() = super.viewBinding as? SelectLoginMethodFragmentBinding

    override fun createBinding(view: View): SelectLoginMethodFragmentBinding {
        // lifecycleOwner lets the layout observe the view model's live values;
        // executePendingBindings applies the variables at once instead of on the next frame.
        return SelectLoginMethodFragmentBinding.inflateFromView(view).apply {
            setupAgreementText(mSecondOptionText)
            presenter = this@SelectLoginMethodFragment
            viewModel = this@SelectLoginMethodFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    /**
     * 点击了协议
     */
    fun toggleAgreementChecked() {
        // Flips the view model's loading flag; an unset value counts as false, so the first call
        // sets it to true.
        viewModel.loading.value = !(viewModel.loading.value ?: false)
    }

    /**
     * 退出登录页
     */
    fun exitLoginPage() {
        // System bars are restored before the host activity closes.
        showSystemBars()
        finishHostActivity()
    }

    /**
     * 显示微信结果提示
     *
     * @param result 授权结果
     */
    private fun showWechatAuthResult(result: WechatLogin.LoginResult) {
        if (!result.hasThirdPartyAuth()) {
            ToastUtil.showToast(R.string.wechat_auth_fail)
        } else {
            // A non-empty token is shown as the message; for example, a null or "" token falls
            // back to the formatted platform-switch string.
            val toastMessage = result.token?.takeIf { it.isNotEmpty() } ?: R.string.switch_to_another_platform.getStringWithArgs()
            ToastUtil.showToast(toastMessage)
        }
    }

    /**
     * 完成登陆跳转
     */
    private fun finishLoginSuccess() {
        // Posted to the main handler rather than tied to this fragment, so the toast still shows
        // 800 ms after the host activity below has finished.
        mainHandler.postDelayed({
            ToastUtil.showToast(R.string.user_login_success)
        }, 800) // 设置延迟时间（毫秒）
        finishHostActivity()
    }

    /**
     * 点击手机号登录
     */
    fun startPhoneLogin() {
        LoginAnalytics.reportLoginClick("mobile", loginParams?.loginFromValue)
        // The copy passes every field through unchanged except the fourth argument, which is set
        // to false; nothing starts when the fragment has no context.
        context?.let { contextInstance ->
            PhoneLoginActivity.start(contextInstance, (loginParams as LoginParams<Parcelable>).let { it.copy(it.actionId, it.loginSource, it.loginFrom, false, it.data, it.loginConfig, it.wechatAuthInfo) })
        }
    }

    /**
     * 点击微信登录
     */
    fun startWechatLogin() {
        LoginAnalytics.reportLoginClick("wechat", loginParams?.loginFromValue)
        // The login flow runs only when the term check reports agreement.
        checkTermStatus { agreed ->
            if (agreed) {
                // 保险起见，用 runCatching 包一下
                val activity = runCatching { requireActivity() }.getOrNull() ?: return@checkTermStatus
                // Main.immediate runs the start of the block without redispatch when already on
                // the main thread. lifecycleScope cancels the block if the fragment is destroyed.
                // The loading dialog appears from onAttach, and the block returns early when the
                // service or its result is null.
                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    // 拉起微信授权弹窗
                    val result = AccountManager.getService<WechatLogin>()?.loginByWechat(activity, object : WechatLogin.LoginLifecycle() {
                        override fun onAttach() {
                            this@SelectLoginMethodFragment.showLoadingDialog(ContentState(R.string.loading_login.getStringWithArgs()))
                        }
                    }) ?: return@launch
                    // Reached only once a result exists, so the dialog shown in onAttach is
                    // dismissed before any outcome handling.
                    this@SelectLoginMethodFragment.hideLoadingDialog()
                    // 需要绑定手机号时不在这里上报登录结果
                    if (result.loginCode != LoginStatusCode.NEED_BIND_PHONE.code) {
                        LoginAnalytics.reportLoginResult(
                            "wechat",
                            result.success,
                            loginParams?.loginFromValue,
                            result.verified,
                            result.loginCode,
                            result.token
                        )
                    }
                    if (result.success) { // 登陆成功
                        Logger.info(TAG) { "wechat login success" }
                        finishLoginSuccess()
                    } else { // 登录失败
                        // The bind-phone screen needs the third-party auth data, so it must be
                        // present before navigating.
                        if (result.loginCode == LoginStatusCode.NEED_BIND_PHONE.code) {
                            Logger.info(TAG) { "wechat login need bind phone" }
                            val wechatTokenData = result.thirdPartyAuth
                            if (wechatTokenData == null) {
                                Logger.error(TAG) { "wechat login need bind phone, but data is null" }
                                // 走兜底，提示授权结果
                                showWechatAuthResult(result)
                                return@launch
                            }
                            // The received auth data replaces wechatAuthInfo in the params handed
                            // to the bind-phone screen.
                            dispatchBindPhone(wechatTokenData)
                        } else {
                            // 账号需要申诉时弹出申诉对话框
                            if (result.loginCode == LoginStatusCode.SHOW_APPEAL_DIALOG.code) {
                                Logger.info(TAG) { "show appeal dialog:${AppFrontBackHelper.getCurrentActivity()}" }
                                // The phone number becomes an empty string if the response, its
                                // data or the phone is null.
                                this@SelectLoginMethodFragment.showAccountAppealDialog(result.loginResponse?.data?.phone.orEmpty())
                            } else {
                                Logger.info(TAG) { "wechat login failed" }
                                showWechatAuthResult(result)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定手机
     */
    private fun dispatchBindPhone(wechatAuthInfoBean: WechatAuthInfoBean) {
        // Does nothing when the fragment is detached and has no context.
        context?.let {
            BindPhoneActivity.start(it, (loginParams as LoginParams<Parcelable>).let { it.copy(it.actionId, it.loginSource, it.loginFrom, false, it.data, it.loginConfig, wechatAuthInfoBean) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate on the fragment's lifecycleScope, not the view's, so the listener
        // stays registered across view recreation. awaitClose removes it when that scope is
        // cancelled on destroy.
        callbackFlow<Unit> {
            val loginListener = object : ChatLoginListener {
                override fun onLogin(loginFrom: LoginFrom, user: UserBean) {
                    finishLoginSuccess()
                }

                override fun onRelogin(loginFrom: LoginFrom, user: UserBean) {
                    finishLoginSuccess()
                }

                // Logout events are ignored here.
                override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
                }
            }
            AccountManager.addListener(loginListener)
            awaitClose {
                AccountManager.removeListener(loginListener)
            }
        }.launchIn(lifecycleScope)

        Logger.warn("AccountInfo") { "SelectLoginMethodPage init" }
    }
}
