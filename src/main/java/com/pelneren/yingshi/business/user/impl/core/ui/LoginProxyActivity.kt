/*
 * Acts as an entry screen that reads LoginParams from its intent and either hands control to the
 * one-key authenticator service or opens the login method selection screen. A LoginListener routes
 * the authenticator's callbacks to phone login, method selection or WeChat login, and reports
 * analytics, success toasts, error messages or an appeal dialog. A callbackFlow bound to
 * lifecycleScope keeps an account listener registered; on login or relogin it finishes with a
 * LoginResultParams result. When the flow closes, it unregisters the listener, clears
 * authenticator state and reports a cancelled login. A start listener and a resume check finish
 * this screen once the user has left for another page and come back.
 */
package com.pelneren.yingshi.business.user.impl.core.ui

import app.account.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isNetworkAvailable
import app.dialog.CommonInfoDoubleButtonDialogFragment
import androidx.fragment.app.FragmentActivity
import app.event2.Event
import app.config6.UserGrowthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.chat.listener.ChatLoginListener
import app.chat.listener.LoginListener
import app.util.seq.ServiceLocator
import log.Logger
import app.login.ActivityAuthenticator
import app.login.WechatLogin
import app.model2.LoginResultBean
import app.model2.UserBean
import app.model2.WechatAuthInfoBean
import user.repository.UserRepository
import response.LoginStatusCode
import robot.LoginParams
import robot.LoginResultParams
import robot.LoginStateProvider
import app.session.LoginFrom
import app.session.LogoutFrom
import toast.ToastUtil
import app.login.track.LoginAnalytics
import app.util.AppFrontBackHelper
import app.util.ActivityExt.addStartListenerOnce
import app.util.ThreadUtilKt.getMainHandler
import app.util.LifecycleOwnerUtils.runOnResume

internal class LoginProxyActivity : BaseActivity() {
  companion object {
    private val TAG = "LoginProxyActivity"

    /**
     * The params are nested in a bundle under "enter_login_bundle"; onCreate finishes at once if
     * either the bundle or the params are missing.
     */
    fun createIntent(context: Context, loginParams: LoginParams<*>): Intent {
      return Intent(context, LoginProxyActivity::class.java).apply {
        putExtra("enter_login_bundle", bundleOf(
          "enter_login_params" to loginParams
        ))
      }
    }
  }

  // 登录入口传参
  private val enterBundle: Bundle? by lazy {
    intent.getBundleExtra("enter_login_bundle")
  }

  // 具体登录入口参数
  private val loginParams: LoginParams<Parcelable>? by lazy {
    enterBundle?.getParcelable("enter_login_params")
  }

  // 一键登录组件
  private val loginService: ActivityAuthenticator? by lazy {
    // Null when no authenticator is registered; onCreate then opens method selection as the root
    // page.
    AccountManager.getService(ActivityAuthenticator::class)
  }

  // 登录信息，避免重复登录
  private val accountInfo: LoginStateProvider by lazy {
    ServiceLocator.get(LoginStateProvider::class.java)
  }

  // 离开登录页面
  private var hasLeftLoginPage = false

  private val defaultTransitionConfig = TransitionConfig()

  override val transitionConfig get() = defaultTransitionConfig


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This check also guards the later loginParams!! calls, because they run only after it has
    // passed.
    if (enterBundle == null || loginParams == null || accountInfo.isLoggedIn()) {
      finish()
      return
    }

    val activity = this
    loginService?.apply {
      initialize(activity, object : LoginListener {
        override fun onLoginClick(loginType: String) {
          LoginAnalytics.reportLoginClick(loginType, loginParams?.loginFromValue)
        }

        override fun onLoginStart(
          onLogin: Boolean,
          context: Context,
          firstPlatform: LoginListener.Platform?,
          checkBoxState: Boolean,
          phoneLength: Int
        ) {
          Event("page_view")
            .putString("page", "login_page")
            .putString("from_page", loginParams?.loginFromValue)
            .putString("login_type", "mobile")
            .send()
          // A PHONE platform opens phone login; any other platform, including null, opens method
          // selection, with onLogin as its root-page flag.
          if (firstPlatform == LoginListener.Platform.PHONE) {
            startPhoneLogin(context, checkBoxState)
          } else {
            startSelectLoginMethod(onLogin, checkBoxState)
          }
        }

        override fun onThirdPartyLogin(
          activity: Activity,
          platform: LoginListener.Platform,
          listener: LoginListener.Listener
        ) {
          when (platform) {
            LoginListener.Platform.WECHAT -> {
              // Main.immediate runs the listener callbacks on the main thread, and starts without
              // a dispatch hop when the caller is already on it.
              CoroutineScope(Dispatchers.Main.immediate).launch {
                val result = AccountManager.getService(WechatLogin::class)?.loginByWechat(
                  activity,
                  object : WechatLogin.LoginLifecycle() {
                    override fun onAttach() {
                      listener.onLoginAttached()
                    }
                  }
                ) ?: return@launch
                // This is not reached when the WeChat service is missing or returns null, because
                // of the return@launch above.
                listener.onLoginFinished()
                val code = result.loginCode
                // A result that needs phone binding is not reported here; the flow goes on in the
                // bind-phone screen.
                if (code != LoginStatusCode.NEED_BIND_PHONE.code){
                  LoginAnalytics.reportLoginResult(
                    "wechat", result.isSuccess, loginParams?.loginFromValue, result.isVerified, code, result.token
                  )
                }
                if (result.isSuccess) {
                  Logger.log(TAG) { "wechat login success" }
                  // The success toast is posted 800 ms later on the main handler and uses this
                  // activity as its context.
                  getMainHandler().postDelayed({
                    ToastUtil.showToast(this@LoginProxyActivity, R.string.user_login_success)
                  }, 800)
                } else if (code == LoginStatusCode.NEED_BIND_PHONE.code) {
                  Logger.log(TAG) { "wechat login need bind phone" }
                  // The bind-phone screen gets the WeChat auth info from this result instead of
                  // the one in loginParams.
                  startBindPhone(activity, result.thirdPartyAuth!!)
                } else if (code == LoginStatusCode.SHOW_APPEAL_DIALOG.code) {
                  Logger.log(TAG) { "show appeal dialog:" + AppFrontBackHelper.getCurrentActivity() }
                  // The dialog goes to whatever activity is in front, which must be a
                  // FragmentActivity because of the cast in showAbnormalAccountDialog.
                  AppFrontBackHelper.getCurrentActivity()?.let {
                    showAbnormalAccountDialog(it, result.loginResponse?.data)
                  }
                } else {
                  Logger.log(TAG) { "wechat login failed" }
                  // Without third-party auth the generic WeChat failure toast is shown; otherwise
                  // result.token is shown if it is non-empty, else the switch-platform message.
                  if (!result.hasThirdPartyAuth()) {
                    ToastUtil.showToast(this@LoginProxyActivity, R.string.wechat_auth_fail)
                  } else {
                    ToastUtil.showMessage(
                      this@LoginProxyActivity,
                      result.token?.takeIf { it.isNotEmpty() }
                        ?: R.string.switch_to_another_platform.getStringWithArgs()
                    )
                  }
                }
              }
            }

            else -> {
              Logger.log(TAG) { "unhandled login platform:$platform" }
            }
          }
        }

        override fun onLoginResult(
          result: Boolean,
          code: Int,
          errorMsg: String,
          loginInfo: LoginResultBean?
        ) {
          Logger.info("OneKeyLogin") { "$result $code $errorMsg $loginInfo" }

          if (result) {
            // A null loginInfo counts as not registered, so the conversion events are sent only
            // when isRegistered is true.
            if (loginInfo?.isRegistered == true) {
              // 上报注册转化
              UserGrowthManager.onCustomConvert()
              Event("new_user_register").send()
              Event("rd_new_user_register", mapOf("login_type" to "onekey")).send()
            }
            getMainHandler().postDelayed({
              ToastUtil.showToast(activity, R.string.user_login_success)
            }, 800)

          } else {
            // The appeal dialog is shown as well as the error message below, not instead of it.
            if (code == LoginStatusCode.SHOW_APPEAL_DIALOG.code) {
              AppFrontBackHelper.getCurrentActivity()?.let {
                Logger.log("OneKeyLogin") { "show appeal dialog:" + AppFrontBackHelper.getCurrentActivity() }
                showAbnormalAccountDialog(it, loginInfo)
              }
            }
            ToastUtil.showMessage(
              activity,
              errorMsg.takeIf { errorMsg.isNotEmpty() } ?: R.string.switch_to_another_platform.getStringWithArgs()
            )
          }

          // result_type is 1 for success and 2 for failure. On failure, fail_reason is 2 when the
          // network is unavailable and 1 otherwise, and the code and message are added. For
          // example, a failure with the network off sends result_type 2 and fail_reason 2.
          Event("login_result")
            .putString("login_type", "onekey")
            .putInt("result_type", if (result) 1 else 2)
            .let {
              if (!result) {
                it.putInt("fail_reason", if (!activity.isNetworkAvailable()) {
                  2   //网络异常
                } else {
                  1   // 其他接口异常
                }
                ).putInt("error_code", code)
                  .putString("error_msg", errorMsg)
              } else {
                it
              }
            }
            .putString("page", "login_page")
            .putString("from_page", loginParams?.loginFromValue ?: "")
            .send()
        }
      })
    } ?: run {
      // Without an authenticator, method selection opens as the root page with the terms
      // unchecked.
      startSelectLoginMethod(isRootPage = true, termChecked = false)
    }

    // The flow is collected in lifecycleScope, so destroying the activity cancels it and runs the
    // awaitClose block.
    callbackFlow<Unit> {
      val chatLoginListener = object : ChatLoginListener {
        override fun onLogin(loginFrom: LoginFrom, user: UserBean) {
          finishWithLoginResult(
            loginFrom = loginFrom,
            loginResult = LoginResultParams(loginParams?.actionIdValue ?: -1, true, loginParams?.dataValue)
          )
        }

        override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
        }

        override fun onRelogin(loginFrom: LoginFrom, user: UserBean) {
          finishWithLoginResult(
            loginFrom = loginFrom,
            loginResult = LoginResultParams(loginParams?.actionIdValue ?: -1, true, loginParams?.dataValue)
          )
        }
      }
      AccountManager.addListener(chatLoginListener)
      awaitClose {
        AccountManager.removeListener(chatLoginListener)
        AccountManager.getService(ActivityAuthenticator::class)?.clearState()

        // fail_reason 3 marks a login page closed without logging in, apart from the codes 1 and 2
        // used in onLoginResult.
        if (!this@LoginProxyActivity.accountInfo.isLoggedIn()) {
          Event("login_result")
            .putInt("result_type", 2)
            .putInt("fail_reason", 3)
            .putString("page", "login_page")
            .putString("from_page", loginParams?.loginFromValue)
            .send()
        }
      }
    }.launchIn(lifecycleScope)

    // For any other started activity, the authenticator may claim it, which logs a one-key page
    // view, and the page is marked as left; the lambda returns true then and false for this
    // activity itself.
    addStartListenerOnce { activity ->
      if (activity != this) {
        if (loginService?.tryHandleActivity(activity) == true) {
          Event("page_view")
            .putString("page", "login_page")
            .putString("from_page", loginParams?.loginFromValue)
            .putString("login_type", "onekey")
            .send()
        }
        hasLeftLoginPage = true
        true
      } else false
    }

    // After the user has left and this proxy is again the front activity, it finishes 330 ms
    // later.
    runOnResume(this) {
      if (hasLeftLoginPage && AppFrontBackHelper.getCurrentActivity() == activity) {
        getMainHandler().postDelayed({
          finish()
        }, 330L)
      }
    }
  }

  private fun startPhoneLogin(context: Context?, termChecked: Boolean) {
    context?.let {
      // copy passes every field in order and sets the fourth, the root-page flag, to false, so
      // phone login opens as a non-root page.
      PhoneLoginActivity.start(it, loginParams!!.let { it.copy(it.actionId, it.loginSource, it.loginFrom, false, it.data, it.loginConfig, it.wechatAuthInfo) })
    }
  }

  private fun startSelectLoginMethod(isRootPage: Boolean, termChecked: Boolean) {
    SelectLoginMethodActivity.start(this,
      loginParams!!.let { it.copy(it.actionId, it.loginSource, it.loginFrom, isRootPage, it.data, it.loginConfig, it.wechatAuthInfo) },
    )
  }

  private fun finishWithLoginResult(
    loginFrom: LoginFrom,
    loginResult: LoginResultParams<Parcelable>
  ) {
    // The inherited jumpToMainOnFinish flag is cleared before the result is set and the activity
    // finishes.
    jumpToMainOnFinish = false
    setResult(
      Activity.RESULT_FIRST_USER,
      Intent().putExtra("login_result", loginResult)
    )
    // The authenticator is reset only for Captcha and Wechat logins; other sources finish without
    // a reset.
    if (loginFrom == LoginFrom.Captcha || loginFrom == LoginFrom.Wechat) {
      AccountManager.getService(ActivityAuthenticator::class)?.reset()
    }
    finish()
  }

  private fun showAbnormalAccountDialog(
    activity: Activity,
    loginInfo: LoginResultBean?
  ) {
    // The cast requires a FragmentActivity. The right button (isLeft false) submits a ban appeal
    // on the IO dispatcher with the user id, or an empty string when loginInfo is null.
    CommonInfoDoubleButtonDialogFragment.newInstance((activity as FragmentActivity).supportFragmentManager,
      title = R.string.abnormal_account_status.getStringWithArgs(),
      subTitle = R.string.appeal_description.getStringWithArgs(),
      left = R.string.cancel_btn.getStringWithArgs(),
      right = R.string.appeal.getStringWithArgs()) { isLeft ->
        if (!isLeft) {
          Logger.log("OneKeyLogin") {
            "appeal:${loginInfo?.userId ?: ""}"
          }
          lifecycleScope.launch(Dispatchers.IO) {
            UserRepository.submitBanAppeal(loginInfo?.userId ?: "")
          }
        }
      }
  }

  private fun startBindPhone(activity: Activity, wechatAuthInfo: WechatAuthInfoBean?) {
    // Bind phone opens as a non-root page and carries the passed auth info in place of the params'
    // wechatAuthInfo.
    BindPhoneActivity.start(
      activity,
      loginParams!!.let { it.copy(it.actionId, it.loginSource, it.loginFrom, false, it.data, it.loginConfig, wechatAuthInfo) }
    )
  }
}
