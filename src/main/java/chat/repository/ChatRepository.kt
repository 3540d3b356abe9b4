package chat.repository

import app.bot.ListBotModelResp
import app.dradavia.repository.RenameSessionCoroutine
import app.chat.model.ChatIdentifier
import app.model.DeleteProjectResp
import app.model.DeleteSessionResp
import app.model.GetConfigResp
import app.response.ResultUtils
import app.search2.SearchSessionRepository
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.runSafely
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.seq.ServiceLocator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkManager
import org.greenrobot.eventbus.EventBus
import log.Logger
import app.attachment.Attachment
import app.attachment.ChooseFileInfo
import app.attachment.ImageAttachment
import app.attachment.MediaItem
import app.attachment.UriAttachment
import app.response.BaseResp
import app.response.StatusInfo
import app.upload.CustomOSSAuthCredentialsProvider
import chat2.PreUploadFileBean
import chat2.ChatExample
import chat2.CreateChatBean
import app.bean.ChatModelInfo
import toast.ToastUtil
import app.model.ListSidebarSessionsResp
import app.model.ProjectInfo
import app.model.SessionInfo
import app.model.SkillInfo
import app.feedback.RobotBean
import app.context.AppContext
import app.util.GsonProvider.jsonObjectOf
import storage.KvProperty
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.isNetworkAvailable
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object ChatRepository {
    private const val TAG = "ChatRepository"
    private const val KEY_SEND_MESSAGE_COUNT = "sendMessageCount"
    private const val KEY_LAST_INPUT_TYPE = "lastInputType"
    private const val KEY_ROBOT_BEAN = "yingshi_robotbean_v3$$"
    private const val KEY_SHOWN_BUBBLE_IDS = "shown_bubble_ids"
    private const val KEY_CHAT_SUG_EXAMPLE = "chat_sug_example$$"
    private const val KEY_SHOWN_GUIDE_IDS = "shown_guide_guide_ids"
    private const val KEY_ENABLE_AUTO_PLAY = "enableAutoPlay"

    private const val KEY_USER_CHOOSE_MODEL = "userChooseModel"

    private const val KEY_VOICE_CALL_COUNT = "voiceCallCount"
    private const val KEY_ENABLE_AGENT = "enableAgent"
    private const val KEY_SELECTED_MODEL_NAME = "selectedModelName"
    private const val KEY_CLAW_BANNER_CLOSE_DATE = "clawBannerCloseDate"
    private const val KEY_HAS_SHOWN_CLAW_POPUP = "hasShownClawPopup"
    private const val KEY_SHOWN_MODEL_GUIDE_DATES = "shownModelGuideDateList"
    private const val KEY_HIDE_INPUT_REMOTE_CONTROL = "hideInputRemoteControl"
    private const val KEY_REMOTE_SETTING_CLICKED = "remoteSettingClicked"
    private const val KEY_LAST_TOOL = "lastTool"
    private const val KEY_TIP_ENABLED = "tipEnabled"
    private const val KEY_BANNER_ENABLED = "bannerEnabled"
    const val MIME_TYPE_WAV = "audio/wav"
    const val TYPE_TEXT = "text"
    const val TYPE_VOICE = "voice"

    private val kv: MMKV = MMKV.mmkvWithID(TAG, MMKV.MULTI_PROCESS_MODE)

    var isDebugMode = false
    var isForceRefresh = false
    var chatModelInfo: ChatModelInfo? = null

    var hideInputRemoteControl: Boolean by KvProperty.value(kv, KEY_HIDE_INPUT_REMOTE_CONTROL, false)
    var sendMessageCount: Int by KvProperty.value(kv, KEY_SEND_MESSAGE_COUNT, 0)
    var lastInputType: String by KvProperty.value(kv, KEY_LAST_INPUT_TYPE, TYPE_TEXT)
    var YingshiRobotBean: RobotBean? by KvProperty.bean(kv, KEY_ROBOT_BEAN, ChatApi.CONSTANTS.brandBot)
    var shownBubbleIds: Set<String> by KvProperty.stringSet(kv, KEY_SHOWN_BUBBLE_IDS)
    @Deprecated("remove in the future")
    var chatSugExample: ChatExample? by KvProperty.bean<ChatExample>(kv, KEY_CHAT_SUG_EXAMPLE, null)
    var shownSugGuideIds: Set<String> by KvProperty.stringSet(kv, KEY_SHOWN_GUIDE_IDS)
    var voiceCallCount: Long by KvProperty.value(kv, KEY_VOICE_CALL_COUNT, 0L)
    var enableAgent: Boolean by KvProperty.value(kv, KEY_ENABLE_AGENT, false)
    var selectedModelName: String by KvProperty.value(kv, KEY_SELECTED_MODEL_NAME, "")
    /** The model picked in the title's model popup (selectedModelName is the mode's). */
    var userChooseModel: String by KvProperty.value(kv, KEY_USER_CHOOSE_MODEL, "")
    var clawBannerCloseDate: Long by KvProperty.value(kv, KEY_CLAW_BANNER_CLOSE_DATE, 0L)
    var hasShownClawPopup: Boolean by KvProperty.value(kv, KEY_HAS_SHOWN_CLAW_POPUP, false)
    var shownModelGuideDateList: Set<String> by KvProperty.stringSet(kv, KEY_SHOWN_MODEL_GUIDE_DATES)

    var isReady = true
    var remoteSettingClicked: Boolean by KvProperty.value(kv, KEY_REMOTE_SETTING_CLICKED, false)
    var lastTool: String by KvProperty.value(kv, KEY_LAST_TOOL, "")

    /** The input mode the user last chose: [TYPE_TEXT] or [TYPE_VOICE]. */
    fun inputMode(): String = lastInputType

    fun isTipEnabled(): Boolean = kv.decodeBool(KEY_TIP_ENABLED, true)

    fun isBannerEnabled(): Boolean = kv.decodeBool(KEY_BANNER_ENABLED, true)

    fun saveLastTool(key: String) {
        lastTool = key
    }

    // Uploads in progress, keyed by the file being uploaded
    private val uploadTasks = ConcurrentHashMap<ChooseFileInfo, UploadTask>()

    //oss
    private var credentialProvider: CustomOSSAuthCredentialsProvider? = null

    private fun createOssClient(): OSSClient {
        val configuration = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }
        return OSSClient(
            AppContext.instance.appInfo.application,
            credentialProvider?.token?.endpoint,
            credentialProvider,
            configuration
        )
    }

    suspend fun fetchChatState(): GetConfigResp?  = getConfig()

    suspend fun fetchSettings(): ListBotModelResp?  = listBotModels()

    suspend fun fetchSkillList(query: String = "", sort: String = "", limit: Int = 100, basePath: String = "/archon/api/v1/skill", extraParams: Map<String, String>? = null): List<SkillInfo>  = withContext(Dispatchers.IO){ listSkillsCoroutine(limit, "", query, basePath, extraParams ?: emptyMap()) ?: emptyList() }

    suspend fun getSkillList(agentName: String): List<SkillInfo>?  = withContext(Dispatchers.IO){ listSkillsCoroutine(100, agentName, "", "/archon/api/v1/skill", emptyMap()) }

    suspend fun fetchMessagePage(chatId: Long, limit: Int = 50, lastMessageId: String? = null): ListSidebarSessionsResp?  = withContext(Dispatchers.IO){ listProjectSessionsCoroutine(limit, chatId, lastMessageId) }

    suspend fun fetchChatDetail(chatId: String, chatRound: Long): SessionInfo?  = withContext(Dispatchers.IO){ moveSessionToProjectCoroutine(chatId, chatRound) }

    suspend fun submitPin(chatId: String, pinned: Boolean): SessionInfo?  = withContext(Dispatchers.IO){ pinSessionCoroutine(chatId, pinned) }

    suspend fun renameProject(projectId: Long, name: String): ProjectInfo?  = withContext(Dispatchers.IO){ renameProjectCoroutine(projectId, name) }

    suspend fun updateChatName(chatId: String, name: String): SessionInfo?  = withContext(Dispatchers.IO){ RenameSessionCoroutine(chatId, name)() }

    suspend fun checkChatExists(chatId: String): Boolean  = ResultUtils.isSuccess(SearchSessionRepository.getSession(chatId))

    fun deleteChat(chatID: String): BaseResp<Any>? {
        return NetworkManager.post<BaseResp<Any>>(
            "/matrix/api/v1/chat/delete_chat",
            jsonObjectOf("chat_id" to chatID.toLongOrNull())
        )
    }

    fun fetchDialogConfig(query: String): BaseResp<String>? {
        return NetworkManager.post<BaseResp<String>>(
            "/v1/api/chat/dialog_config",
            jsonObjectOf("query" to query)
        )
    }

    fun findChatId(shareID: String): String? {
        val resp = NetworkManager.post<BaseResp<CreateChatBean>>(
            "/v1/api/chat/create_chat_by_shared_msg",
            jsonObjectOf("shareID" to shareID)
        )
        return resp?.data?.chatId
    }

    fun submitMessageFeedback(msgId: String, action: Int, feedbackType: Int): BaseResp<Any>? {
        return NetworkManager.post<BaseResp<Any>>(
            "/public/api/chat/feedback",
            jsonObjectOf("messageId" to msgId, "action" to action, "feedbackType" to feedbackType)
        )
    }

    fun submitDislikeFeedback(dislikeReason: List<String>, feedbackType: Int, msgID: String, improvementID: Int = 0, feedbackSource: Int = 0): BaseResp<Any>? {
        if (!AppContext.instance.appInfo.application.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_error_retry)
            return null
        }
        val resp = NetworkManager.post<BaseResp<Any>>(
            "/v1/api/chat/feedback",
            mapOf(
                "dislikeReason" to dislikeReason,
                "feedbackType" to feedbackType,
                "msgID" to msgID,
                "improvementID" to improvementID,
                "feedbackSource" to feedbackSource
            )
        )
        return resp?.also {
            if (!it.isSuccess) {
                ResultUtils.showErrorToast(it)
            }
        }
    }

    fun sendFeedback(dislikeReason: List<String>, feedbackType: Int, msgID: String, feedbackSource: Int): BaseResp<Any>? =
        submitDislikeFeedback(dislikeReason, feedbackType, msgID, feedbackSource = feedbackSource)

    fun submitPhoneFeedback(chatId: String, messageId: String, feedbackType: String, reason: String): BaseResp<Any>? {
        return NetworkManager.post<BaseResp<Any>>(
            "/v1/api/feedback/phone_msg",
            jsonObjectOf(
                "chatID" to chatId,
                "messageID" to messageId,
                "feedbackType" to feedbackType,
                "reason" to reason
            )
        )
    }

    // Uploads the attachment to OSS, reports it to the server and completes uploadResult with the outcome
    private fun startOssUpload(attachment: Attachment, uploadResult: CompletableDeferred<BaseResp<PreUploadFileBean>?>) {
        Logger.i("preloadFile") { "uploadFileToOSS ${attachment.file?.fileName}" }
        val uri = when(attachment){
            is UriAttachment -> attachment.uri
            is MediaItem -> attachment.uri
            is ImageAttachment -> attachment.uri
            else -> null
        }
        val resultBaseUrl = NetworkManager.getBaseUrl() +  "/v1/api/files/request_policy"
        if (credentialProvider == null) {
            credentialProvider = CustomOSSAuthCredentialsProvider(resultBaseUrl)
        }
        try{
            credentialProvider?.ensureToken()
        }catch (e: Exception){
            uploadResult.complete(BaseResp(StatusInfo(-1,"credentialProvider invalid", null, null, null).apply { usable = false }, null, null))
            return
        }
        val oss = try{
            createOssClient()
        }catch (e: Exception){
            uploadResult.complete(BaseResp(StatusInfo(-1,"initOSS failed", null, null, null).apply { usable = false }, null, null))
            return
        }

        val recordDir = AppContext.instance.appInfo.application.filesDir.absolutePath + "/oss_record/"
        val dir = File(recordDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = attachment.file?:return

        val multipartUploadRequest = ResumableUploadRequest(
            credentialProvider?.token?.bucketName,
            credentialProvider?.token?.dir + "/" + file.md5 + file.fileName,
            uri,
            recordDir
        ).apply {
            if (file.fileExtension == "txt") {
                metadata = ObjectMetadata().apply {

                    contentDisposition = "attachment"
                }
            }
            setDeleteUploadOnCancelling(false)
            setCRC64(OSSRequest.CRC64Config.YES)
            progressCallback = OSSProgressCallback<ResumableUploadRequest> { _, currentSize, totalSize ->
                run {
                    OSSLog.logDebug("[testMultipartUpload] - $currentSize $totalSize", false)

                    val progress = (100 * currentSize / totalSize).toInt()
                    Logger.i("preloadFile") {
                        "onProgress:${progress}"
                    }
                    uploadTasks[file]?.listeners?.forEach {
                        it.invoke(progress)
                    }

                }
            }
        }
        val result = try{
            val resumableUpload = oss.resumableUpload(multipartUploadRequest)
            Logger.i("preloadFile") {
                "uploadResult:$resumableUpload,request.uploadFilePath:${multipartUploadRequest.objectKey}"
            }
            NetworkManager.post<BaseResp<PreUploadFileBean>>(
                "/v1/api/files/policy_callback",
                jsonObjectOf(
                    "bucketName" to multipartUploadRequest.bucketName,
                    "fileMd5" to file.md5,
                    "fileName" to multipartUploadRequest.objectKey.substringAfterLast('/'),
                    "originFileName" to file.fileName,
                    "dir" to credentialProvider?.token?.dir,
                    "endpoint" to credentialProvider?.token?.endpoint,
                    "size" to file.fileSize.toString(),
                    "mimeType" to file.fileType
                )
            )
        } catch (e: Exception) {
            if (!AppContext.instance.appInfo.isDebugBuild) {
                Logger.e("preloadFile") {
                    "uploadFailed:${Log.getStackTraceString(e)}"
                }
            }
            BaseResp<PreUploadFileBean>(StatusInfo(-1,"policy_callback failed:${e.message}", null, null, null).apply { usable = false }, null, null)
        }
        uploadResult.complete(result)
    }

    fun preloadChat(chatId: String, onEnd: () -> Unit) {
        CoroutineScope(Dispatchers.Main.immediate).launch {

            onEnd()
        }
    }

    // One running upload and the progress listeners waiting on it
    class UploadTask(val uploadResult: CompletableDeferred<BaseResp<PreUploadFileBean>?>, val listeners: MutableList<(Int) -> Unit> = CopyOnWriteArrayList())

    suspend fun preloadFile(attachment: Attachment, listener: (Int) -> Unit = {}): BaseResp<PreUploadFileBean>? {
        if (attachment.file?.uri == null) {
            return BaseResp(StatusInfo(-1,"file uri is invalid", null, null, null).apply { usable = false }, null, null)
        }
        val result = if (uploadTasks.containsKey(attachment.file)) {
            val task = uploadTasks[attachment.file] ?: return BaseResp(StatusInfo(-1,"upload task is null", null, null, null).apply { usable = false }, null, null)
            task.listeners.add(listener)
            task.uploadResult
        } else {
            val task =CompletableDeferred<BaseResp<PreUploadFileBean>?>()
            uploadTasks[attachment.file!!] = UploadTask(task, CopyOnWriteArrayList(listOf(listener)))
            withContext(Dispatchers.IO) { startOssUpload(attachment,task) }
            task
        }
        val result1 = result.await()
        uploadTasks.remove(attachment.file)
        return result1
    }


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
            val resp = withContext(Dispatchers.Default) {
                deleteChat(chatId)
            }
            // A null response skips both the event and handleError, leaving nothing reported.
            if (ResultUtils.isSuccess(resp)) {
                EventBus.getDefault().post(ChatIdentifier(chatId))
            } else {
                resp?.let { ResultUtils.handleError(it) }
            }
            // TODO：这里callback是不是应该在前面调用
            callback()
        }
    }

    suspend fun deleteProject(projectId: Long): Boolean {
        return withContext(Dispatchers.Default) {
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
            baseResp != null && ResultUtils.isSuccess(baseResp)
        }
    }

    suspend fun deleteSessionById(sessionId: String): Boolean {
        return withContext(Dispatchers.Default) {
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
            baseResp != null && ResultUtils.isSuccess(baseResp)
        }
    }

    suspend fun getConfig(): GetConfigResp? {
        return withContext(Dispatchers.Default) {
            // 仅在设置开关为 true 时请求配置
            val userStatus = ServiceLocator.get<SettingApi>().isFeatureSupported()
            // Only true passes; otherwise the request is skipped and null returned.
            if (!userStatus) {
                return@withContext null
            }

            try {
                val headers = mutableMapOf<String, String>()
                val data = mutableMapOf<String, Any>()

                val response = NetworkManager.getApiService().get("/archon/api/v1/config", data.mapValues { it.value.toString() }, headers, null).execute()
                val json = response.body() ?: response.errorBody()?.string()
                val result = NetworkManager.gson.fromJson(json, object : TypeToken<GetConfigResp>() {}.type) as GetConfigResp?
                if (result != null && ResultUtils.isSuccess(result)) {
                    // Posted: this runs off the main thread, where setValue throws.
                    chatStateLiveData.postValue(result)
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
        return withContext(Dispatchers.Default) {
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
