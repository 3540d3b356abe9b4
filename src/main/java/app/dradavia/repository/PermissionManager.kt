package app.dradavia.repository

import app.chat.model4.UserCheckStatus
import app.expert.ListUserPinnedExpertsBean
import app.kv.KvPrimitivePropertyDelegate
import app.kv.MmkvDelegates
import app.response.BaseResp
import app.setting.repository.getUserCheckStatusCoroutine
import com.tencent.mmkv.MMKV
import network.NetworkManager

/**
 * The home screen's one-time prompts and marks, kept in MMKV: the notification-permission prompt,
 * the first drawer guide, the new-version intros already shown and the drawer chats already viewed;
 * and the user status check that home runs after login.
 */
object PermissionManager {

    private const val PREF_NAME = "home_permission"

    /** Opened with this object, on its first use; MMKV must be initialized by then. */
    private val mmkv: MMKV = MMKV.mmkvWithID(PREF_NAME)

    /** Set once the notification permission was asked for (granted or not) or found enabled. */
    var permissionPromptMarked: Boolean by KvPrimitivePropertyDelegate(Boolean::class, mmkv, "notification_prompt_marked", false)

    var isFirstGuideShown: Boolean by KvPrimitivePropertyDelegate(Boolean::class, mmkv, "first_guide_shown", false)

    /** The dates of the new-version intros already shown. */
    var shownIntroList: Set<String> by MmkvDelegates.FACTORY.createStringSetDelegate(mmkv, "shown_intro_list")

    private var viewedChatIds: Set<String> by MmkvDelegates.FACTORY.createStringSetDelegate(mmkv, "viewed_chat_ids")

    fun isViewed(chatId: String): Boolean = chatId in viewedChatIds

    fun markViewed(chatId: String) {
        if (chatId !in viewedChatIds) viewedChatIds = viewedChatIds + chatId
    }

    /** The user's check status (under review, avatar) from the server; null when the call fails. */
    suspend fun checkUserStatus(userId: String): BaseResp<UserCheckStatus>? = getUserCheckStatusCoroutine(userId)

    /**
     * The signed-in user's pinned experts for the home expert bar, from
     * `POST /matrix/api/v1/expert/list_user_pinned_experts`; null when the call fails, which the
     * expert bar takes as "no change".
     */
    suspend fun listUserPinnedExperts(): ListUserPinnedExpertsBean? =
        NetworkManager.postJson<ListUserPinnedExpertsBean>("/matrix/api/v1/expert/list_user_pinned_experts")
}
