package app.dradavia.repository

import app.session.LoginFrom
import app.session.LogoutFrom
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.bot.Bot
import app.bot.ListBotResp
import app.chat.model3.BaseResponseKt.isSuccess
import app.context.AppContext
import app.model2.UserBean
import app.response.BaseRespValue
import app.util.GsonProvider.toJsonObject as jsonObjectOf
import app.util.ValueFormats.orDefaultInt
import app.util.seq.ServiceLocator
import app.util.setValueSafely
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.business.setting.api.SettingApi
import app.coroutine.AppDispatchers as Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginListener
import network.NetworkManager
import robot.LoginStateProvider

/**
 * 管理用户的多个 Bot（昵称 + 绑定会话）。
 */
object ClawbotRepository {

    const val DEFAULT_MAX_CLAW_COUNT = 5

    /**
     * A missing, zero or negative createLimit falls back to 5; settings are read again on every
     * access.
     */
    val maxClawCount: Int
        get() = orDefaultInt(
            ServiceLocator.get(SettingApi::class.java).getChatSetting().getMaxClawConfig()?.maxClawCreateLimit?.takeIf { it > 0 },
            DEFAULT_MAX_CLAW_COUNT
        )

    val botLiveData: MutableLiveData<Bot?> = MutableLiveData(null)
    val botListLiveData: MutableLiveData<List<Bot>?> = MutableLiveData(null)

    /**
     * type=1 的所有 chat_id 列表（来自 LiveData）。
     */
    lateinit var maxClawChatIds: LiveData<List<Long>?>

    /**
     * type=2 的所有 chat_id 列表（来自 LiveData）。
     */
    lateinit var hermesChatIds: LiveData<List<Long>?>

    init {

        // 监听登录状态，登录时自动拉取一次
        // A user's sign-in reaches LoginListener as onLoginStart (a guest's login, for which
        // refreshBot fetches nothing, as onLoginSuccess).
        ServiceLocator.get(LoginStateProvider::class.java).addLoginListener(object : LoginListener {
            override fun onLoginStart(loginFrom: LoginFrom, user: UserBean) {
                CoroutineScope(Dispatchers.main()).launch {
                    refreshBot()
                }
            }

            override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
                // Clearing the list also turns both chat-id lists to null.
                botListLiveData.setValueSafely(null)
            }
        })
        // The immediate dispatcher runs this block at once when init is already on the main
        // thread, so both lateinit fields exist before first use; otherwise reading them early
        // throws.
        CoroutineScope(Dispatchers.main().immediate).launch {
            // 过滤 type=1 的所有 chat_id 列表
            maxClawChatIds = botListLiveData.map { botList ->
                botList?.filter { it.type == 1 }?.flatMap { it.chatIds ?: emptyList() }
            }
            // 保持订阅，使转换后的 LiveData 始终处于活跃状态
            maxClawChatIds.observeForever {

            }
            // 过滤 type=2 的所有 chat_id 列表
            hermesChatIds = botListLiveData.map { botList ->
                botList?.filter { it.type == 2 }?.flatMap { it.chatIds ?: emptyList() }
            }
            // These empty observers are never removed, so both mapped lists stay computed and
            // their value is current even with no other observer.
            hermesChatIds.observeForever {

            }
        }
    }

    /**
     * 从服务端拉取 bot 列表，返回原始响应。
     */
    private fun fetchBotList(): ListBotResp? {
        return NetworkManager.postRequest(
            endpoint = "/matrix/api/v1/bot/list",
            responseType = object : TypeToken<ListBotResp>() {},
        )
    }

    /**
     * 删除指定 id 的 bot。
     */
    suspend fun deleteBot(id: Long): Boolean = withContext(Dispatchers.io()) {
        val body = jsonObjectOf("id" to id)
        val resp = NetworkManager.postRequest(
            endpoint = "/matrix/api/v1/bot/delete",
            body = body,
            responseType = object : TypeToken<BaseRespValue>() {}
        )
        isSuccess(resp?.baseResp)
    }

    /**
     * 更新指定 id 的 bot 属性（目前仅支持昵称）。
     */
    suspend fun updateBot(id: Long, name: String): Boolean = withContext(Dispatchers.io()) {
        val body = jsonObjectOf("id" to id, "name" to name)
        val resp = NetworkManager.postRequest(
            endpoint = "/matrix/api/v1/bot/update",
            body = body,
            responseType = object : TypeToken<BaseRespValue>() {}
        )
        isSuccess(resp?.baseResp)
    }

    /**
     * 从服务端拉取最新 bot 列表并更新 botListLiveData。
     */
    suspend fun refreshBot() {
        // Logged out, the refresh is skipped and the list keeps its old value.
        if (!AppContext.instance.isLoggedIn()) {
            return
        }
        val resp = withContext(Dispatchers.io()) {
            fetchBotList()
        }
        // A failed or null response leaves the previous list in place instead of clearing it.
        if (isSuccess(resp?.baseResp)) {
            botListLiveData.setValueSafely(resp?.botInfo)
        }
    }
}

/**
 * Whether this chat id belongs to one of the user's agent bots (claw, type 1, or Hermes, type 2).
 * A null id, or lists not loaded yet, give false.
 */
fun Long?.isMaxClawChatId(): Boolean {
    val id = this ?: return false
    return ClawbotRepository.maxClawChatIds.value?.contains(id) == true ||
        ClawbotRepository.hermesChatIds.value?.contains(id) == true
}
