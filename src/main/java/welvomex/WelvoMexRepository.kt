/*
 * Keeps the server's teen-mode setting in a LiveData cache and exposes a derived on/off flag for
 * observers. fetchRemoteStatus checks the login state, runs the GET on a background dispatcher and
 * stores only successful responses in statusCache. submitRemoteStatus posts the new setting and
 * then calls fetchRemoteStatus, so the cache and welvoMexEnabled follow the change. Both calls
 * return a success flag plus a message that falls back to a localized retry string when the server
 * gives none.
 */
package welvomex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.response.BaseRespValue
import app.response.ResultUtils
import app.util.GsonProvider
import app.util.ValueFormats
import app.util.seq.ServiceLocator
import com.google.gson.JsonObject
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import app.coroutine.AppDispatchers
import kotlinx.coroutines.withContext
import log.Logger
import model.RcRepository
import network.NetworkManager
import robot.LoginStateProvider

/**
 * 青少年模式远程接口仓库，集中处理状态缓存与接口调用。
 */
object WelvoMexRepository {

    const val TAG = "WelvoMexRepository"

    /**
     * Stays null until the first successful fetch and goes back to null on a logged-out fetch; a
     * failed fetch keeps the previous value.
     */
    val statusCache: MutableLiveData<RcRepository?> = MutableLiveData<RcRepository?>(null)

    /**
     * Updates with every cache write, and a null cache maps to false.
     */
    val welvoMexEnabled: LiveData<Boolean> = statusCache.map(WelvoMexRepository::isEnabled)

    /**
     * Returns (true, null) on success, (false, null) when logged out, and (false, message) when
     * the response is null or not successful.
     */
    suspend fun fetchRemoteStatus(): Pair<Boolean?, String?> {
        val loginStateProvider = ServiceLocator.get<LoginStateProvider>(LoginStateProvider::class.java)
        if (!loginStateProvider.isLoggedIn()) {
            // Clearing the cache makes welvoMexEnabled read false while logged out.
            statusCache.setValueSafely(null)
            return Pair<Boolean?, String?>(false, null)
        }
        // withContext resumes on the caller's context, so the cache write below may run off the
        // main thread; setValueSafely covers both cases.
        val response = withContext<RcRepository?>(AppDispatchers.background()) {
            NetworkManager.get<RcRepository>("/matrix/api/v1/user/get_teen_mode_setting")
        }
        if (response != null && ResultUtils.isSuccess(response)) {
            statusCache.setValueSafely(response)
            return Pair<Boolean?, String?>(true, null)
        }
        Logger.log(TAG) { "fetchRemoteStatus failed: ${response?.getBaseResp()?.readStatusMsg()}" }
        val fallback: String = getStringWithArgs(R.string.network_error_retry)
        // Uses the server's status message when it is present, otherwise the localized retry text.
        return Pair<Boolean?, String?>(false, ValueFormats.orDefaultString(response?.getBaseResp()?.readStatusMsg(), fallback))
    }

    /**
     * 提交青少年模式状态并刷新缓存。
     *
     * @param isEnable 青少年模式开启状态
     * @param teenPassword 青少年密码
     * @return Pair：是否成功，以及失败时的提示信息
     */
    suspend fun submitRemoteStatus(isEnable: Boolean, teenPassword: String? = null): Pair<Boolean, String?> {
        val loginStateProvider = ServiceLocator.get<LoginStateProvider>(LoginStateProvider::class.java)
        if (!loginStateProvider.isLoggedIn()) {
            // Returns without a message and without touching the cache.
            return Pair<Boolean, String?>(false, null)
        }
        val params: JsonObject = GsonProvider.toJsonObject(Pair<String, Boolean?>("enable_teen_mode", isEnable))
        // The password is sent only when it is not empty; otherwise the body carries only
        // enable_teen_mode.
        if (!teenPassword.isNullOrEmpty()) {
            params.addProperty("teen_mode_password", teenPassword)
        }
        val remoteResponse = withContext<BaseRespValue?>(AppDispatchers.background()) {
            NetworkManager.post<BaseRespValue>("/matrix/api/v1/user/update_teen_mode_setting", params)
        }

        if (remoteResponse == null || !ResultUtils.isSuccess(remoteResponse)) {
            Logger.log(TAG) { "submitRemoteStatus($isEnable) failed: ${remoteResponse?.getBaseResp()?.readStatusMsg()}" }
            val fallback: String = getStringWithArgs(R.string.network_error_retry)
            return Pair<Boolean, String?>(false, ValueFormats.orDefaultString(remoteResponse?.getBaseResp()?.readStatusMsg(), fallback))
        }
        // The refresh result is ignored, so the call reports success even if this fetch fails and
        // the cache keeps its old value.
        fetchRemoteStatus()
        return Pair<Boolean, String?>(true, null)
    }

    private fun isEnabled(response: RcRepository?): Boolean {
        return response != null && response.isWelvoMexEnabled()
    }

    /** Sets the value on the main thread, else posts it there. */
    private fun <T> MutableLiveData<T>.setValueSafely(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
