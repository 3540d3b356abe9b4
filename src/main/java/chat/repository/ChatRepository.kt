package chat.repository

import app.bot.ListBotModelResp
import app.chat.model.ChatIdentifier
import app.chat.model3.isSuccess
import app.model.DeleteProjectResp
import app.model.DeleteSessionResp
import app.model.GetConfigResp
import app.response.handleError
import app.response.isRespSuccess
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.runSafely
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.seq.ServiceLocator
import coroutine.backgroundDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkManager
import org.greenrobot.eventbus.EventBus

object ChatRepository {

    /**
     * Holds the last successful config; disabled or failed fetches leave the previous value in
     * place.
     */
    private val chatStateLiveData = MutableLiveData<GetConfigResp?>()

    /**
     * 根据id删除聊天
     *
     * @param chatId chatId
     */
    fun deleteChatWithCallback(chatId: String, callback: () -> Unit) {
        MainScope().launch {
            // The request runs off the main thread; the event post and callback below run on the
            // main dispatcher.
            val resp = withContext(backgroundDispatcher()) {
                deleteChat(chatId = chatId)?.baseResponse
            }
            // A null response skips both the event and handleError, leaving nothing reported.
            if (resp.isSuccess()) {
                EventBus.getDefault().post(ChatIdentifier(chatId))
            } else {
                resp?.handleError()
            }
            // TODO：这里callback是不是应该在前面调用
            callback()
        }
    }

    suspend fun deleteProject(projectId: Long): Boolean {
        return withContext(backgroundDispatcher()) {
            val baseResp = try {
                // The query map is empty; mapValues turns it into the String map the API call
                // takes.
                val data = mutableMapOf<String, Any>()
                val deleteJson = JsonObject()
                val headers = mutableMapOf<String, String>()
                val response = NetworkManager.getApiService()
                    .post("/archon/api/v1/project/$projectId/delete", data.mapValues { it.value.toString() }, deleteJson, headers, null)
                    .execute()
                // Fall back to the error body so a server error payload is still parsed and its
                // code reaches isRespSuccess, rather than being dropped as null.
                val json = response.body() ?: response.errorBody()?.string()
                NetworkManager.gson.fromJson(json, object : TypeToken<DeleteProjectResp>() {}.type) as DeleteProjectResp?
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.logger.isDisabled()) {
                    NetworkManager.logger.log(6, "NetworkManager", Log.getStackTraceString(e))
                }
                null
            }
            // A thrown exception or an unparseable body both yield null here, so either counts as
            // a failed delete.
            baseResp != null && baseResp.isRespSuccess()
        }
    }

    suspend fun deleteSessionById(sessionId: String): Boolean {
        return withContext(backgroundDispatcher()) {
            val baseResp = try {
                val data = mutableMapOf<String, Any>()
                val headers = mutableMapOf<String, String>()
                val response = NetworkManager.getApiService()
                    .delete("/archon/api/v1/session/$sessionId", data.mapValues { it.value.toString() }, headers, null)
                    .execute()
                val json = response.body() ?: response.errorBody()?.string()
                NetworkManager.gson.fromJson(json, object : TypeToken<DeleteSessionResp>() {}.type) as DeleteSessionResp?
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.logger.isDisabled()) {
                    NetworkManager.logger.log(6, "NetworkManager", Log.getStackTraceString(e))
                }
                null
            }
            baseResp != null && baseResp.isRespSuccess()
        }
    }

    suspend fun getConfig(): GetConfigResp? {
        return withContext(backgroundDispatcher()) {
            // 仅在设置开关为 true 时请求配置
            val userStatus = ServiceLocator.get<SettingApi>().value
            // Only an explicit true passes; a null flag also skips the request and returns null.
            if (userStatus.enabled != true) {
                return@withContext null
            }

            try {
                val headers = mutableMapOf<String, String>()
                val data = mutableMapOf<String, Any>()

                val response = NetworkManager.getApiService().get("/archon/api/v1/config", data.mapValues { it.value.toString() }, headers, null).execute()
                val json = response.body() ?: response.errorBody()?.string()
                val result = NetworkManager.gson.fromJson(json, object : TypeToken<GetConfigResp>() {}.type) as GetConfigResp?
                if (result != null && result.isRespSuccess()) {
                    chatStateLiveData.value = result
                }
                result
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.logger.isDisabled()) {
                    NetworkManager.logger.log(6, "NetworkManager", Log.getStackTraceString(e))
                }
                null
            }
        }
    }

    /**
     * Exposes a read-only view so only this object can update the config state.
     */
    fun getChatStateLiveData(): LiveData<GetConfigResp?> = chatStateLiveData

    suspend fun listBotModels(): ListBotModelResp? {
        return withContext(backgroundDispatcher()) {
            runSafely { fetchBotModels() }
        }
    }

    /**
     * Returns null on any exception or when the body cannot be parsed.
     */
    private fun fetchBotModels(): ListBotModelResp? {
        return try {
            val headers = mutableMapOf<String, String>()
            val data = mutableMapOf<String, Any>()
            val response = NetworkManager.getApiService().post(
                "/matrix/api/v1/claw/model/list",
                data.mapValues { it.value.toString() },
                JsonObject(),
                headers,
                null
            ).execute()
            val json = response.body() ?: response.errorBody()?.string()
            NetworkManager.gson.fromJson(json, object : TypeToken<ListBotModelResp>() {}.type) as ListBotModelResp?
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.logger.isDisabled()) {
                NetworkManager.logger.log(6, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }
}
