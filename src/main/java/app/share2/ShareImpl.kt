/*
 * Implements ShareController. Every method except getShareChatId delegates: panel settings and
 * share items come from ShareMenuFactory.INSTANCE, panels are shown through
 * SharePanelDialogFragment, list setup goes to a new ShareChatRvBinder, and image tasks go to
 * ShareRepository. getShareChatId does its own work: it posts the chat id on a background
 * dispatcher and reads the id from the JSON reply. The class keeps no state, so its methods may be
 * called in any order.
 */
package app.share2

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.build.ShareRepository
import app.chat.model3.ShareIdResponse
import app.chat.model4.UserAiChatMessages
import app.coroutine.AppDispatchers
import app.share.SharePanelDialogFragment
import app.share.binder.ShareChatRvBinder
import app.share.menu.ShareMenuFactory
import app.share.model.ImmutableShareEventParamsModel
import app.share.model.ShareItem
import app.util.GsonProvider
import app.util.seq.ClassValue
import chat2.ChatMessageShareUrl
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.business.share.api.ShareController
import com.pelneren.yingshi.business.share.api.SharePanelSetting
import com.pelneren.yingshi.business.share.api.ShareSession
import kotlinx.coroutines.withContext
import network.NetworkManager
import retrofit2.Response

@ClassValue(ShareController::class)
internal class ShareImpl : ShareController {

    /**
     * The blocking execute() runs on AppDispatchers.background(), so the caller's thread is not
     * blocked. The result is null when the reply has no id or when any exception is thrown.
     */
    override suspend fun getShareChatId(chatId: String): Long? = withContext(AppDispatchers.background()) {
        // A chat id that is not a valid long, such as "abc", becomes null before it goes into the
        // body instead of failing here; "123" is sent as the number 123.
        val bodyObject: JsonObject = GsonProvider.toJsonObject("chat_id" to chatId.toLongOrNull())
        val queryMap: Map<String, Any> = emptyMap()

        try {
            val headerMap: Map<String, String> = emptyMap()

            // mapValuesTo turns each query value into its string form, so with the empty queryMap
            // above the request gets an empty query map and no headers.
            val finalParams = queryMap.mapValuesTo(mutableMapOf()) { it.value.toString() }

            val call = NetworkManager.apiService.postJson(
                path = "matrix/api/v1/chat/share_chat",
                queryParams = finalParams,
                body = bodyObject,
                headers = headerMap,
                formParams = null
            )

            // execute() runs synchronously and throws on a network failure, which is handled by
            // the catch below.
            val response: Response<String?> = call.execute()
            // A non-success reply still yields its error body text, which is parsed the same way,
            // so a reply is not rejected on its status alone.
            val body: String? = response.body() ?: response.errorBody()?.string()

            // The anonymous TypeToken subclass captures the target type; if body is null, Gson's
            // fromJson returns null, and so does this method.
            val wrapperType = object : TypeToken<ShareIdResponse>() {}.type
            NetworkManager.gson.fromJson<ShareIdResponse>(body, wrapperType)?.id
        } catch (e: Exception) {
            e.printStackTrace()
            // The stack trace is printed in every environment, but the extra log through config is
            // written only outside the online environment.
            if (!NetworkManager.config.isOnlineEnv) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }

            // Every exception ends here, so a failure looks to callers the same as a reply without
            // an id.
            null
        }
    }

    override fun createPanelSetting(
        contentGenerator: ShareSession,
        eventPramsModel: ImmutableShareEventParamsModel
    ): SharePanelSetting {
        // The plain variant maps to the image share panel, while createPanelSettingForContent
        // below maps to the basic panel.
        return ShareMenuFactory.INSTANCE.buildImageSharePanel(contentGenerator, eventPramsModel)
    }

    /**
     * The flag is only passed through to buildSharePanel; this class does not read it.
     */
    override fun createPanelSettingForFlag(flag:Boolean, contentGenerator: ShareSession, eventPramsModel: ImmutableShareEventParamsModel): SharePanelSetting {
        return ShareMenuFactory.INSTANCE.buildSharePanel(flag,contentGenerator, eventPramsModel)
    }

    override fun createPanelSettingForContent(contentGenerator: ShareSession, eventPramsModel: ImmutableShareEventParamsModel): SharePanelSetting {
        return ShareMenuFactory.INSTANCE.buildBasicSharePanel(contentGenerator, eventPramsModel)
    }

    override fun getShareItems(contentGenerator: ShareSession, eventPramsModel: ImmutableShareEventParamsModel): List<ShareItem> = ShareMenuFactory.INSTANCE.buildShareItems(contentGenerator, eventPramsModel)

    /**
     * A null event model is replaced by a new ImmutableShareEventParamsModel, created separately
     * for the panel build and for the dialog, so the two get distinct default instances.
     */
    override fun showShareUrlPanel(generator: ShareSession, fragmentManager: FragmentManager, eventParamsModel: ImmutableShareEventParamsModel?) {
        SharePanelDialogFragment.show(
            sharePanelSetting = ShareMenuFactory.INSTANCE.buildLinkSharePanel(generator, eventParamsModel ?: ImmutableShareEventParamsModel()),
            fm = fragmentManager,
            eventParamsModel = eventParamsModel ?: ImmutableShareEventParamsModel()
        )
    }

    override fun showSharePanel(sharePanelSetting: SharePanelSetting, fragmentManager: FragmentManager, eventParamsModel: ImmutableShareEventParamsModel) {
        SharePanelDialogFragment.show(sharePanelSetting, fragmentManager, eventParamsModel = eventParamsModel)
    }

    /**
     * A new ShareChatRvBinder is created on each call, and every argument, including the clickable
     * check and the exit callback, is passed on unchanged.
     */
    override fun setupShareList(activity: FragmentActivity, recyclerView: RecyclerView, contentGenerator: ShareSession, defaultShareContentType: String, immutableShareEventParamsModel: ImmutableShareEventParamsModel, itemClickable: () -> Boolean, exitFunc: () -> Unit) {
        ShareChatRvBinder().bind(activity, recyclerView, contentGenerator, defaultShareContentType, immutableShareEventParamsModel, itemClickable, exitFunc)
    }

    override suspend fun runImageTask(
        messages: UserAiChatMessages,
        index: Int,
        callback: Function1<ChatMessageShareUrl?, Unit>
    ) {
        // The callback goes to ShareRepository as is, and this method adds no dispatcher switch or
        // error handling of its own.
        ShareRepository.generateShareUrl(messages, index, callback)
    }
}
