package welvomex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.response.BaseRespValue
import app.response.ResultUtils
import app.util.GsonProvider
import app.util.isNotEmpty
import app.util.orDefaultString
import app.util.seq.ServiceLocator
import app.util.setValueSafely
import com.google.gson.JsonObject
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import dispatcher.backgroundDispatcher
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

    val statusCache: MutableLiveData<RcRepository?> = MutableLiveData<RcRepository?>(null)

    val welvoMexEnabled: LiveData<Boolean> = Transformations.map<RcRepository?, Boolean>(statusCache, WelvoMexRepository::isEnabled)

    /**
     * Returns (success, message). Logged out gives (false, null) with no message, so callers
     * cannot tell it apart from a silent failure by the message alone.
     */
    suspend fun fetchRemoteStatus(): Pair<Boolean?, String?> {
        val loginStateProvider = ServiceLocator.get<LoginStateProvider>(LoginStateProvider::class.java)
        if (!loginStateProvider.isLoggedIn()) {
            // Clearing the cache makes welvoMexEnabled read false while logged out.
            statusCache.setValueSafely(null)
            return Pair<Boolean?, String?>(false, null)
        }
        val response = withContext<RcRepository?>(backgroundDispatcher) {
            NetworkManager.get<RcRepository>("/matrix/api/v1/user/get_teen_mode_setting")
        }
        // Only successful responses replace the cache. A failed fetch keeps the previous value.
        if (response != null && ResultUtils.isSuccess(response)) {
            statusCache.setValueSafely(response)
            return Pair<Boolean?, String?>(true, null)
        }
        Logger.log(TAG) { "fetchRemoteStatus failed: ${response?.getBaseResp()?.readStatusMsg()}" }
        val fallback: String = getStringWithArgs(R.string.network_error_retry)
        // Uses the server's status message, or the network-retry text when there is none.
        return Pair<Boolean?, String?>(false, (response?.getBaseResp()?.readStatusMsg()).orDefaultString(fallback))
    }

    /**
     * 提交青少年模式状态并刷新缓存。
     *
     * @param enabled  青少年模式开启状态
     * @param password 青少年密码
     * @return Pair：是否成功，以及失败时的提示信息
     */
    suspend fun submitRemoteStatus(enabled: Boolean, password: String? = null): Pair<Boolean?, String?> {
        val loginStateProvider = ServiceLocator.get<LoginStateProvider>(LoginStateProvider::class.java)
        if (!loginStateProvider.isLoggedIn()) {
            // Unlike fetchRemoteStatus, this leaves the cache untouched when logged out.
            return Pair<Boolean?, String?>(false, null)
        }
        val params: JsonObject = GsonProvider.toJsonObject(Pair<String, Boolean?>("enable_teen_mode", enabled))
        // The password is sent only when isNotEmpty() holds; otherwise the body carries only
        // enable_teen_mode.
        if (password.isNotEmpty()) {
            params.addProperty("teen_mode_password", password ?: "")
        }
        val remoteResponse = withContext<BaseRespValue?>(backgroundDispatcher) {
            NetworkManager.post<BaseRespValue>("/matrix/api/v1/user/update_teen_mode_setting", params)
        }

        if (remoteResponse == null || !ResultUtils.isSuccess(remoteResponse)) {
            Logger.log(TAG) { "submitRemoteStatus($enabled) failed: ${remoteResponse?.getBaseResp()?.readStatusMsg()}" }
            val fallback: String = getStringWithArgs(R.string.network_error_retry)
            return Pair<Boolean?, String?>(false, (remoteResponse?.getBaseResp()?.readStatusMsg()).orDefaultString(fallback))
        }
        // Refreshes statusCache from the server. Its result is ignored, so a failed refresh still
        // reports success.
        fetchRemoteStatus()
        return Pair<Boolean?, String?>(true, null)
    }

    private fun isEnabled(response: RcRepository?): Boolean {
        return response != null && response.isWelvoMexEnabled()
    }
}
