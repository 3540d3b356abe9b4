/*
 * Turns a launch carrying login parameters into a one-key login session, and finishes at once when
 * the parameters are missing or the user is already logged in. onCreate hands a callback object to
 * LoginManager.startOneKeyLogin. That callback runs the WeChat login, opens the phone or
 * method-selection screens, and posts tracking events for clicks, popups and results. A
 * LoginListener registered inside a callbackFlow on lifecycleScope finishes the proxy with a
 * LoginResult on success, and its close handler unregisters it and releases the manager. A start
 * interceptor attaches the manager to other activities, and a resume hook closes the proxy once it
 * is back on top afterwards.
 */
package com.pelneren.yingshi.business.user.impl.ui

import account.LoginFrom
import app.event2.Event
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import appeal.AppealHelper
import callback.LoginListener
import callback.OneKeyLoginCallback
import claymore.ClaymoreServiceLoader
import com.pelneren.yingshi.business.user.impl.R
import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import com.pelneren.yingshi.common.util.ResUtils
import concurrent.ioDispatcher
import concurrent.mainDispatcher
import dialog.CommonInfoDoubleButtonLegacyDialog
import foundation.ActivityStack
import foundation.doOnResume
import foundation.interceptActivityStart
import foundation.mainHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import log.Logger
import login.LoginParams
import login.LoginResult
import login.UserApi
import network.ErrorCode
import onekey.LoginManager
import onekey.WechatLoginManager
import service.ServiceHub
import tracker.LoginTracker
import user.LoginUserInfo
import user.PhoneBindTicket
import user.User

class LoginProxyActivity : BaseActivity() {
    /**
     * Set by the start interceptor after another activity has gone through it; the resume hook
     * checks it so the proxy does not close on its own first resume.
     */
    private var loginPopupShown = false

    /**
     * Nested bundle written by buildIntent under "enter_login_bundle"; it is null when the
     * activity is started without it, and then onCreate finishes right away.
     */
    private val enterLoginBundle by lazy {
        intent.getBundleExtra("enter_login_bundle")
    }

    /**
     * Read once from the nested bundle; startPhoneLogin, startSelectLoginMethod and startBindPhone
     * dereference it with !!, so they depend on the non-null check in onCreate.
     */
    val loginParams by lazy {
        enterLoginBundle?.getParcelable<LoginParams<Parcelable>>("enter_login_params")
    }

    private val loginManager by lazy {
        ServiceHub.getService(LoginManager::class)
    }

    private val userApi by lazy {
        ClaymoreServiceLoader.load(UserApi::class.java)
    }

    private val transitionConfig = ActivityConfig()

    override fun getTransitionConfig(): ActivityConfig = transitionConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three conditions must hold for the login flow to start; otherwise control falls
        // through to finish() at the end. A null loginManager only skips startOneKeyLogin; the
        // listener, interceptor and resume hook are still set up.
        if (enterLoginBundle != null && loginParams != null && !userApi.isLoggedIn()) {
            loginManager?.startOneKeyLogin(this, object : OneKeyLoginCallback {
                override fun onLoginClick(loginType: String) {
                    LoginTracker.trackLoginClick(loginType, LoginTracker.Method.ONE_KEY, loginParams?.fromPage)
                }

                override fun startThirdPartyLogin(
                    activity: Activity,
                    platform: OneKeyLoginCallback.Platform,
                    listener: OneKeyLoginCallback.ThirdPartyListener
                ) {
                    // Only WECHAT is handled; any other platform is logged and the listener gets
                    // no further calls.
                    when (platform) {
                        OneKeyLoginCallback.Platform.WECHAT -> {
                            // 微信登录
                            CoroutineScope(mainDispatcher().immediate).launch {
                                val wechatManager = ServiceHub.getService(WechatLoginManager::class)
                                wechatManager?.let { manager ->
                                    val result = manager.login(
                                        activity,
                                        object : WechatLoginManager.AuthCallback() {
                                            override fun onAuthorized() {
                                                listener.onAuthCallback()
                                            }
                                        })
                                    listener.onLoginFinished()
                                    // NEED_BIND_PHONE is left out of result tracking, because that
                                    // login goes on to phone binding instead of ending here.
                                    if (result.code != ErrorCode.NEED_BIND_PHONE.code) {
                                        LoginTracker.trackLoginResult(
                                            "wechat",
                                            result.success,
                                            loginParams?.fromPage,
                                            result.loginAttempted,
                                            result.code,
                                            result.message,
                                            result.response?.data?.newUserFlag == 1
                                        )
                                    }
                                    when {
                                        result.success -> {
                                            Logger.info(TAG) { "wechat login success" }
                                            // The success toast is posted 800 ms later; the same
                                            // delay is used for one-key success in onLoginResult.
                                            mainHandler().postDelayed({
                                                ResUtils.showToast(
                                                    this@LoginProxyActivity,
                                                    R.string.user_login_success
                                                )
                                            }, 800)
                                        }

                                        result.code == ErrorCode.NEED_BIND_PHONE.code -> {
                                            Logger.info(TAG) { "wechat login need bind phone" }
                                            // For NEED_BIND_PHONE a bind ticket is required; a
                                            // null ticket here throws NullPointerException.
                                            startBindPhone(activity, result.bindPhoneTicket!!)
                                        }

                                        result.code == ErrorCode.SHOW_APPEAL_DIALOG.code -> {
                                            Logger.info(TAG) { "show appeal dialog:${ActivityStack.topActivity}" }
                                            // The appeal dialog goes on whatever activity is
                                            // topmost, which need not be the proxy; nothing is
                                            // shown when the stack is empty.
                                            ActivityStack.topActivity?.let {
                                                showAppealDialog(it, result.response?.data)
                                            }
                                        }

                                        else -> {
                                            Logger.info(TAG) { "wechat login failed" }
                                            // A failed authorization shows a fixed message.
                                            // Otherwise the server message is shown, with null or
                                            // empty text falling back: a message of "" becomes
                                            // null through ifEmpty, so switch_to_another_platform
                                            // is shown.
                                            if (result.authSuccess.not()) {
                                                ResUtils.showToast(
                                                    this@LoginProxyActivity,
                                                    R.string.wechat_auth_fail
                                                )
                                            } else {
                                                ResUtils.showToastText(
                                                    this@LoginProxyActivity,
                                                    result.message?.let {
                                                        it.ifEmpty { null }
                                                    } ?: ResUtils.getString(R.string.switch_to_another_platform)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            Logger.info(TAG) { "unhandled login platform:$platform" }
                        }
                    }
                }

                override fun switchLoginMethod(
                    isValidWechat: Boolean,
                    context: Context,
                    defaultMethod: OneKeyLoginCallback.Platform?,
                    allowMobileLogin: Boolean,
                    requestCode: Int
                ) {
                    // This event always logs login_type "mobile", whichever screen is opened next.
                    Event("login_popup_view").addString("from_page", loginParams?.fromPage)
                        .addString("login_type", "mobile").post()
                    // A PHONE default opens phone login directly. Any other value, null included,
                    // opens method selection, which shows WeChat only when isValidWechat is true.
                    if (defaultMethod == OneKeyLoginCallback.Platform.PHONE) {
                        startPhoneLogin(context, allowMobileLogin)
                    } else {
                        startSelectLoginMethod(isValidWechat, allowMobileLogin)
                    }
                }

                override fun onLoginResult(
                    success: Boolean,
                    code: Int,
                    errorMsg: String,
                    appealInfo: LoginUserInfo?
                ) {
                    Logger.info("OneKeyLogin") { "$success $code $errorMsg" }
                    if (success) {
                        // newUserFlag 1 marks a fresh registration, so new_user_register is posted
                        // in addition to the success toast.
                        if (appealInfo != null && appealInfo.newUserFlag == 1) {
                            Event("new_user_register").post()
                        }
                        mainHandler().postDelayed({
                            ResUtils.showToast(
                                this@LoginProxyActivity,
                                R.string.user_login_success
                            )
                        }, 800)
                    } else {
                        // For SHOW_APPEAL_DIALOG the dialog is shown only when a top activity
                        // exists, and the error toast below is still shown in either case.
                        if (code == ErrorCode.SHOW_APPEAL_DIALOG.code) {
                            if (ActivityStack.topActivity != null) {
                                Logger.info("OneKeyLogin") { "show appeal dialog:${ActivityStack.topActivity}" }
                                showAppealDialog(ActivityStack.topActivity!!, appealInfo)
                            }
                        }
                        ResUtils.showToastText(
                            this@LoginProxyActivity,
                            errorMsg.ifEmpty { null }
                                ?: ResUtils.getString(R.string.switch_to_another_platform)
                        )
                    }
                    // result_type is 1 for success and 2 for failure. On failure, fail_reason is 1
                    // when the network is connected and 2 when it is not; the close handler below
                    // uses 3.
                    Event("login_result").addString(
                        "login_type",
                        "onekey"
                    ).addLong("result_type", if (success) 1 else 2).apply {
                        if (!success) {
                            addLong(
                                "fail_reason",
                                if (ResUtils.isNetworkConnected(this@LoginProxyActivity)) 1 else 2
                            )
                            addInt("error_code", code)
                            addString("error_msg", errorMsg)
                        }
                    }.addString("from_page", loginParams?.fromPage).post()
                }
            })

            // The flow never emits. It exists so that awaitClose runs when lifecycleScope is
            // cancelled as the activity is destroyed, which ties listener removal and manager
            // release to the proxy's lifetime.
            callbackFlow<Unit> {
                val loginListener = object : LoginListener {
                    override fun onLoginSuccess(
                        loginFrom: LoginFrom,
                        user: User
                    ) {
                        // Login and registration both yield a successful LoginResult; requestCode
                        // becomes -1 and extra null when params are absent.
                        finishWithLoginResult(loginFrom, LoginResult(loginParams?.requestCode ?: -1, true, loginParams?.extra))
                    }

                    override fun onRegisterSuccess(
                        loginFrom: LoginFrom,
                        user: User
                    ) {
                        finishWithLoginResult(loginFrom, LoginResult(loginParams?.requestCode ?: -1, true, loginParams?.extra))
                    }
                }

                ServiceHub.addLoginListener(loginListener)

                // This runs on every close, including after a successful finish. The failure event
                // with fail_reason 3 is posted only when the user is still logged out at that
                // moment.
                awaitClose {
                    ServiceHub.removeLoginListener(loginListener)

                    // The manager is looked up again from ServiceHub here instead of going through
                    // the lazy field.
                    val loginManager = ServiceHub.getService(LoginManager::class)
                    loginManager?.release()

                    if (!userApi.isLoggedIn()) {
                        Event("login_result").addLong("result_type", 2).addLong(
                            "fail_reason",
                            3
                        ).addString("from_page", loginParams?.fromPage).post()
                    }
                }
            }.launchIn(lifecycleScope)

            interceptActivityStart { activity ->
                when (activity) {
                    // The callback returns false for the proxy itself and true for any other
                    // activity.
                    this -> false
                    else -> {
                        // attachTo yields a nullable Boolean, and the onekey popup event is posted
                        // only when it is true. loginPopupShown is set either way, including when
                        // the manager is null.
                        loginManager?.attachTo(activity)?.also {
                            if (it) {
                                Event("login_popup_view").addString(
                                    "from_page",
                                    loginParams?.fromPage
                                ).addString(
                                    "login_type",
                                    "onekey"
                                ).post()
                            }
                        }
                        loginPopupShown = true
                        true
                    }
                }
            }

            // Once a popup has been shown and the proxy is topmost again, it finishes after a 330
            // ms delay.
            doOnResume(this) {
                // Close the proxy once it is on top again after the login popup was shown
                if (loginPopupShown && ActivityStack.topActivity == this) {
                    mainHandler().postDelayed({
                        finish()
                    }, 330)
                }
            }
            return
        }
        // Reached when the bundle or params are missing, or the user is already logged in.
        finish()
    }

    private fun startPhoneLogin(context: Context?, allowMobileLogin: Boolean) {
        // A null context opens nothing.
        context?.let {
            // Phone login is always opened with WeChat hidden.
            PhoneLoginActivity.start(it, loginParams!!.copy(displayWechat = false))
        }
    }

    private fun startSelectLoginMethod(isValidWechat: Boolean, allowMobileLogin: Boolean) {
        // Launched from the proxy itself rather than from a context passed by the callback.
        SelectLoginMethodActivity.start(
            this,
            loginParams!!.copy(displayWechat = isValidWechat)
        )
    }

    private fun finishWithLoginResult(
        loadedFrom: LoginFrom,
        loginResult: LoginResult<Parcelable>
    ) {
        // Loading is hidden first. Then result code 1 is set, with the LoginResult parcelled under
        // "login_result", before the activity finishes.
        showLoading(false)
        setResult(1, Intent().putExtra("login_result", loginResult))

        // Only Captcha and Wechat logins dismiss the login manager; other LoginFrom values leave
        // it to release() in the close handler.
        if (loadedFrom == LoginFrom.Captcha || loadedFrom == LoginFrom.Wechat) {
            ServiceHub.getService(LoginManager::class)?.dismiss()
        }

        finish()
    }

    /**
     * The dialog is built on the given activity. A click with cancel false starts the appeal on
     * the IO dispatcher, using appealId or "" when no info exists, and both buttons dismiss the
     * dialog.
     */
    private fun showAppealDialog(activity: Activity, appealInfo: LoginUserInfo?) {
        CommonInfoDoubleButtonLegacyDialog(
            activity
        ).setTitle(
            ResUtils.getString(R.string.abnormal_account_status)
        ).setContent(
            ResUtils.getString(R.string.appeal_description)
        ).setNegativeText(
            ResUtils.getString(R.string.action_cancel)
        ).setPositiveText(
            ResUtils.getString(R.string.appeal)
        ).setOnButtonClickListener { commonInfoDoubleButtonLegacyDialog, cancel ->
            if (!cancel) {
                Logger.info("OneKeyLogin") { "appeal:${appealInfo?.appealId ?: ""}" }
                // Launched in the proxy's lifecycleScope, so the appeal call is cancelled if the
                // proxy is destroyed first.
                lifecycleScope.launch(ioDispatcher()) {
                    AppealHelper.startAppeal(appealInfo?.appealId ?: "")
                }
            }
            commonInfoDoubleButtonLegacyDialog.dismiss()
        }.show()
    }


    /**
     * The bind-phone screen receives the ticket inside a copy of the params with WeChat hidden,
     * and starts from the activity that ran the WeChat login.
     */
    private fun startBindPhone(activity: Activity, phoneBindTicket: PhoneBindTicket) {
        BindPhoneActivity.start(
            activity, loginParams!!.copy(
                displayWechat = false,
                phoneBindTicket = phoneBindTicket
            )
        )
    }

    companion object {
        const val TAG = "LoginProxyActivity"
        /**
         * Params are nested one level deep, as a bundle under "enter_login_bundle" holding
         * "enter_login_params", which matches the two lazy reads above.
         */
        fun buildIntent(context: Context, loginParams: LoginParams<*>): Intent {
            return Intent(context, LoginProxyActivity::class.java).apply {
                putExtra("enter_login_bundle", bundleOf(
                    "enter_login_params" to loginParams
                ))
            }
        }
    }
}
