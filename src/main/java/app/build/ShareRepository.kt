/*
 * Requests a share link for AI chat messages. generateShareUrl pulls message IDs from the chat
 * history, runs the blocking POST in queryShareMessages on the IO dispatcher, then reports the
 * result to the listener once. A failed request or empty link text shows a network-issue toast and
 * passes null.
 */
package app.build

import android.util.Log
import chat2.ChatMessage
import chat2.ChatMessageShareUrl
import app.chat.model4.UserAiChatMessages
import app.coroutine.ioDispatcher
import app.response.BaseResp
import app.response.ResultUtils
import toast.ToastUtil
import app.util.GsonProvider.jsonObjectOf
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.business.share.api.R
import kotlinx.coroutines.withContext
import network.NetworkManager

/**
 * 本文件存放和分享相关的请求
 */
object ShareRepository {


    /**
     * AI 聊天 分享消息生成链接
     * {
     *  "msgIDs": [
     *    "string"
     *  ],
     *  "source": 0
     * }
     **/
    suspend fun generateShareUrl(userMessages: UserAiChatMessages, source: Int, listener: (ChatMessageShareUrl?) -> Unit) {
        val data = withContext(ioDispatcher) {
            // Entries that are not ChatMessage or have no msgID become empty strings and are
            // filtered out, so [ChatMessage "a", other entry, ChatMessage null] sends only ["a"].
            queryShareMessages(userMessages.chatHistoryList.map { (it as? ChatMessage)?.msgID ?: "" }.filter { it.isNotEmpty() }, source)
        }
        if (data != null && ResultUtils.isSuccess(data)) {
            // A success response with null or empty shareUrlText is still treated as a failure.
            if (data.data?.shareUrlText.isNullOrEmpty()) {
                ToastUtil.show(R.string.toast_network_issue_check_and_retry)
                listener.invoke(null)
                return
            }
            listener.invoke(data.data)
        } else {
            ToastUtil.show(R.string.toast_network_issue_check_and_retry)
            listener.invoke(null)
        }
    }

    /**
     * Calls execute() synchronously, so it must run off the main thread, as generateShareUrl
     * arranges.
     */
    fun queryShareMessages(messageIdList: List<String>, source: Int): BaseResp<ChatMessageShareUrl>? {
        val body = jsonObjectOf("msgIDs" to messageIdList, "source" to source)
        val params = mapOf<String, Any>()
        val headers = mapOf<String, String>()
        return try {
            val serviceapi = NetworkManager.apiService
            val execute = serviceapi.postJson("/v1/api/chat/share_messages", params.mapValues { it.value.toString() }, body, headers, null).execute()
            // Falls back to the error body text when the body is null, so server errors are parsed
            // into the same wrapper type.
            NetworkManager.gson().fromJson(execute.body() ?: execute.errorBody()?.string(), object : TypeToken<BaseResp<ChatMessageShareUrl>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            // The stack trace reaches the configured logger only outside the online environment.
            if (!NetworkManager.config.isOnlineEnv) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }


    }

}
