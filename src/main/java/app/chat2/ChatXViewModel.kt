/*
 * Holds the state of a chat screen as LiveData, mostly booleans that say which bars, buttons and
 * hints show. Those booleans are mapped or combined from a few writable sources such as the input
 * mode, message status, input text, attachments, chat id and the current project. Much further
 * state comes in through the delegated contract implementations. Loading a chat runs
 * `refreshData`, which may swap an invalid chat id for one looked up by share key. Switching chats
 * goes through `updateChatParams`, which resets the page state. The remote new-topic section
 * exposes the `rcNewTopic` delegate's LiveData under other names. Property initializers and both
 * `init` blocks run in source order.
 */
package app.chat2

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat.RcWorkspaceDialogContract
import app.chat.SettingPanelContract
import app.chat.SettingPanelDelegate
import app.chat.WorktreeDialogContract
import app.chat.event.ChatParams
import app.chat.event.PageRouteKt.isValidId
import app.bridge.params2.EditUserMsgParams
import app.chat.model2.ChatXContract
import app.chat.model2.ExpertStateDelegate
import app.chat.model2.InputStateDelegate
import app.chat.model2.ModelStateDelegate
import app.chat.model2.NoticeStateDelegate
import app.chat.model2.PluginStateDelegate
import app.chat.model2.RcWorkspaceDialogViewModelDelegate
import app.chat.model2.WorktreeDialogViewModelDelegate
import app.chat.report.StopGenReporter
import app.context.AppContext
import app.coroutine.AppDispatchers
import app.chat.model.ChatEvents
import app.event2.Event
import app.flow.currentValue
import log.Logger
import app.wallet.WalletApi
import app.bot.Bot as ProjectInfo
import app.paging.LoadState
import app.paging.LoadStateViewModel
import home.api.HomeApi
import app.response.isSuccess
import wallet.ExtendedAccount
import app.tool.ToolContract
import app.tool.ToolStateDelegate
import app.tool.findChatTool
import app.util.AppFrontBackHelper
import app.util.FeedbackToast
import app.util.combine2
import app.util.combine3
import app.util.combine4
import app.util.combine5
import app.util.combine6
import util.StringUtil.hasText
import app.util.setValueSafely as safeSetValue
import app.util.setValueIfChanged as setAndNotify
import app.util.setValueIfNew
import app.util.updateSelf
import app.util.seq.ServiceLocator
import chat.repository.ChatRepository
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.business.chat.impl.ui.list.ChatActivity
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode
import com.pelneren.yingshi.common.model.chat.message.MessageSendingStatus
import com.pelneren.yingshi.common.model.chat.message.isInputMode
import com.pelneren.yingshi.common.model.chat.message.isOperationMode
import com.pelneren.yingshi.common.util.getString
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import robot.LoginStateProvider

/**
 * Each delegate is created once, when the view model is built. `ModelStateDelegate` and
 * `PluginStateDelegate` get only the constructor's `chatParams`. `updateChatParams` later replaces
 * the property but does not pass the new params to them. Properties used here without a
 * declaration, such as `selectedModel`, `pendingFiles`, `isConnected` or `currentExpert`, come
 * through these delegates.
 */
class ChatXViewModel(chatParams: ChatParams) :
    LoadStateViewModel(),
    ChatXContract.InputState by InputStateDelegate(),
    SettingPanelContract.Host by SettingPanelDelegate(),
    ToolContract.Host by ToolStateDelegate(),
    ChatXContract.NoticeState by NoticeStateDelegate(),
    ChatXContract.ExpertState by ExpertStateDelegate(),
    ChatXContract.ModelState by ModelStateDelegate(chatParams),
    RcWorkspaceDialogContract.Host by RcWorkspaceDialogViewModelDelegate(),
    WorktreeDialogContract.Host by WorktreeDialogViewModelDelegate(),
    ChatXContract.PluginState by PluginStateDelegate(chatParams),
    app.chat.model2.ChatModelContracts.ChatRcModelContract by app.chat.model2.ChatAttachmentChooserModel()
{
    companion object

    var pageNumber = 0
    var pageSize = 0
    var chatId: String? = null
    var messageId: String? = null
    var attachment: EditUserMsgParams? = null // 附件参数
    /**
     * `updateChatParams` sets this back to false when the chat changes.
     */
    var isSending = false
    /**
     * `isSelecting` resets this to 0 whenever neither sharing nor deleting mode is active.
     */
    var selectedCount = 0
    /**
     * Inside property initializers, a bare `chatParams` still means the constructor parameter.
     * Methods read this property, so they see whatever `updateChatParams` stored last.
     */
    var chatParams: ChatParams = chatParams

    /**
     * Starts in voice mode only when the stored input mode is exactly "voice"; any other stored
     * value starts in normal mode.
     */
    val inputModeLiveData = MutableLiveData(
        if (ChatRepository.inputMode() == "voice") ChatInputMode.VOICE_MESSAGE else ChatInputMode.NORMAL
    ).apply {
        observeForever { mode -> mode.toString() }
    }

    val titleLiveData = MutableLiveData("")
    val chatIdLiveData = MutableLiveData(chatParams.chatId)
    val isAllSelected = MutableLiveData(false)

    /**
     * 分享/删除的多选状态，退出时清空已选数量
     */
    val isSelecting: LiveData<Boolean> = inputModeLiveData.map { mode ->
        mode == ChatInputMode.SHARING || mode == ChatInputMode.DELETING
    }.apply {
        // A mapped LiveData computes nothing without an active observer. This forever observer
        // keeps the map running, so the reset happens even when no screen observes `isSelecting`.
        // It also runs once on registration, while the mode is still the initial one.
        observeForever { selecting ->
            if (!selecting) {
                selectedCount = 0
                isAllSelected.value = false
            }
        }
    }

    val loadingLiveData = MutableLiveData(false)
    val activeTabIndexLiveData = MutableLiveData(PageType.Homepage)
    val tipEnabled = MutableLiveData(ChatRepository.isTipEnabled())

    /**
     * 是否有历史会话
     */
    private val hasHistory = MutableLiveData(!currentValue(ServiceLocator.resolve(HomeApi::class.java).sessionList).isEmpty())

    /**
     * The tab index only triggers a recompute. The result depends on the mode alone, and a null
     * mode gives false.
     */
    val showOperationBar = MediatorLiveData<Boolean>().combine2(activeTabIndexLiveData, inputModeLiveData) { _, mode ->
        mode != null && mode.isOperationMode()
    }

    /**
     * `updateChatParams` sets this to null, not back to this string.
     */
    val newChatButtonTextLiveData = MutableLiveData(getString(R.string.smallwindow_btn_new_chat))

    val chatTypeLiveData = MutableLiveData(MessageStatus.Normal).apply {
        // LiveData notifies observers on every set, so setting `StopGen` twice in a row reports
        // twice.
        observeForever { status ->
            if (status == MessageStatus.StopGen) {
                StopGenReporter.report()
            }
        }
    }

    /**
     * The `when` has no else branch, so a new `MessageStatus` value will not compile until it is
     * mapped here. The cast relies on `map` returning a `MediatorLiveData`, which is a
     * `MutableLiveData`.
     */
    val sendingStatusLiveData = chatTypeLiveData.map { status: MessageStatus? ->
        when (status) {
            null -> MessageSendingStatus.NORMAL
            MessageStatus.Normal -> MessageSendingStatus.NORMAL
            MessageStatus.StopGenDisable -> MessageSendingStatus.SENDING_MSG
            MessageStatus.StopGen -> MessageSendingStatus.LOADING_MESSAGE
        }
    } as MutableLiveData<MessageSendingStatus>

    val inputText = MutableLiveData("")

    /** Whether this app version is in store review (the remote settings' in-review list); null when unknown. */
    val inReviewFlag = MutableLiveData<Boolean?>()
    val referenceText = MutableLiveData<String?>(null)
    val isUploading = MutableLiveData(false)
    val isRecording = MutableLiveData(false)
    val isKeyboardShown = MutableLiveData(false)

    val composerModelName: LiveData<String> = selectedModel.map(::composerModelDisplayName)

    /**
     * 输入框 placeholder 文本
     */
    val inputHint = MediatorLiveData<String>().combine2(chatTypeLiveData, hasPresetPrompt) { status, preset ->
        when (status) {
            // No status yet behaves like `Normal` without a preset prompt.
            null -> defaultInputHint()
            MessageStatus.Normal ->
                if (preset == true) getString(R.string.what_can_robot_do_for_you) else defaultInputHint()
            MessageStatus.StopGenDisable, MessageStatus.StopGen -> getString(R.string.chat_replying_hint)
        }
    }

    val isEditing = MutableLiveData(false)

    /**
     * 附件选择状态
     */
    val attachmentLiveData = MutableLiveData<EditUserMsgParams?>(null)

    /**
     * 是否展示附件图标（无附件时展示）
     */
    val showAttachmentIcon: LiveData<Boolean> = attachmentLiveData.map { params ->
        Logger.debug("zzz") { "showAttachmentIc ${params == null}" }
        params == null
    }

    /**
     * `recording == false` hides the bar while `isRecordingVoice` is still null, not only while it
     * is true. A lite app never shows the bar.
     */
    val showInputBar = MediatorLiveData<Boolean>().combine2(inputModeLiveData, isRecordingVoice) { mode, recording ->
        !AppContext.instance.getAppInfo().isLite() && mode != null && mode.isInputMode() && recording == false
    }

    val isListAtBottom = MutableLiveData(true)
    /**
     * Flips to false once `chatIdLiveData` holds a valid id, for example after `fetchChatId` posts
     * a resolved one.
     */
    val isNewChat: LiveData<Boolean> = chatIdLiveData.map { id -> !isValidId(id) }
    val messageCount = MutableLiveData(0)

    /**
     * `pendingFiles` only triggers a recompute. In normal mode, 4 messages show the button and 3
     * do not. A null count hides it.
     */
    val showBackToBottom = MediatorLiveData<Boolean>().combine3(inputModeLiveData, messageCount, pendingFiles) { mode, count, _ ->
        mode == ChatInputMode.NORMAL && count != null && count > 3
    }

    /**
     * `&&` binds tighter than `||`. `StopGenDisable` always shows the stop button. `StopGen` shows
     * it only while the input text is null or empty.
     */
    val showStopButton = MediatorLiveData<Boolean>().combine2(chatTypeLiveData, inputText) { status, text ->
        status == MessageStatus.StopGenDisable || status == MessageStatus.StopGen && text.isNullOrEmpty()
    }

    /**
     * `canSend` refuses to send while this is 3. `updateChatParams` writes 1 and then 0.
     */
    val sendState = MutableLiveData(0)

    /**
     * Either an attached message or a preset prompt counts like typed text when deciding whether
     * sending is offered.
     */
    val showSendButton = MediatorLiveData<Boolean>().combine5(
        hasPresetPrompt, inputModeLiveData, inputText, chatTypeLiveData, attachmentLiveData
    ) { preset, mode, text, status, params ->
        isSendEnabled(mode, status, params != null, hasText(text) || preset == true)
    }

    /**
     * The preset and status arguments only trigger a recompute. The text is trimmed, so "  "
     * cannot be sent. `connected` must be exactly true, and a null `uploading` does not block
     * sending.
     */
    val canSend = MediatorLiveData<Boolean>().combine6(
        isConnected, hasPresetPrompt, inputText, chatTypeLiveData, sendState, isUploading
    ) { connected, _, text, _, state, uploading ->
        hasText(text?.trim()) && connected == true && state != 3 && uploading != true
    }

    val showActionButton = MediatorLiveData<Boolean>().combine2(showSendButton, showStopButton) { send, stop ->
        send == true || stop == true
    }

    val isFirstEnter = MutableLiveData(true)

    /**
     * Read once at construction. `showUiText` reads the banner switch only when this value or the
     * tab changes.
     */
    val uiText = MutableLiveData(
        ServiceLocator.resolve(SettingApi::class.java).chatSetting.getUiTextConfig()?.homeInputBannerText
    )

    val showUiText = MediatorLiveData<Boolean>().combine2(uiText, activeTabIndexLiveData) { text, page ->
        page == PageType.Homepage && hasText(text) && ChatRepository.isBannerEnabled()
    }

    val isLoggedIn = MutableLiveData(false)
    val isSubscribeHidden: LiveData<Boolean> = ServiceLocator.resolve(SettingApi::class.java).subscribeHidden
    val isInReview = MutableLiveData(false)

    /**
     * The balance value must be an `ExtendedAccount` whose `isSubscribed` is false. Null or any
     * other type hides the entry, and so does an unknown review state (null).
     */
    val showTitleSubscribe = MediatorLiveData<Boolean>().combine4(
        isInReview, isLoggedIn, ServiceLocator.resolve(WalletApi::class.java).balanceLiveData, isSubscribeHidden
    ) { review, login, info, hidden ->
        Logger.debug("zzz") { "showTitleSubscribe, review: $review, login: $login, info: $info" }
        review == false && login == true && (info as? ExtendedAccount)?.isSubscribed == false && hidden != true
    }

    /**
     * 当前会话所属的项目
     */
    val currentProject = MediatorLiveData<ProjectInfo?>().apply {
        setValueIfNew(null)
    }.combine2(chatIdLiveData, ServiceLocator.resolve(HomeApi::class.java).sessionList) { id, projects ->
        if (isValidId(id) && projects != null) {
            projects.firstOrNull { project ->
                val ids = project.chatIds
                ids != null && ids.contains(id?.toLongOrNull())
            }
        } else {
            null
        }
    }

    /**
     * A long-context model outside a project shows "1M" only when `contextLength` is exactly
     * 1000000, and "512K" for any other length. Inside a project the first branch fails and the
     * second excludes long-context models, so the badge is "". A labelled model that is not
     * long-context shows its label, or "" if the label is blank.
     */
    val modelBadgeText = MediatorLiveData<String>().combine2(selectedModel, currentProject) { model, project ->
        if (model != null && model.isLongContext && project == null) {
            if (model.contextLength == 1000000) "1M" else "512K"
        } else if ((model == null || !model.isLongContext) && model != null && model.hasLabel) {
            model.label?.takeIf { it.isNotBlank() } ?: ""
        } else {
            ""
        }
    }

    /**
     * With no project, all three of these are false.
     */
    val isProjectChat: LiveData<Boolean> = currentProject.map { project -> project != null && project.type == 1 }
    val isTeamChat: LiveData<Boolean> = currentProject.map { project -> project != null && project.type == 2 }
    val isProjectArchived: LiveData<Boolean> = currentProject.map { project -> project != null && project.status == 1 }

    /**
     * Only an existing chat that belongs to neither a project nor a team gets the entry. A null
     * flag counts as false.
     */
    val showProjectEntry = MediatorLiveData<Boolean>().combine3(chatIdLiveData, isProjectChat, isTeamChat) { id, projectChat, teamChat ->
        isValidId(id) && projectChat != true && teamChat != true
    }

    val isRestricted: LiveData<Boolean> = ServiceLocator.resolve(SettingApi::class.java).restricted

    /**
     * A null flag counts as not set, so the share entry shows until a source says otherwise.
     */
    val showShare = MediatorLiveData<Boolean>().combine3(isProjectChat, isTeamChat, isRestricted) { projectChat, teamChat, restricted ->
        projectChat != true && teamChat != true && restricted != true
    }

    val showProjectBanner = MediatorLiveData<Boolean>().combine2(isRestricted, currentProject) { restricted, project ->
        shouldShowProjectBanner(restricted == true, project?.type)
    }

    /**
     * This block runs after every property above it has been initialized and before
     * `showEmptyHint` below it.
     */
    init {
        bindSettingPanel()
        // The login observer is registered on the process lifecycle, so it can outlive this view
        // model. Holding `isLoggedIn` weakly means the callback keeps no strong hold on it, and it
        // does nothing once the LiveData has been collected.
        val loggedInRef = WeakReference(isLoggedIn)
        ServiceLocator.resolve(LoginStateProvider::class.java).observeLoginState(ProcessLifecycleOwner.get(), true) { loggedIn, _ ->
            loggedInRef.get()?.setValueIfNew(loggedIn)
        }
        bindNotice()
        // An explicit `this` reads the property. Here it still equals the constructor argument.
        bindRcWorkspace(this.chatParams)
        bindWorktree()
    }

    /**
     * A null loading state counts as not loading. The hint shows only with no text and no pending
     * files.
     */
    val showEmptyHint = MediatorLiveData<Boolean>().combine3(isLoading, inputText, pendingFiles) { loading, text, files ->
        loading != true && text.isNullOrEmpty() && files.isNullOrEmpty()
    }

    /**
     * A null chat id comes back as an empty string.
     */
    fun getChatIdValue(): String {
        return chatIdLiveData.value ?: ""
    }

    /**
     * Computes from current values directly, so it gives an answer even when `showProjectBanner`
     * has no observer and so has not computed.
     */
    fun isProjectBannerVisible(): Boolean {
        return shouldShowProjectBanner(isRestricted.value == true, currentProject.value?.type)
    }

    /**
     * The config is read on every call. A placeholder without text falls back to the resource
     * string.
     */
    private fun defaultInputHint(): String {
        val uiTextConfig = ServiceLocator.resolve(SettingApi::class.java).chatSetting.getUiTextConfig()
        return uiTextConfig?.messageInputPlaceholder?.takeIf { hasText(it) } ?: getString(R.string.keyboard_input_information)
    }

    /**
     * 会话 id 无效时，尝试通过 shareKey 换取会话 id
     */
    private fun fetchChatId(): Deferred<String> {
        // Runs on the IO dispatcher in `viewModelScope`, so it is cancelled when the view model is
        // cleared.
        return viewModelScope.async(AppDispatchers.IO) {
            var currentChatId = chatParams.chatId
            // The lookup runs only in a debug build or while logging in, when the current id is
            // invalid and a share key exists. In every other case the current id is returned
            // unchanged.
            if ((AppContext.instance.getAppInfo().isDebugBuild()
                    || ServiceLocator.resolve(LoginStateProvider::class.java).isLoggingIn())
                && !isValidId(currentChatId) && chatParams.shareKey != null
            ) {
                val resolvedChatId = ChatRepository.findChatId(chatParams.shareKey!!)
                // A failed lookup (null) keeps the original id and posts nothing.
                if (resolvedChatId != null) {
                    currentChatId = resolvedChatId
                    // The second argument tells listeners whether the foreground activity is
                    // something other than `ChatActivity`.
                    EventBus.getDefault().post(
                        ChatEvents.ChatToggle(
                            resolvedChatId,
                            AppFrontBackHelper.getCurrentActivity() !is ChatActivity
                        )
                    )
                    // `postValue` because this block runs on an IO thread, where `setValue` would
                    // throw.
                    chatIdLiveData.postValue(currentChatId)
                }
            }
            // This is the value of the `async` block: the resolved id, or the original one.
            currentChatId
        }
    }

    /**
     * The coroutine runs on `viewModelScope`'s main dispatcher, so the direct `.value` writes
     * below are allowed. Any exception from the lookup comes out of `awaitAll`.
     */
    fun refreshData(onEnd: (ChatXPageResult) -> Unit) {
        viewModelScope.launch {
            // With one deferred, the result is a list holding that one id.
            val chatIds = awaitAll(fetchChatId())
            val resultChatId = chatIds[0]
            refreshFinished.value = true
            loadState.value = LoadState()
            // The callback gets the id `fetchChatId` settled on, which may differ from
            // `chatParams.chatId`.
            onEnd(ChatXPageResult(resultChatId))
        }
    }

    /**
     * The network call runs on IO. The event, toast and callback run back on the main thread.
     */
    fun onFeedbackClick(type: Int, msgId: String, dislikeReason: List<String>, source: Int, onEnd: (Boolean) -> Unit) {
        viewModelScope.launch(AppDispatchers.Main.immediate) {
            val response = withContext(AppDispatchers.IO) {
                ChatRepository.sendFeedback(dislikeReason, type, msgId, source)
            }
            if (response.isSuccess()) {
                // The analytics event is sent only when reasons were given, and it carries only
                // the first reason.
                if (dislikeReason.isNotEmpty()) {
                    Event("msg_feedback_click")
                        .putString("reason", dislikeReason[0])
                        .putString("clk_type", "normal_chat")
                        .putString("from_tab", chatParams.eventParams.fromTab)
                        .putString("msg_id", msgId)
                        .putString("from_page", chatParams.eventParams.fromPage)
                        .send()
                }
                FeedbackToast.show()
            }
            // Runs for a success or a failed response alike, passing which one it was.
            onEnd(response.isSuccess())
        }
    }

    /**
     * 切换会话参数并重置页面状态
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun updateChatParams(newChatParams: ChatParams) {
        // Assigned first so that every later read of `chatParams` in this method uses the new
        // params.
        chatParams = newChatParams
        chatIdLiveData.value = newChatParams.chatId
        remoteEnabled.safeSetValue(newChatParams.remoteEnabled)
        pendingFiles.updateSelf { clear() }
        inputModeLiveData.value =
            if (ChatRepository.inputMode() == "voice") ChatInputMode.VOICE_MESSAGE else ChatInputMode.NORMAL
        loadState.value = LoadState()
        chatTypeLiveData.value = MessageStatus.Normal
        // Each set notifies observers. `sendState` observers see 1 and then, after the other
        // resets, 0.
        sendState.value = 1
        inputText.value = ""
        attachmentLiveData.safeSetValue(null)
        messageCount.value = 0
        isSending = false
        sendState.value = 0
        // The current tool changes only if a tool id is given and `findChatTool` finds it;
        // otherwise the previous tool stays. The callback saves the key of a tool that changed.
        chatParams.currentToolId?.let { toolId ->
            findChatTool(toolId)?.let { tool ->
                currentTool.setAndNotify(tool) { changed, _ ->
                    changed?.key?.let { ChatRepository.saveLastTool(it) }
                }
            }
        }
        // Null when no pending tool id is given or none is found for it.
        pendingTool.value = chatParams.pendingToolId?.let { findChatTool(it) }
        isFirstEnter.value = true
        newChatButtonTextLiveData.value = null
        Logger.debug("ChatXViewModel") { "updateChatParams expert: ${newChatParams.expert?.id}" }
        currentExpert.value = newChatParams.expert
        referenceIds.value = null
        modelSelection.setValueIfNew(chatParams.modelSelection)
        defaultModel.setValueIfNew(chatParams.modelSelection?.model)
        thinkingEnabled.setValueIfNew(chatParams.modelSelection?.thinking)
    }

    /**
     * Ignores `modelClass` and always builds a `ChatXViewModel`, so it only works when that class
     * is requested.
     */
    class Factory(private val chatParams: ChatParams) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ChatXViewModel(chatParams) as T
        }
    }

    // Mode selection (ModeSelectContract.ModeSelectState) for the mode popup.

    private val modeSelectState = chat.mode.ModeSelectModelDelegate()

    /** The answer mode in use; the mode popup writes it. */
    val currentMode: MutableLiveData<chat.mode.ChatMode> get() = modeSelectState.currentMode

    // ---- Remote task composer: a remote (desktop agent) chat's new topic ----

    /** Workspace, offered workspaces and run location of a remote new topic. */
    val rcNewTopic = app.chat.model2.ChatRcNewTopicModelDelegate()

    /** The permission modes offered for a remote chat and its RC config. */
    val rcInput = app.chat.model2.ChatRcInputModel()

    /** The RC config (permission mode, beta switches) of the bound desktop, as last read. */
    val rcConfigState = MutableLiveData<app.rc.GetConfigResp?>(null)

    /** The remote session this chat shows: the one it was opened with, or the one adopted. */
    val currentSession = MutableLiveData<app.model.SessionInfo?>(chatParams.initSession)
    /**
     * Returns the same LiveData object as `currentSession`.
     */
    fun getSession(): MutableLiveData<app.model.SessionInfo?> = currentSession

    /** A remote chat's id is its session id; null while the chat is new. */
    val currentSessionId: String? get() = chatIdLiveData.value?.takeIf { isValidId(it) }

    /**
     * These getters return the delegate's own LiveData objects, so a write through one of them
     * changes the delegate's state.
     */
    val worktreeEnabled: MutableLiveData<Boolean> get() = rcNewTopic.rcEnabledLive
    val projectDetail: MutableLiveData<app.rc.RcProjectDetail?> get() = rcNewTopic.rcProjectLive
    /**
     * `projects` and `projectDetail` return the same LiveData object.
     */
    val projects: MutableLiveData<app.rc.RcProjectDetail?> get() = rcNewTopic.rcProjectLive
    val items2: MutableLiveData<List<WorktreeDialogContract.WorkspaceItem>> get() = rcNewTopic.rcItemsLive
    val worktreeMode: MutableLiveData<String> get() = rcNewTopic.rcDialogModeLive
    val selectedBranch: MutableLiveData<String?> get() = rcNewTopic.rcSelectedBranchLive
    val newWorktreeBranch: MutableLiveData<String?> get() = rcNewTopic.rcTitleLive
    val existingWorktreeDir: MutableLiveData<String?> get() = rcNewTopic.rcSubtitleLive
    val gitBranchResp: MutableLiveData<app.rc.RcGitBranchPickerResp?> get() = rcNewTopic.rcGitStateLive
    val branchSwitching: MutableLiveData<Boolean> get() = rcNewTopic.rcLoadingLive

    /** The composer's choices show while a remote chat is a new topic. */
    val searchEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().combine2(worktreeEnabled, isNewChat) { enabled, new ->
        enabled == true && new == true
    }

    /** The run location starts again from the current branch. */
    fun reset() = rcNewTopic.resetRcDialogState()

    /** A workspace was picked: its git branches are loaded. */
    fun setName(workspaceDir: String) = rcNewTopic.loadRcGitState(workspaceDir)

    /**
     * Same call as `setName`; both load the git state for the directory.
     */
    fun setWorkspaceDir(workspaceDir: String) = rcNewTopic.loadRcGitState(workspaceDir)

    /**
     * This block must stay below `rcNewTopic` and `rcInput`. Initializers run in source order, so
     * an earlier block would see them still unset.
     */
    init {
        // Inside `with(rcNewTopic)` the label makes `chatParams` mean this view model's property
        // rather than any member of `rcNewTopic` with that name.
        with(rcNewTopic) { registerRcNewTopicModel(this@ChatXViewModel.chatParams) }
        // Hands the view model itself to `rcInput`.
        rcInput.bindPresenter(this)
    }

    // The chat container's state: the expert header's expert.

    /** The expert the chat talks to, as the expert header reads it. */
    val selectedExpert: MutableLiveData<app.expert.ExpertItem?>
        get() = currentExpert

    /** The id of that expert, null without one. */
    val expertId: LiveData<Long?> = currentExpert.map { it?.id }

    // The attachment panel's state (ChatAttachmentFragment) and the agent type of its events
    // (app.analytics.AgentTypeKt).

    /** A new chat (no messages yet): the panel's browser-control and agent-team switches apply to it. */
    val isCollectionEmpty: LiveData<Boolean> get() = isNewChat

    /** Whether the send button shows. */
    val isSendEnabled: Boolean get() = showSendButton.value == true

    /** The input bar is hidden: the panel's switches can't be changed. */
    val inputDisabledLiveData: LiveData<Boolean> = showInputBar.map { it == false }

    /** The chat's in-review flag, shown by the panel. */
    val statusFlagLiveData: MutableLiveData<Boolean?> get() = inReviewFlag

    /** Browser control offered (the desktop's beta) and switched on, as the desktop's config says. */
    val recordingLiveData = MutableLiveData(false)
    /**
     * A separate object from `isKeyboardShown`; setting one does not change the other.
     */
    val keyboardShownLiveData = MutableLiveData(false)

    /** The desktop's config last read. */
    val configLiveData: MutableLiveData<app.rc.GetConfigResp?> get() = rcConfigState

    /** The panel's agent-team switch. */
    val agentTeamEnabled = MutableLiveData(false)

    /** The chat's agent flags the events name (claw, hermes, network). */
    val likeEnabled = MutableLiveData(false)
    val dislikeEnabled = MutableLiveData(false)
    val networkEnabled = MutableLiveData(false)

    /** The answer mode picked in the mode popup. */
    val modeLiveData: MutableLiveData<chat.mode.ChatMode> get() = currentMode

    // The project page (ChatParams.project): ChatProjectViewDelegate and its ProjectSessionListFragment.

    /** The project this page shows (the sidebar's project), null on other pages. */
    val project = MutableLiveData<app.model.ProjectInfo?>(chatParams.project)

    /** The input bar's draft in one value: its text, the message being edited and the files added. */
    data class InputState(
        val inputMsg: String,
        val quoteMessage: EditUserMsgParams?,
        val imageAttachment: List<app.attachment.Attachment>?,
        val fileAttachment: List<app.attachment.Attachment>?,
        val selectedBot: Any? = null,
        val selectedPrompt: Any? = null,
        val referenceInfo: Any? = null,
        val extraInfo: Any? = null,
    )

    /** The draft as the input bar holds it now; this page has no bot, prompt or reference picks. */
    val inputState: InputState
        get() {
            // A null file list counts as empty.
            val files = pendingFiles.value.orEmpty()
            // Each read builds a new snapshot. Files are split into image attachments and all
            // others. The bot, prompt, reference and extra fields keep their null defaults.
            return InputState(
                inputText.value.orEmpty(), attachmentLiveData.value,
                files.filter { it is app.attachment.ImageAttachment }, files.filterNot { it is app.attachment.ImageAttachment },
            )
        }
}
