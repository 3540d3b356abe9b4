package app.chat2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.event.ChatParams
import app.context.AppInfo
import app.expert.ExpertItem
import com.pelneren.yingshi.business.setting.api.SettingApi
import app.chat.model2.ModelSelection
import app.model.ModelListItem
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode

/** The tab the chat page shows. */
enum class PageType {
    Homepage,
    Chat,
}

/**
 * The send button shows in normal input mode while no reply is running, once there is text (or a
 * preset prompt) or an attachment to send.
 */
fun isSendEnabled(mode: ChatInputMode?, status: MessageStatus?, hasAttachment: Boolean, hasText: Boolean): Boolean =
    mode == ChatInputMode.NORMAL && (status == null || status == MessageStatus.Normal) && (hasText || hasAttachment)

/** The project banner shows in a project (1) or team (2) chat, unless the account is restricted. */
fun shouldShowProjectBanner(restricted: Boolean, projectType: Int?): Boolean =
    !restricted && (projectType == 1 || projectType == 2)

/** Models with a context of 512K tokens or more count as long-context ones. */
val ModelListItem.isLongContext: Boolean
    get() = (contextLimit ?: 0) >= 512_000

val ModelListItem.contextLength: Int
    get() = contextLimit ?: 0

/** The model catalogue gives no label, so no model shows a label badge. */
val ModelListItem.hasLabel: Boolean
    get() = label != null

val ModelListItem.label: String?
    get() = null

/** ChatParams names no model, tool or pending tool to open the chat with, so these are absent. */
val ChatParams.modelSelection: ModelSelection?
    get() = null

val ChatParams.currentToolId: String?
    get() = null

val ChatParams.pendingToolId: String?
    get() = null

val ChatParams.shareKey: String?
    get() = shareId

val ChatParams.expert: ExpertItem?
    get() = initExpert

val ChatParams.remoteEnabled: Boolean
    get() = isRemoteControl

/** The model's name as the composer shows it (see ComposerModelPresentationKt). */
fun composerModelDisplayName(item: ModelListItem?): String = ComposerModelPresentationKt.resolveModelName(item)

/** No setting hides the subscribe entries in this build. */
val SettingApi.subscribeHidden: LiveData<Boolean>
    get() = MutableLiveData(false)

/** No setting restricts the account's sharing and projects in this build. */
val SettingApi.restricted: LiveData<Boolean>
    get() = MutableLiveData(false)

/** This build is the full app, not the lite one. */
fun AppInfo.isLite(): Boolean = false
