package chat.repository

import log.Logger
import app.attachment.Attachment
import app.attachment.ChooseFileInfo
import app.attachment.ImageAttachment
import attachment.OssUriAttachment
import app.attachment.UriAttachment
import attachment.substringAfterLastSlash
import network.NetworkManager
import app.response.BaseResp
import app.response.StatusInfo
import response.showErrorToast
import app.upload.CustomOSSAuthCredentialsProvider
import chat2.PreUploadFileBean
import chat2.ChatExample
import chat2.CreateChatBean
import app.bot.ListBotModelResp
import app.bean.ChatModelInfo
import toast.ToastUtil
import app.model.ListSidebarSessionsResp
import app.model.ProjectInfo
import app.model.SessionInfo
import app.model.SkillInfo
import app.model.GetConfigResp
import app.feedback.RobotBean
import app.context.AppContext
import json.jsonObjectOf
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
import android.util.Log
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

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
    var YingshiRobotBean: RobotBean? by KvProperty.bean(kv, KEY_ROBOT_BEAN, ChatApi.defaultRobotBean)
    var shownBubbleIds: Set<String> by KvProperty.stringSet(kv, KEY_SHOWN_BUBBLE_IDS)
    @Deprecated("remove in the future")
    var chatSugExample: ChatExample? by KvProperty.bean<ChatExample>(kv, KEY_CHAT_SUG_EXAMPLE, null)
    var shownSugGuideIds: Set<String> by KvProperty.stringSet(kv, KEY_SHOWN_GUIDE_IDS)
    var voiceCallCount: Long by KvProperty.value(kv, KEY_VOICE_CALL_COUNT, 0L)
    var enableAgent: Boolean by KvProperty.value(kv, KEY_ENABLE_AGENT, false)
    var selectedModelName: String by KvProperty.value(kv, KEY_SELECTED_MODEL_NAME, "")
    var clawBannerCloseDate: Long by KvProperty.value(kv, KEY_CLAW_BANNER_CLOSE_DATE, 0L)
    var hasShownClawPopup: Boolean by KvProperty.value(kv, KEY_HAS_SHOWN_CLAW_POPUP, false)
    var shownModelGuideDateList: Set<String> by KvProperty.stringSet(kv, KEY_SHOWN_MODEL_GUIDE_DATES)

    var isReady = true

    // Uploads in progress, keyed by the file being uploaded
    private val uploadTasks = ConcurrentHashMap<ChooseFileInfo, UploadTask>()

    val chatStateLiveData = MutableLiveData<GetConfigResp>()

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
            AppContext.instance.application,
            credentialProvider?.dir?.endpoint,
            credentialProvider,
            configuration
        )
    }

    suspend fun fetchChatState(): GetConfigResp  = withContext(Dispatchers.IO){ fetchChatStateBody() }

    suspend fun fetchBotModels(): ListBotModelResp  = withContext(Dispatchers.IO){ fetchBotModelsBody() }

    suspend fun fetchSkillList(query: String = "", sort: String = "", limit: Int = 100, basePath: String = "/archon/api/v1/skill", extraParams: Map<String, String>? = null): List<SkillInfo>  = withContext(Dispatchers.IO){ fetchSkillListBody(query, sort, limit, basePath, extraParams) }

    suspend fun fetchMessagePage(chatId: Long, limit: Int = 50, lastMessageId: String? = null): ListSidebarSessionsResp  = withContext(Dispatchers.IO){ fetchMessagePageBody(chatId, limit, lastMessageId) }

    suspend fun fetchChatDetail(chatId: String, chatRound: Long): SessionInfo  = withContext(Dispatchers.IO){ fetchChatDetailBody(chatId, chatRound) }

    suspend fun updateChatFlag(chatId: String, remoteControl: Boolean): SessionInfo  = withContext(Dispatchers.IO){ updateChatFlagBody(chatId, remoteControl) }

    suspend fun fetchChatHistory(chatId: Long, chatDetail: String): ProjectInfo  = withContext(Dispatchers.IO){ fetchChatHistoryBody(chatId, chatDetail) }

    suspend fun updateChatName(chatId: String, name: String): SessionInfo  = withContext(Dispatchers.IO){ updateChatNameBody(chatId, name) }

    suspend fun checkVoiceQuota(timestamp: Long): Boolean  = withContext(Dispatchers.IO){ checkVoiceQuotaBody(timestamp) }

    suspend fun checkChatExists(chatId: String): Boolean  = withContext(Dispatchers.IO){ checkChatExistsBody(chatId) }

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

    fun createChatFromShare(shareID: String): String? {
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
        if (!isNetworkAvailable(AppContext.instance.application)) {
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
                showErrorToast(it)
            }
        }
    }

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
        Logger.i("preloadFile") { "uploadFileToOSS ${attachment.file?.name}" }
        val uri = when(attachment){
            is UriAttachment -> attachment.uri
            is OssUriAttachment -> attachment.uri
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
            uploadResult.complete(BaseResp(StatusInfo(-1,"credentialProvider invalid").apply { isAlertable = false }))
            return
        }
        val oss = try{
            createOssClient()
        }catch (e: Exception){
            uploadResult.complete(BaseResp(StatusInfo(-1,"initOSS failed").apply { isAlertable = false }))
            return
        }

        val recordDir = AppContext.instance.application.filesDir.absolutePath + "/oss_record/"
        val dir = File(recordDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = attachment.file?:return

        val multipartUploadRequest = ResumableUploadRequest(
            credentialProvider?.dir?.bucketName,
            credentialProvider?.dir?.dir + "/" + file.md5 + file.name,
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
                    "fileName" to multipartUploadRequest.objectKey.substringAfterLastSlash(),
                    "originFileName" to file.name,
                    "dir" to credentialProvider?.dir?.dir,
                    "endpoint" to credentialProvider?.dir?.endpoint,
                    "size" to file.size.toString(),
                    "mimeType" to file.type
                )
            )
        } catch (e: Exception) {
            if (!AppContext.instance.isDebug) {
                Logger.e("preloadFile") {
                    "uploadFailed:${Log.getStackTraceString(e)}"
                }
            }
            BaseResp(StatusInfo(-1,"policy_callback failed:${e.message}").apply { isAlertable = false })
        }
        uploadResult.complete(result)
    }

    fun preloadChat(chatId: String, onEnd: () -> Unit) {
        CoroutineScope(Dispatchers.Main.immediate).launch {

            onEnd()
        }
    }

    // One running upload and the progress listeners waiting on it
    class UploadTask(val uploadResult: CompletableDeferred<BaseResp<PreUploadFileBean>?>, val listeners: MutableList<(Int) -> Unit> = ArrayList())

    suspend fun preloadFile(attachment: Attachment, listener: (Int) -> Unit = {}): BaseResp<PreUploadFileBean>? {
        if (attachment.file?.contentUri == null) {
            return BaseResp(StatusInfo(-1,"file uri is invalid").apply { isAlertable = false })
        }
        val result = if (uploadTasks.containsKey(attachment.file)) {
            val task = uploadTasks[attachment.file] ?: return BaseResp(StatusInfo(-1,"upload task is null").apply { isAlertable = false })
            task.listeners.add(listener)
            task.uploadResult
        } else {
            val task =CompletableDeferred<BaseResp<PreUploadFileBean>?>()
            uploadTasks[attachment.file!!] = UploadTask(task, mutableListOf(listener))
            startOssUpload(attachment,task)
            task
        }
        val result1 = result.await()
        uploadTasks.remove(attachment.file)
        return result1
    }

}
