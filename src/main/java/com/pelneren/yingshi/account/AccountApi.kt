/*
 * Wraps the account endpoints in one singleton: the login variants, SMS and email code sending,
 * password change, logout, account deletion and token renewal. Each request reads the network
 * client from the environment stored by init, posts a JSON body through postJsonRaw, and parses
 * the raw reply with that client's Gson into a BaseResp type. Callback methods launch on the main
 * dispatcher, run the request inside the shared scope context, and invoke the callback back on
 * main. loginWithToken and renewToken run on the caller's thread, and loginByWXAuth suspends. init
 * must run first, because a null client turns every request into a null result.
 */
package com.pelneren.yingshi.account

import account.net.AccountEnvironment
import app.coroutine.AppDispatchers
import com.pelneren.yingshi.common.util.R
import app.event2.Event
import log.Logger
import app.model2.LoginResultBean
import app.model2.TokenBean
import app.model2.WechatAuthInfoBean
import app.response.BaseResp
import app.response.BaseRespValue
import app.response.ResultUtils
import app.response.StatusInfo
import toast.ToastUtil
import app.util.GsonProvider
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isNetworkConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Account API 对外门面。
 *
 * 调用方无需持有实例，直接通过单例调用。
 * 网络客户端与协程调度器由 [init] 注入的 [depend] 提供。
 */
object AccountApi {

    /**
     * Log tag, used only by the error log in loginByWXAuth.
     */
    private const val TAG = "AccountApi"

    /** 全局依赖容器，由 [init] 注入。 */
    private var depend: AccountEnvironment? = null

    /** 协程运行环境：优先取依赖容器提供的调度器，未配置时退化为 Dispatchers.IO。 */
    private val scope by lazy { depend?.scope?.coroutineContext ?: kotlinx.coroutines.Dispatchers.IO }

    /**
     * Can be called again to replace the environment, but scope is lazy and captures its value on
     * first read. A later init therefore does not change the dispatcher once any request has run,
     * and a request made before init keeps Dispatchers.IO for good.
     */
    fun init(depend: AccountEnvironment) {
        this.depend = depend
    }

    // ============= changePassword ============
    // 端点：POST v1/api/user/change_password
    fun changePassword(
        email: String,
        code: String,
        newPassword: String,
        cb: (Boolean, String?, Int) -> Unit
    ) {
        // A fresh CoroutineScope is built on every call and nothing here cancels it, so the
        // callback runs on the main dispatcher even if the caller has gone away.
        CoroutineScope(AppDispatchers.main()).launch {
            val resp = withContext(scope) {
                try {
                    // Before init this is null, so json and the parsed response are both null and
                    // the callback reports failure with code -1.
                    val apiObj = depend?.networkClient
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/change_password", emptyMap(),
                        GsonProvider.jsonOf("email" to email, "code" to code, "newPassword" to newPassword),
                        emptyMap()
                    )
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson can
                    // build BaseResp<Any> instead of a raw type.
                    apiObj?.gson?.fromJson<BaseResp<Any>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<Any>>() {}.type)
                } catch (e: Exception) {
                    // Any exception from the network or from parsing becomes a null response,
                    // which the status check below reports as -1.
                    null
                }
            }
            // This local val shadows the code parameter, so from here on code is the server
            // status. Only status 0 counts as success. Example: a null response gives cb(false,
            // null, -1), and status 1001 with a message gives cb(false, message, 1001).
            val code = resp?.statusInfo?.statusCode
            if (code == 0) {
                cb(true, null, 0)
            } else {
                cb(false, resp?.statusInfo?.messageText, code ?: -1)
            }
        }
    }

    // ============= loginWithToken ============
    // 端点：POST v1/api/user/login
    fun loginWithToken(
        loginType: Int,
        authToken: String,
    ): BaseResp<LoginResultBean>? {
        // There is no connectivity check and no dispatcher switch, so the request runs on
        // whichever thread calls this function.
        return try {
            val apiObj = depend?.networkClient
            val json = apiObj?.postJsonRaw(
                "/v1/api/user/login", emptyMap(),
                GsonProvider.jsonOf(
                    "loginType" to loginType,
                    "authToken" to authToken,
                ),
                emptyMap()
            )
            // Returns null when the client is missing, the reply fails to parse or an exception is
            // thrown. The caller cannot tell these cases apart.
            apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    // ============= loginAnonymous ============
    // 端点：POST v1/api/user/login/phone，loginType=3
    fun loginAnonymous(cb: (BaseResp<LoginResultBean>?) -> Unit) {
        // When offline, the callback is invoked at once on the calling thread with a locally built
        // response whose status is -2 and whose message is the localized network hint. No request
        // is sent.
        if (!isNetworkConnected()) {
            cb(BaseResp(
                StatusInfo(
                    -2,
                    getStringWithArgs(R.string.toast_network_issue_check_and_retry), null, null, null,
                ), null, null)
            )
            return
        }
        CoroutineScope(AppDispatchers.main()).launch {
            val data = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/phone", emptyMap(),
                        GsonProvider.jsonOf("loginType" to "3"),
                        emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            // data is null for both transport and parse failures, so the callback receives either
            // a server response or null.
            cb(data)
        }
    }

    // ============= loginByEmailPassword ============
    // 端点：POST v1/api/user/login/phone，loginType=20
    fun loginByEmailPassword(
        email: String, authToken: String, deviceID: String, code: String? = null,
        cb: (BaseResp<LoginResultBean>?) -> Unit,
    ) {
        // When offline, this shows a toast and passes null, unlike loginAnonymous and
        // loginByOneKey, which return a -2 status response.
        if (!isNetworkConnected()) {
            ToastUtil.showToast(R.string.network_error_retry)
            cb(null); return
        }
        CoroutineScope(AppDispatchers.main()).launch {
            val data = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val body = GsonProvider.jsonOf(
                        "loginType" to "20",
                        "email" to email,
                        "authToken" to authToken,
                        "deviceID" to deviceID,
                    )
                    // code is added only when it is neither null nor empty, so both cases leave
                    // the field out of the body.
                    if (!code.isNullOrEmpty()) body.addProperty("code", code)
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/phone", emptyMap(),
                        body,
                        emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            cb(data)
        }
    }

    // ============= loginByOneKey ============
    // 端点：POST v1/api/user/login/phone，loginType=1
    fun loginByOneKey(token: String, cb: (BaseResp<LoginResultBean>?) -> Unit) {
        // The offline path matches loginAnonymous: a synthetic status -2 response is delivered
        // synchronously and nothing is sent.
        if (!isNetworkConnected()) {
            cb(BaseResp(
                StatusInfo(
                    -2,
                    getStringWithArgs(R.string.toast_network_issue_check_and_retry), null, null, null,
                ), null, null)
            )
            return
        }
        CoroutineScope(AppDispatchers.main()).launch {
            val data = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/phone", emptyMap(),
                        GsonProvider.jsonOf(
                            "oneClickToken" to token,
                            "loginType" to "1",
                        ),
                        emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            cb(data)
        }
    }

    // ============= loginBySmsCode ============
    // 端点：POST v1/api/user/login/phone
    fun loginBySmsCode(phone: String? = null, inviteCode: String? = null, code: String, regionCode: String = "+86", cb: (BaseResp<LoginResultBean>?) -> Unit) {
        if (!isNetworkConnected()) {
            ToastUtil.showToast(R.string.network_error_retry)
            cb(null); return
        }
        CoroutineScope(AppDispatchers.main()).launch {
            val data = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    // The code is always sent. phone and inviteCode are left out when null or
                    // empty, and countryCode is always present, defaulting to "+86".
                    val body = GsonProvider.jsonOf("code" to code)
                    if (!phone.isNullOrEmpty()) body.addProperty("phone", phone)
                    if (!inviteCode.isNullOrEmpty()) body.addProperty("inviteCode", inviteCode)
                    body.addProperty("countryCode", regionCode)
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/phone", emptyMap(),
                        body, emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
                } catch (e: Exception) {
                    // This is the only callback login that prints the stack trace before it falls
                    // back to null.
                    e.printStackTrace()
                    null
                }
            }
            cb(data)
        }
    }

    // ============= loginByWXAuth ============
    // 端点：POST v1/api/user/login/phone，loginType=5
    suspend fun loginByWXAuth(
        info: WechatAuthInfoBean,
        phone: String?,
        code: String?,
        countryCode: String?
    ): BaseResp<LoginResultBean>? {
        // As a suspend function it returns the synthetic -2 response instead of calling a
        // callback, so callers handle offline and server errors the same way.
        if (!isNetworkConnected()) {
            return BaseResp(
                StatusInfo(
                    -2,
                    getStringWithArgs(R.string.toast_network_issue_check_and_retry), null, null, null,
                ), null, null
            )
        }
        // withContext returns the parsed result to the caller's own context once the request
        // finishes on scope.
        return withContext(scope) {
            try {
                val apiObj = depend?.networkClient
                val userInfo = com.google.gson.JsonObject()
                // The avatar and nickname are nested in a userInfo object, and a missing value
                // becomes an empty string. unionID is passed through as it is, while null phone,
                // code and countryCode are also sent as empty strings.
                userInfo.addProperty("headimagurl", info.userAvatarValue ?: "")
                userInfo.addProperty("nickname", info.nickNameValue ?: "")
                val json = apiObj?.postJsonRaw(
                    "/v1/api/user/login/phone", emptyMap(),
                    GsonProvider.jsonOf(
                        "loginType" to "5",
                        "userInfo" to userInfo,
                        "unionID" to info.unionIdValue,
                        "phone" to (phone ?: ""),
                        "code" to (code ?: ""),
                        "countryCode" to (countryCode ?: ""),
                    ),
                    emptyMap()
                )
                apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                    object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
            } catch (e: Exception) {
                // Only the exception message is logged, then null is returned, so the caller sees
                // the same null as for a missing client.
                Logger.e(TAG) { "loginByWXAuth error: ${e.message}" }
                null
            }
        }
    }

    // ============= logoff ============
    // 端点：POST acme-cloud/api/v1/user/delete_account
    fun logoff(cb: (Boolean) -> Unit) {
        if (!isNetworkConnected()) {
            ToastUtil.showToast(R.string.network_error_retry)
            cb(false)
            return
        }
        CoroutineScope(AppDispatchers.main()).launch {
            val result = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val json = apiObj?.postJsonRaw(
                        "/acme-cloud/api/v1/user/delete_account", emptyMap(),
                        JsonObject(),
                        emptyMap()
                    )
                    // The reply is parsed as BaseRespValue rather than BaseResp, because the
                    // success check below goes through ResultUtils.
                    val resp = apiObj?.gson?.fromJson<BaseRespValue>(json,
                        object : com.google.gson.reflect.TypeToken<BaseRespValue>() {}.type)
                    // handleError runs only for a parsed but unsuccessful reply. An exception
                    // skips it and yields plain false.
                    if (!ResultUtils.isSuccess(resp)) { ResultUtils.handleError(resp) }
                    ResultUtils.isSuccess(resp)
                } catch (e: Exception) { false }
            }
            cb(result)
        }
    }

    // ============= logout ============
    // 端点：POST v1/api/user/logout
    fun logout(cb: (Boolean) -> Unit) {
        if (!isNetworkConnected()) {
            ToastUtil.showToast(R.string.network_error_retry)
            cb(false)
            return
        }
        CoroutineScope(AppDispatchers.main()).launch {
            val result = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/logout", emptyMap(),
                        JsonObject(),
                        emptyMap()
                    )
                    val resp = apiObj?.gson?.fromJson<BaseResp<String>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<String>>() {}.type)
                    // Success requires status exactly 0. A null response, including one caused by
                    // a missing client, compares false.
                    resp?.statusInfo?.statusCode == 0
                } catch (e: Exception) { false }
            }
            cb(result)
        }
    }

    // ============= probeEmail ============
    // 端点：POST v1/api/user/login/phone，loginType=20
    fun probeEmail(email: String, deviceID: String, cb: (BaseResp<LoginResultBean>?) -> Unit) {
        // There is no connectivity check, so an offline call simply ends in the exception path and
        // a null callback.
        CoroutineScope(AppDispatchers.main()).launch {
            val data = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val body = JsonObject()
                    body.addProperty("loginType", "20")
                    body.addProperty("email", email)
                    // authToken is written as an explicit JSON null, so the key is present with a
                    // null value instead of being left out.
                    body.add("authToken", JsonNull.INSTANCE)
                    body.addProperty("deviceID", deviceID)
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/phone", emptyMap(),
                        body, emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<LoginResultBean>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<LoginResultBean>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            cb(data)
        }
    }

    // ============= smsSend ============
    // 端点：POST v1/api/user/login/sms/send
    fun smsSend(
        phone: String? = null,
        unionId: String? = null,
        inviteCode: String? = null,
        regionCode: String = "+86",
        cb: (Boolean, String?, Int) -> Unit
    ) {
        CoroutineScope(AppDispatchers.main()).launch {
            val resp = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val body = JsonObject()
                    // Each optional field is skipped when it is null or empty, and countryCode is
                    // always sent. unionId is sent under the key "unionID".
                    phone?.takeIf { it.isNotEmpty() }?.let { body.addProperty("phone", it) }
                    inviteCode?.takeIf { it.isNotEmpty() }?.let { body.addProperty("inviteCode", it) }
                    unionId?.takeIf { it.isNotEmpty() }?.let { body.addProperty("unionID", it) }
                    body.addProperty("countryCode", regionCode)
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/sms/send", emptyMap(),
                        body, emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<String>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<String>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            // The status handling matches changePassword: 0 gives (true, null, 0), and anything
            // else gives (false, message, status), or -1 when there is no response.
            val code = resp?.statusInfo?.statusCode
            if (code == 0) { cb(true, null, 0) }
            else { cb(false, resp?.statusInfo?.messageText, code ?: -1) }
        }
    }

    // ============= smsSendEmail ============
    // 端点：POST v1/api/user/login/sms/send
    fun smsSendEmail(email: String, cb: (Boolean, String?, Int) -> Unit) {
        CoroutineScope(AppDispatchers.main()).launch {
            val resp = withContext(scope) {
                try {
                    val apiObj = depend?.networkClient
                    val body = JsonObject()
                    body.addProperty("email", email)
                    // phone is sent as an empty string next to email, so the shared send endpoint
                    // receives both keys.
                    body.addProperty("phone", "")
                    val json = apiObj?.postJsonRaw(
                        "/v1/api/user/login/sms/send", emptyMap(),
                        body,
                        emptyMap()
                    )
                    apiObj?.gson?.fromJson<BaseResp<String>>(json,
                        object : com.google.gson.reflect.TypeToken<BaseResp<String>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            val code = resp?.statusInfo?.statusCode
            if (code == 0) { cb(true, null, 0) }
            else { cb(false, resp?.statusInfo?.messageText, code ?: -1) }
        }
    }

    // ============= renewToken ============
    // 端点：POST v1/api/user/renewal
    fun renewToken(token: String): TokenBean? {
        // This runs synchronously on the caller's thread. When offline it shows a toast and
        // returns null without sending anything.
        if (!isNetworkConnected()) {
            ToastUtil.showToast(R.string.network_error_retry)
            return null
        }
        return try {
            val apiObj = depend?.networkClient
            // The token being renewed travels in a request header named "token", and the body is
            // an empty JSON object.
            val headers = mapOf("token" to token)
            val json = apiObj?.postJsonRaw(
                "/v1/api/user/renewal", emptyMap(),
                JsonObject(),
                headers
            )
            // The reply is typed as BaseResp<*>, so data has to be cast back to TokenBean below.
            val resp: BaseResp<*>? = apiObj?.gson?.fromJson(json,
                object : com.google.gson.reflect.TypeToken<BaseResp<TokenBean>>() {}.type)
            val payload = resp?.data as? TokenBean
            // 续期未拿到有效 token 时上报登录过期事件
            if (payload?.token.isNullOrEmpty()) {
                // The event fires when the payload is missing or its token is null or empty. This
                // also covers a null response, which Gson serializes as "null" in the message
                // field.
                Event("rd_login_expired")
                    .putString("message", GsonProvider.gson.toJson(resp))
                    .send()
            }
            // This repeats the cast and may return a TokenBean whose token is empty. The event
            // above is the only signal of that case.
            resp?.data as? TokenBean
        } catch (e: Exception) {
            // Exceptions return null without sending the expiry event.
            null
        }
    }

}
