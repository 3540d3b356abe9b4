/*
 * Logs a user in with WeChat in two stages: a client authorization through UMShareAPI, then a
 * server login with the returned auth info. loginWithActivity wraps getPlatformInfo in a
 * CompletableDeferred completed by WechatAuthListener. It deletes the stored WeChat OAuth before
 * and after that call. loginByWechat runs that step and returns its failure unchanged. On success
 * it passes the auth bean to requestServerWechatLogin. That call registers the account with
 * AccountManager when the server succeeds.
 */
package app.config5

import android.app.Activity
import app.account.AccountManager
import app.context.AppContext
import app.coroutine.AppDispatchers
import app.login.WechatLogin
import app.model2.LoginResultBean
import app.model2.WechatAuthInfoBean
import app.response.BaseResp
import app.response.ResultUtils
import app.session.LoginFrom
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelneren.yingshi.account.AccountApi
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import account.net.AccountEnvironment

class WechatAuthLoginImpl() : WechatLogin {
    override fun attachDepend(depend: AccountEnvironment) = app.login.Dependent.DependentKt.attachDepend(this, depend)

    companion object {
        private const val TAG = "ThirdPartyAuthLoginImpl"
    }

    /**
     * Lazy, so the UMShareAPI instance is fetched from the application context on first use.
     */
    private val shareApi by lazy { UMShareAPI.get(AppContext.instance.appInfo.application) }
    override suspend fun requestServerWechatLogin(
        wechatAuthInfo: WechatAuthInfoBean,
        accessToken: String?,
        openId: String?,
        unionId: String,
    ): WechatLogin.LoginResult {
        val result = AccountApi.loginByWXAuth(
            wechatAuthInfo,
            accessToken,
            openId,
            unionId
        )
        // A failed server response is still returned, so the caller can inspect it.
        val isSuccess = ResultUtils.isSuccess(result)
        if (!isSuccess) {
            return WechatLogin.LoginResult(false, result, wechatAuthInfo)
        }

        val authResult = WechatLogin.LoginResult(true, result, wechatAuthInfo)
        val loginResultBean: LoginResultBean? = result?.data
        // A successful response with null data returns success without logging the account in.
        loginResultBean?.let {
            AccountManager.instance.login(it, LoginFrom.Wechat)
        }
        return authResult
    }

    override suspend fun prepareWechat(activity: Activity) {
        // Runs on the IO dispatcher with no listener, so this function does not wait for a
        // deletion result.
        withContext(AppDispatchers.io()) {
            shareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
        }
    }

    override suspend fun loginWithActivity(
        activity: Activity
    ): WechatLogin.LoginResult = withContext(AppDispatchers.main().immediate) {
        prepareWechat(activity)

        // The listener completes the deferred once the platform info arrives
        val deferred = CompletableDeferred<WechatLogin.LoginResult>()
        val completeListener = WechatAuthListener(deferred)
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, completeListener)
        // Suspends until one WechatAuthListener callback completes the deferred; if none fires,
        // this waits until the coroutine is cancelled.
        val authResult = deferred.await()
        prepareWechat(activity)
        authResult
    }

    override suspend fun loginByWechat(
        activity: Activity,
        lifecycle: WechatLogin.LoginLifecycle?
    ): WechatLogin.LoginResult = withContext(AppDispatchers.main().immediate) {
        // onDetach runs before client authorization; onAttach runs only if that step succeeds.
        lifecycle?.onDetach()
        val loginByWechat = loginWithActivity(activity)
        if (loginByWechat.isSuccess() == false) {
            return@withContext loginByWechat
        }
        lifecycle?.onAttach()
        // The non-null assertion relies on WechatAuthListener attaching the info bean to every
        // successful result; accessToken and openId are null and "+86" is passed as unionId.
        requestServerWechatLogin(loginByWechat.thirdPartyAuthResp!!, null, null, "+86")
    }
}
