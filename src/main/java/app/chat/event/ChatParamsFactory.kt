package app.chat.event

import android.os.Parcelable
import app.attachment.Attachment
import app.expert.ExpertItem
import app.model.ProjectInfo
import app.model.SessionInfo
import app.rc.RcProjectDetail
import chat.message.ChatMessage
import chat.message.MessageExtra
import chat.message.TextMessage
import chat2.ChatSugBean

/**
 * ChatParams for Kotlin callers that name their arguments, e.g.
 * `ChatParams(eventParams = ChatListEventParams(fromPage = "x"), chatId = id)`: every value but
 * eventParams has the default of ChatParams' default-mask constructor. Positional calls (and Java)
 * reach the constructor itself; chatId comes first here so that a positional call, whose first
 * argument is the event params, matches only the constructor.
 */
fun ChatParams(
    chatId: String = "",
    eventParams: ChatListEventParams,
    showKeyboard: Boolean = false,
    initChatAttachment: List<Attachment>? = null,
    pendingMsg: ChatMessage = TextMessage.DEFAULT.create(),
    inputMsg: ChatMessage? = null,
    autoSendMsg: ChatMessage? = null,
    chatSugBean: ChatSugBean? = null,
    voiceCallExtraParams: MessageExtra? = null,
    extension: ChatParamsExtension? = null,
    shareId: String? = null,
    sugCategoryId: String? = null,
    greeting: String? = null,
    resetFontScale: Boolean = false,
    editingMessage: Parcelable? = null,
    userSelectChatType: Int? = null,
    initChatType: Int? = null,
    initExpert: ExpertItem? = null,
    initSession: SessionInfo? = null,
    isRemoteControl: Boolean = false,
    remotePushAttribution: RemotePushAttribution? = null,
    project: ProjectInfo? = null,
    rcProjectDetail: RcProjectDetail? = null,
): ChatParams = ChatParams(
    eventParams, chatId, showKeyboard, initChatAttachment, pendingMsg, inputMsg, autoSendMsg, chatSugBean,
    voiceCallExtraParams, extension, shareId, sugCategoryId, greeting, resetFontScale, editingMessage,
    userSelectChatType, initChatType, initExpert, initSession, isRemoteControl, remotePushAttribution, project,
    rcProjectDetail,
)
