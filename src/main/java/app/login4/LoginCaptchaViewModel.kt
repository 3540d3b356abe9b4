/*
 * Drives the captcha step of login. It shows the phone with its region code, turns a shared
 * countdown into a resend flag and a resend label, and submits the typed code. login reports the
 * click and puts uiState into a loading ContentState. It then takes the WeChat binding path when
 * WeChat auth info is present, or the phone path otherwise. Both paths report the outcome through
 * onEnd, show a toast on failure, send a login_result event and finally reset uiState to
 * MessageState; the nested Factory builds instances from phone and region code.
 */
package app.login4

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.context.AppContext
import app.event2.Event
import app.config6.UserGrowthManager
import app.login.SmsSender
import app.login.WechatLogin
import app.login.track.LoginAnalytics
import app.login.track.LoginTracker
import app.model2.LoginResultBean
import app.paging.ContentState
import app.paging.MessageState
import app.paging.LoadViewModel
import app.response.BaseResp
import robot.LoginParams
import toast.ToastUtil
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginCaptchaViewModel(
    val phone: String,
    val regionCode: String,
) : LoadViewModel() {

    /**
     * The leading space joins the region code and phone after the subtitle text, for example " 86
     * 13800000000".
     */
    val captchaSubTitle: String = getStringWithArgs(R.string.input_captcha_sub_title, " $regionCode $phone")

    /**
     * True only when the countdown is exactly zero; a null value maps to false, so resend stays
     * disabled until the countdown emits.
     */
    val canResend: LiveData<Boolean> = VerificationCountdown.secondsLeft.map { integer ->
        isCaptchaTimerFinished(integer)
    }

    val resendText: LiveData<String> = VerificationCountdown.secondsLeft.map { integer ->
        buildResendText(integer)
    }

    /**
     * Any positive value picks the timer label, so 42 gives the "get again" text with 42 filled
     * in; zero or below gives the plain label.
     */
    private fun buildResendText(integer: Int?) = if (integer!! > 0) {
        getStringWithArgs(R.string.user_login_input_captcha_get_again_timer, integer)
    } else {
        getStringWithArgs(R.string.user_login_input_captcha_get_again)
    }

    private fun isCaptchaTimerFinished(integer: Int?) = integer?.let {
        integer == 0
    } ?: false

    fun login(loginParams: LoginParams<*>, code: String, onEnd: (Boolean) -> Unit) {
        LoginAnalytics.reportLoginClick(
            if (loginParams.wechatAuthInfoValue == null) "mobile" else "wechat",
            loginParams.loginFromValue,
        )
        // Main.immediate runs the block at once when already on the main thread, so the loading
        // state is set before either request starts.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            uiState.value = ContentState("", true)

            // A present WeChat auth info means the phone is being bound to a WeChat login
            if (loginParams.wechatAuthInfoValue != null) {
                loginByWechat(loginParams, code, onEnd)
            } else {
                loginByPhone(loginParams.loginFromValue, code, onEnd)
            }
        }
    }

    private fun loginByPhone(
        from: String?,
        code: String,
        onEnd: (Boolean) -> Unit
    ) {
        // The result arrives in the callback, and handlePhoneLoginResult then does all reporting
        // and state reset for this path.
        AccountManager.instance.getService(SmsSender::class)?.sendSmsCode(phone, code, regionCode) { result ->
            handlePhoneLoginResult(onEnd, from, result)
        }
    }

    private fun handlePhoneLoginResult(
        onEnd: (Boolean) -> Unit,
        from: String?,
        result: BaseResp<LoginResultBean>?
    ) {
        // Success depends only on the response data being non-null, so a null result and a result
        // without data both count as failure.
        val payload = result?.data
        if (payload != null) {
            // For registered users, the userid is tracked as "__register", provider params are
            // collected and two register events tagged "mobile" are sent, all before onEnd.
            if (payload.isRegistered) {
                val map = mutableMapOf<String, String>()
                map["userid"] = payload.userId.toString()
                ServiceLocator.get(LoginTracker::class.java).trackEvent(
                    AppContext.instance.getAppInfo().getApplication(),
                    "__register",
                    map
                )
                UserGrowthManager.collectProviderParams()
                Event("new_user_register").send()
                Event("rd_new_user_register", mapOf("login_type" to "mobile")).send()
            }
            onEnd(true)
        } else {
            // The server's error message is preferred; the generic captcha error string is used
            // only when the result or its message is null.
            val errMsg = result?.errorMessage ?: getStringWithArgs(R.string.captcha_error)
            ToastUtil.show(errMsg)
            onEnd(false)
        }
        val loginType = Event("login_result")
            .putString("login_type", "mobile")

        // result_type is 1 for success and 2 for failure; on failure, fail_reason is 1 without
        // network and 2 otherwise, and error_code is -1 when there was no response.
        loginType.putInt("result_type", if (payload != null) 1 else 2)

        if (payload == null) {
            loginType.putInt("fail_reason", if (!isNetworkAvailable()) 1 else 2)
            loginType.putInt("error_code", result?.code ?: -1)
            loginType.putString("error_msg", result?.errorMessage)
        }
        loginType.putString("page", "login_page").putString("from_page", from).send()
        // Runs after onEnd on both branches and clears the loading state set in login.
        uiState.value = MessageState()
    }

    /**
     * Suspends inside the coroutine started by login. The non-null assertion below relies on login
     * routing here only when wechatAuthInfoValue is present.
     */
    private suspend fun loginByWechat(
        loginParams: LoginParams<*>,
        code: String,
        onEnd: (Boolean) -> Unit
    ) {
        val loginPayload: WechatLogin.LoginResult? = AccountManager.instance.getService(WechatLogin::class)?.requestServerWechatLogin(
            loginParams.wechatAuthInfoValue!!, phone, code, regionCode
        )
        val payload = loginPayload?.loginResponse?.data
        if (payload != null) {
            if (payload.isRegistered) {
                val map = mutableMapOf<String, String>()
                map["userid"] = payload.userId.toString()
                ServiceLocator.get(LoginTracker::class.java).trackEvent(
                    AppContext.instance.getAppInfo().getApplication(),
                    "__register",
                    map
                )
            }
            onEnd(true)
        } else {
            // On failure this path uses the result's token as both the toast text and error_msg,
            // falling back to the captcha error string or an empty string.
            val errMsg = loginPayload?.token ?: getStringWithArgs(R.string.captcha_error)
            ToastUtil.show(errMsg)
            onEnd(false)
        }
        val loginType = Event("login_result")
            .putString("login_type", "wechat")

        loginType.putInt("result_type", if (payload != null) 1 else 2)

        if (payload == null) {
            loginType.putInt("fail_reason", if (!isNetworkAvailable()) 1 else 2)
            loginType.putInt("error_code", loginPayload?.loginCode ?: -1)
            loginType.putString("error_msg", loginPayload?.token ?: "")
        }
        loginType.putString("page", "login_page").putString("from_page", loginParams.loginFromValue).send()

        // On this path the register events go out after login_result, re-reading isRegistered from
        // the response, and UserGrowthManager is not called.
        if (loginPayload?.loginResponse?.data?.isRegistered == true) {
            Event("new_user_register").send()
            Event("rd_new_user_register", mapOf("login_type" to "wechat")).send()
        }

        uiState.value = MessageState()
    }

    /**
     * create ignores modelClass and always returns a LoginCaptchaViewModel, so the unchecked cast
     * holds only when that class is requested.
     */
    class Factory(private val phone: String, val regionCode: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginCaptchaViewModel(phone, regionCode) as T
        }
    }
}
