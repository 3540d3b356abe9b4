package app.chat.bridge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.viewbinding.ViewBinding
import account.ui.AccountUiCallbacks
import app.bridge.model.OnNewChatCreateParams
import app.bridge.model.RevokeInfo
import app.bridge.model.SendMessageParams
import app.bridge.params2.BridgeEvent
import app.bridge.params2.DeleteMsgsResult
import app.bridge.params2.EditUserMsgParams
import app.bridge.params2.FullscreenParams
import app.bridge.params2.GetVisibleMsgIdsResult
import app.bridge.params2.HistoryResultParams
import app.bridge.params2.InterceptTouchEventParams
import app.bridge.params2.ItemListBean
import app.bridge.params2.SendErrorParams
import app.bridge.params2.SendSuccessParams
import app.bridge.params2.ShowModelSelectPopupParams
import app.bridge.handler.LaunchSubscribeBridgeHandler
import app.chat.bridge2.CancelEditUserMsgBridge
import app.chat.container.ChatSubscribeDelegate
import app.chat.container.ChatShareDelegate
import app.chat.bridge2.CopyBridge
import app.chat.bridge2.LaunchFilePreviewBridge
import app.chat.bridge2.FullscreenChangedHandler
import app.chat.bridge2.InterceptTouchEventHandler
import app.chat.bridge2.MsgSelectChangedHandler
import app.chat.bridge2.EditUserMsgBridge
import app.chat.bridge2.EventHandler
import app.chat.bridge2.HistoryResultHandler
import app.chat.bridge2.PageStateChangedHandler
import app.chat.bridge2.SendErrorHandler
import app.chat.bridge2.SendSuccessHandler
import app.chat.bridge2.SetInputContentHandler
import app.chat.bridge2.SetInputVisibleHandler
import app.chat.bridge2.SetSendButtonStateHandler
import app.chat.bridge2.SetSidebarHandler
import app.chat.bridge2.SetStatusBarHandler
import app.chat.bridge2.ShareBridge
import app.chat.bridge2.ShowFeedbackDialogBridge
import app.chat.bridge2.ShowNativeModelSelectPopupBridge
import app.chat.bridge2.UpdateChatStatusBridge
import app.chat.event.ChatParams
import app.chat.event.PageRouteKt
import app.chat.model.ChatIdentifier
import app.chat2.ChatXViewModel
import app.chat2.MessageStatus
import app.event2.Event
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext
import app.paging.BaseFragment
import app.response.Position
import bridge.BridgeCallback
import bridge.BridgeManager
import chat.ChatParamsReceiver
import chat.feedback.BadFeedbackDialogFragment
import chat.feedback.FeedbackViewModel
import chat2.ChatMessage
import chat.databinding.ChatxFragmentBinding
import chat.repository.ChatRepository
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode
import com.pelneren.yingshi.common.util.copyToClipboard
import handler.ChatHandler
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi

fun ChatXFragment.onRefreshWalletEvent() {
    // The fetch runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
    // destroyed.
    lifecycleScope.launch {
        ChatRepository.fetchChatState()
    }
}

/**
 * The chat page: the chat web page (ChatWebContainer, from the offline bundle) above the native
 * input bar. Messages, their streaming and the history run inside the page; the page reports to
 * this fragment through the bridge calls it registers (send success and error, chat status, send
 * button state, editing), which it turns into ChatXViewModel state, and this fragment calls the
 * page's functions (initChat, sendMessage) through the container's bridge.
 */
class ChatXFragment : BaseFragment(), ChatParamsReceiver, ChatHandler, AccountUiCallbacks, LoadingDialogHost by PageStateContext(),
    robot.LoginCheckApi by robot.LoginCheck() {
    companion object INSTANCE {
        const val TAG = "ChatXFragment"

        /** The feedback type of a dislike and the source of feedback given in the chat page. */
        const val FEEDBACK_DISLIKE = 2
        const val FEEDBACK_SOURCE_CHAT = 1

        /** The key of the ChatParams in the fragment's arguments (and in ChatActivity's intent). */
        const val KEY_CHAT_PARAMS = "INIT_CHAT_PARAMS"

        fun newInstance(chatParams: ChatParams): ChatXFragment {
            return ChatXFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CHAT_PARAMS, chatParams) }
            }
        }
    }

    override val layoutResId: Int = R.layout.chatx_fragment

    private var currentParams: ChatParams? = null

    override val viewModel: ChatXViewModel by viewModels { ChatXViewModel.Factory(requireChatParams()) }

    override val binding: ChatxFragmentBinding
        get() = super.binding as ChatxFragmentBinding

    /** The page's bridge, null while the fragment has no view. */
    val bridgeManager: BridgeManager?
        get() = (super.binding as? ChatxFragmentBinding)?.webView?.bridgeManager

    /** The parameters of this page's events: where the chat was opened from. */
    val eventParams: Map<String, Any>
        get() {
            val params = requireChatParams().eventParams
            return mapOf("from_page" to params.fromPage, "from_tab" to params.fromTab, "chat_id" to viewModel.getChatIdValue())
        }

    private var bridgeUser: BridgeManager? = null

    /** The subscribe prompts: the purchase page for the page's launchSubscribePage and the in-review flag. */
    val subscribeDelegate = ChatSubscribeDelegate()

    /** The share panel of the chat: the page's share link and the chat's share id. */
    val shareDelegate = ChatShareDelegate()

    /** The mode (Air/Max) popup of the title bar's left panel. */
    val modeSelectView = chat.mode.ModeSelectViewImpl()

    /** The chat web page's file inputs: the system picker, its pick handed back to the page. */
    val fileChooserDelegate = app.chat.container.FileChooserDelegate()

    /** The remote task composer's pickers (workspace, run location) of a remote new topic. */
    val rcNewTopicDelegate = app.chat.container.ChatRcNewTopicViewDelegate()

    override fun getChatParams(): ChatParams? =
        currentParams ?: arguments?.getParcelable<ChatParams>(KEY_CHAT_PARAMS)?.also { currentParams = it }

    private fun requireChatParams(): ChatParams =
        checkNotNull(getChatParams()) { "ChatXFragment needs ChatParams in its arguments ($KEY_CHAT_PARAMS)" }

    override fun createBinding(view: View): ViewBinding {
        return ChatxFragmentBinding.bind(view).also {
            it.setViewModel(viewModel)
            it.setHandler(this)
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        val b = binding
        registerBridges(b.webView.bridgeManager)
        subscribeDelegate.registerSubscribe(this)
        shareDelegate.onShareItem(this)
        registerChatInput(b)
        registerAttachments(b)
        registerRcComposer()
        watermarkDelegate.registerWatermark(this)
        expertDelegate.showItem(this)
        projectDelegate.onAction(this)
        b.rightIcon.setOnClickListener { projectDelegate.onExpand() }
        modelSheet.modelsLiveData.observe(viewLifecycleOwner) { chatModels = it.orEmpty(); applyKeptModel() }
        viewLifecycleOwner.lifecycleScope.launch { if (chatModels.isEmpty()) modelSheet.fetchModels() }
        viewModel.composerModelName.observe(viewLifecycleOwner) { b.modelSelector.findViewById<android.widget.TextView>(R.id.modelNameView).text = it }
        b.modelSelector.setOnClickListener { showModelPopup(viewModel.getChatIdValue(), viewModel.selectedModel.value) }
        b.webView.bind(viewModel)
        b.backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // The one action button sends, or stops the reply while the stop shows.
        b.sendButton.setOnClickListener {
            if (viewModel.showStopButton.value == true) {
                bridgeManager?.callJsWithCallBack<Any>(app.bridge.ChatBridge.ChatActions.STOP_GENERATING, null, NoopObjectCallback())
            } else {
                sendInput()
            }
        }
        b.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (viewModel.inputText.value != text) viewModel.inputText.value = text
            }
        })
        viewModel.inputText.observe(viewLifecycleOwner) { text ->
            if (b.inputEditText.text?.toString() != text) b.inputEditText.setText(text)
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { b.titleView.text = it }
        viewModel.inputHint.observe(viewLifecycleOwner) { b.inputEditText.hint = it }
        viewModel.showActionButton.observe(viewLifecycleOwner) { b.sendButton.isVisible = it == true }
        val updateActionEnabled = { b.sendButton.isEnabled = viewModel.canSend.value == true || viewModel.showStopButton.value == true }
        viewModel.canSend.observe(viewLifecycleOwner) { updateActionEnabled() }
        viewModel.showStopButton.observe(viewLifecycleOwner) { updateActionEnabled() }
        viewModel.showInputBar.observe(viewLifecycleOwner) { b.inputLayout.isVisible = it != false && pageInputVisible }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { b.loadingFrame.isVisible = it == true }
        viewModel.refreshData { result -> initChat(result.chatId); sendPendingMsg(requireChatParams()) }
        showInputMsg(requireChatParams())
    }

    /** Leaving the page: a reply in progress is told to stop through the JS bridge. */
    override fun onStop() {
        super.onStop()
        bridgeManager?.callJsWithCallBack<Any>(app.bridge.ChatBridge.ChatActions.STOP_GENERATING, null, NoopObjectCallback())
    }

    /** The message the chat was opened with (a share from another app, a link's inputContent): its text and files in the input bar. */
    private fun showInputMsg(params: ChatParams) {
        val msg = params.inputMsg ?: return
        val multimodal = msg as? chat.message.MultimodalMessage
        viewModel.inputText.value = multimodal?.content ?: (msg as? chat.message.TextMessage)?.content ?: msg.text
        multimodal?.attachments?.let { attachmentChooserDelegate.setAttachments(it, false) }
    }

    /**
     * The message the chat was opened to send (a link's sendContent): sent once the page has its chat
     * and the input bar is started (its send state followed), and only once.
     */
    private fun sendPendingMsg(params: ChatParams) {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        val msg = params.pendingMsg as? chat.message.TextMessage ?: return
        if (!msg.isValid()) return
        params.pendingMsg = chat.message.TextMessage.DEFAULT.create()
        owner.lifecycleScope.launch {
            owner.withStarted {
                viewModel.inputText.value = msg.content
                sendInput()
            }
        }
    }

    /** The page's calls into the app that this page handles. */
    private fun registerBridges(manager: BridgeManager) {
        manager.registerBridge(SendSuccessHandler(this))
        manager.registerBridge(SendErrorHandler(this))
        manager.registerBridge(HistoryResultHandler(this))
        manager.registerBridge(UpdateChatStatusBridge(this))
        manager.registerBridge(SetSendButtonStateHandler(this))
        manager.registerBridge(EditUserMsgBridge(this))
        manager.registerBridge(CancelEditUserMsgBridge(this))
        manager.registerBridge(PageStateChangedHandler(this))
        manager.registerBridge(EventHandler(this))
        manager.registerBridge(SetInputContentHandler { params -> viewModel.inputText.value = params.content })
        manager.registerBridge(SetSidebarHandler())
        manager.registerBridge(SetStatusBarHandler())
        manager.registerBridge(CopyBridge())
        manager.registerBridge(LaunchFilePreviewBridge())
        manager.registerBridge(app.chat.bridge2.ImagePreviewBridge())
        manager.registerBridge(app.chat.bridge2.DownloadFilesBridge())
        manager.registerBridge(app.chat.bridge2.LaunchTextImagePreviewBridge())
        manager.registerBridge(app.chat.bridge2.ShowPopupModalBridge())
        manager.registerBridge(app.chat.bridge2.SendHandler())
        manager.registerBridge(SetInputVisibleHandler(this))
        manager.registerBridge(FullscreenChangedHandler(this))
        manager.registerBridge(InterceptTouchEventHandler(this))
        manager.registerBridge(MsgSelectChangedHandler(this))
        manager.registerBridge(ShareBridge(this))
        manager.registerBridge(ShowFeedbackDialogBridge(this))
        manager.registerBridge(ShowNativeModelSelectPopupBridge(this))
        manager.registerBridge(LaunchSubscribeBridgeHandler { _, info -> subscribeDelegate.launchSubscribePage(info, null) })
        manager.registerBridge(app.chat.bridge2.SwitchExpertBridge(expertDelegate))
        manager.registerBridge(app.chat.bridge2.SessionRemoveFromProjectHandler { projectDelegate.showParams(it) })
    }

    /** Tells the page which chat to show: an empty id opens a new chat. */
    fun initChat(chatId: String?) {
        // Another chat: its title comes with the page's updateChatStatus.
        viewModel.titleLiveData.value = ""
        bridgeManager?.callJsWithCallBack<Any>("initChat", mapOf("chatId" to chatId.orEmpty()), NoopObjectCallback())
    }

    /**
     * Sends the typed text through the page, which posts it and streams the reply; nothing is sent
     * while sending is not allowed (see ChatXViewModel.canSend).
     */
    fun sendInput() {
        // A remote new topic waits while its composer is busy: isBusy answers false (and says why) during a
        // branch switch or for a new worktree with no branch.
        if (viewModel.canSend.value != true || !rcNewTopicDelegate.isBusy()) {
            return
        }
        val text = viewModel.inputText.value.orEmpty().trim()
        val params = SendMessageParams(text, "", "text", viewModel.attachments.value.orEmpty().map { app.attachment.FileAttachmentUtilKt.toEntity(it.attachment) }, null, viewModel.currentExpert.value?.id?.let { listOf(it) }, viewModel.agentTeamEnabled.value,
            viewModel.selectedModel.value, rcNewTopicDelegate.getWorkspaceDir(), rcNewTopicDelegate.getBranch(), null, null, null, "", null, viewModel.isEditing.value == true, null)
        viewModel.isSending = true
        viewModel.chatTypeLiveData.value = MessageStatus.StopGenDisable
        viewModel.inputText.value = ""
        viewModel.isEditing.value = false
        bridgeManager?.callJsWithCallBack<Any>("sendMessage", params, NoopObjectCallbackB())
        attachmentChooserDelegate.onConfirm()
    }

    /** Switches the composer to a tool mode ("goal", "plan") picked in the attachment panel. */
    fun setMode(mode: String) {
        app.tool.findChatTool(mode)?.let { viewModel.currentTool.value = it }
    }

    /** A screenshot of the chat was taken: the chat goes into sharing mode. */
    fun runShareScreenshot() {
        viewModel.inputModeLiveData.value = ChatInputMode.SHARING
    }

    /** Asks the page for the share content of the messages (ids joined by commas). */
    fun shareImages(msgIds: String) {
        bridgeManager?.callJsWithCallBack<Any>("generateShareContent", mapOf("msgIds" to msgIds), NoopObjectCallbackC())
    }

    override fun updateChatParams(chatParams: ChatParams) {
        currentParams = chatParams
        viewModel.updateChatParams(chatParams)
        applyKeptModel()
        initChat(chatParams.chatId)
        showInputMsg(chatParams)
        sendPendingMsg(chatParams)
    }

    // The page's reports (AccountUiCallbacks, registered above).

    /** onSendSuccess: the message is posted and its reply streams in; a new chat gets its id. */
    override fun showToast(msg: SendSuccessParams) {
        viewModel.isSending = false
        viewModel.chatTypeLiveData.value = MessageStatus.StopGen
        msg.chatIdValue?.takeIf { PageRouteKt.isValidId(it) }?.let { viewModel.chatIdLiveData.value = it }
        viewModel.messageCount.value = (viewModel.messageCount.value ?: 0) + 2
    }

    /** onSendError: the message failed; the input is usable again. */
    override fun showPage(params: SendErrorParams) {
        viewModel.isSending = false
        viewModel.chatTypeLiveData.value = MessageStatus.Normal
        // A restricted account's send is refused with the server's ban notice, which offers the appeal.
        if (params.type == SendErrorParams.ERROR_USER_BANNED) ServiceLocator.get(SettingApi::class.java).showMessage(params.statusInfo?.messageText.orEmpty())
        else ToastUtil.show(R.string.chat_send_failed)
    }

    /** onHistoryResult: the page loaded the chat's history. */
    override fun showError(error: HistoryResultParams) {
        viewModel.loadingLiveData.value = false
        viewModel.isFirstEnter.value = false
    }

    /** updateChatStatus: the chat's title from the status of the chat shown. */
    override fun showDialog(params: ItemListBean) {
        val chatId = viewModel.getChatIdValue()
        val chat = params.items.orEmpty().firstOrNull { it.chatId.toString() == chatId } ?: params.items.orEmpty().firstOrNull()
        chat?.chatTitle?.takeIf { it.isNotBlank() }?.let { viewModel.titleLiveData.value = it }
    }

    /**
     * setSendButtonState: 0 idle, 1 sending, 2 a reply streaming (it can be stopped), 3 sending
     * blocked.
     */
    override fun setMode(mode: Int) {
        viewModel.sendState.value = mode
        viewModel.chatTypeLiveData.value = when (mode) {
            1 -> MessageStatus.StopGenDisable
            2 -> MessageStatus.StopGen
            else -> MessageStatus.Normal
        }
    }

    /** onPageStateChanged: the page is loading (0) or ready. */
    override fun setStep(step: Int) {
        viewModel.loadingLiveData.value = step == 0
    }

    /** editUserMsg: a sent message is edited in the input bar. */
    override fun handleResult(result: EditUserMsgParams) {
        viewModel.isEditing.value = true
        viewModel.attachmentLiveData.value = result
        viewModel.inputText.value = result.originMsgValue?.contentValue.orEmpty()
    }

    /** cancelEditUserMsg: editing ends and the input is cleared. */
    override fun clearInput() {
        viewModel.isEditing.value = false
        viewModel.attachmentLiveData.value = null
        viewModel.inputText.value = ""
    }

    /** onEvent: the page's analytics event, sent with this page's parameters. */
    override fun onAccountResult(data: BridgeEvent) {
        data.type?.takeIf { it.isNotBlank() }?.let { Event(it, eventParams.toMutableMap()).send() }
    }

    /** onNewChatCreate: the page started a new chat. */
    override fun onEventReceived(event: OnNewChatCreateParams) {
        event.chatIdValue?.takeIf { PageRouteKt.isValidId(it) }?.let { viewModel.chatIdLiveData.value = it }
        event.textValue?.takeIf { it.isNotEmpty() }?.let { viewModel.inputText.value = it }
    }

    override fun navigateTo(params: InterceptTouchEventParams) {
        binding.rootLayout.isEnabled = !params.intercept
    }

    override fun handleNavigation(data: FullscreenParams) {
        binding.toolbarLayout.isVisible = !data.fullscreen
        binding.bottomLayout.isVisible = !data.fullscreen
    }

    /**
     * showFeedbackDialog: the bad-feedback sheet for the message [provider] names. A submitted
     * sheet sends the reasons as a dislike and confirms to the page; a closed one does not.
     */
    override fun verifyCaptcha(provider: String, callback: (Boolean) -> Unit) {
        val message = ChatMessage().apply { setMsgID(provider); setChatID(viewModel.chatIdLiveData.value.orEmpty()) }
        BadFeedbackDialogFragment.newInstance(childFragmentManager, message, "chat_bad_feedback", position = Position(),
            feedbackType = FeedbackViewModel.FeedbackTypes.FeedbackType.CHAT_MESSAGE).onResult = { result ->
            if (result == null) callback(false)
            else viewModel.onFeedbackClick(FEEDBACK_DISLIKE, provider, result.negativeReason, FEEDBACK_SOURCE_CHAT) { callback(it) }
        }
    }

    /** Whether the page wants the input bar shown (setInputVisible). */
    private var pageInputVisible = true

    /** setInputVisible: the page shows or hides the input bar. */
    override fun setLoading(visible: Boolean) {
        pageInputVisible = visible
        binding.inputLayout.isVisible = visible && viewModel.showInputBar.value != false
    }

    /** A revoked message goes back into the input bar. */
    override fun setPolicyInfo(info: RevokeInfo) {
        if (info.needRevoke) {
            viewModel.inputText.value = info.revokeMsg?.contentValue.orEmpty()
        }
    }

    override fun setUser(user: BridgeManager?) {
        bridgeUser = user
    }

    override fun getCurrentUser(): BridgeManager? = bridgeUser ?: bridgeManager

    /** showNativeModelSelectPopup: the page's model becomes the chat's default model; the model popup opens. */
    override fun setBanner(params: ShowModelSelectPopupParams) {
        params.model?.let { viewModel.defaultModel.value = it }
        adaptiveThinking = params.isAdaptiveThinking
        showModelPopup(params.sessionId ?: viewModel.getChatIdValue(), params.model)
    }

    /** The config's models (ChatRepository's chat state), as the model popup lists them. */
    private val modelSheet: app.chat.titlebar.ModelSheetSource = app.chat.titlebar.ModelSheetRepository()
    private var chatModels: List<app.model.ModelListItem> = emptyList()

    /** The chat's model until one is picked: the one kept, else the config's first. */
    private fun applyKeptModel() {
        if (viewModel.defaultModel.value == null && chatModels.isNotEmpty()) {
            viewModel.defaultModel.value = app.chat.titlebar.ModelSheetPresentationKt.findModel(chatModels, ChatRepository.userChooseModel)
        }
    }

    /** The page's adaptive thinking, as its last showNativeModelSelectPopup gave it. */
    private var adaptiveThinking = false

    /**
     * The model popup under the title's model selector: the first three of the config's models, the
     * current one ([current], else the one kept) selected, then More (its sheet is in no file). A
     * pick becomes the chat's model, is kept, and the page is told (updateModel).
     */
    fun showModelPopup(sessionId: String, current: app.model.ModelListItem?) {
        lifecycleScope.launch {
            if (chatModels.isEmpty()) modelSheet.fetchModels()
            val models = chatModels
            val selected = app.chat.titlebar.ModelSheetPresentationKt.findModel(models, current?.qualifiedId ?: ChatRepository.userChooseModel)
            val rows = app.chat.titlebar.ModelSheetPresentationKt.summarize(models).primaryModels
                .map { app.chat.titlebar.ModelPopupAdapter.ModelPopupItem(it.displayName, it.qualifiedId, it.qualifiedId == selected?.qualifiedId) }
            app.chat.titlebar.ModelSelectPopup.INSTANCE.showDropDown(viewBinding?.modelSelector, rows, { row ->
                models.firstOrNull { it.qualifiedId == row.modelId }?.let { model ->
                    viewModel.modelSelection.value = app.chat.model2.ModelSelection(model, viewModel.thinkingEnabled.value)
                    ChatRepository.userChooseModel = model.qualifiedId
                    bridgeManager?.callJsWithCallBack<Any>(app.bridge.ChatBridge.ChatActions.UPDATE_MODEL,
                        app.bridge.params2.UpdateModelParams(sessionId, model, adaptiveThinking), NoopObjectCallback())
                }
            }, {})
        }
    }

    /** share: the share panel for the page's link of the chat (its description, else the link, as the digest). */
    override fun saveCredentials(email: String, remember: String?) {
        shareDelegate.shareUrl(email, remember)
    }

    override fun setTabVisible(index: Int, visible: Boolean) {
        binding.tagScroll.isVisible = visible
    }

    private class ChatRefreshCallback(private val fragment: ChatXFragment) : BridgeCallback<DeleteMsgsResult> {
        override fun getResultClass(): KClass<DeleteMsgsResult> {
            return DeleteMsgsResult::class
        }

        private var cancel: Runnable? = null

        override fun getCancelRunnable(): Runnable? = cancel

        override fun setCancelRunnable(runnable: Runnable?) {
            cancel = runnable
        }

        override fun onResult(result: DeleteMsgsResult?) {
            if (result?.statusCode == 0) {
                val params = result.data
                // A missing data block falls back to -1, so only an explicit count of zero posts
                // the chat identifier; a null result or a nonzero status posts nothing.
                if ((params?.count ?: -1) == 0) {
                    EventBus.getDefault().post(ChatIdentifier(fragment.viewModel.getChatIdValue()))
                }
            }
        }
    }

    private class NoopObjectCallback : BridgeCallback<Any> {
        override fun onResult(result: Any?) {
        }

        override fun getResultClass(): KClass<Any> {
            return Any::class
        }

        private var cancel: Runnable? = null

        override fun getCancelRunnable(): Runnable? = cancel

        override fun setCancelRunnable(runnable: Runnable?) {
            cancel = runnable
        }
    }

    private class NoopObjectCallbackB : BridgeCallback<Any> {
        override fun onResult(result: Any?) {
        }

        override fun getResultClass(): KClass<Any> {
            return Any::class
        }

        private var cancel: Runnable? = null

        override fun getCancelRunnable(): Runnable? = cancel

        override fun setCancelRunnable(runnable: Runnable?) {
            cancel = runnable
        }
    }

    private class NoopObjectCallbackC : BridgeCallback<Any> {
        override fun onResult(result: Any?) {
        }

        override fun getResultClass(): KClass<Any> {
            return Any::class
        }

        private var cancel: Runnable? = null

        override fun getCancelRunnable(): Runnable? = cancel

        override fun setCancelRunnable(runnable: Runnable?) {
            cancel = runnable
        }
    }

    private class ScreenshotShareCallback(private val path: String, private val fragment: ChatXFragment) : BridgeCallback<GetVisibleMsgIdsResult> {
        override fun getResultClass(): KClass<GetVisibleMsgIdsResult> {
            return GetVisibleMsgIdsResult::class
        }

        private var cancel: Runnable? = null

        override fun getCancelRunnable(): Runnable? = cancel

        override fun setCancelRunnable(runnable: Runnable?) {
            cancel = runnable
        }

        override fun onResult(result: GetVisibleMsgIdsResult?) {
            // A null result, data or id list all become an empty list, so no event is sent.
            val msgIds = result?.readData()?.readMsgIds() ?: listOf()
            if (msgIds.isNotEmpty()) {
                Event("chat_mobile_screenshot").send()
                // The screenshot event fires for any visible message, but the share popup only
                // when a file exists at the path.
                if (File(path).exists()) {
                    Event("screenshot_share_popup_view").send()
                    fragment.runShareScreenshot()
                    // Message ids are joined with commas, e.g. [3, 7] becomes "3,7".
                    fragment.shareImages(msgIds.joinToString(","))
                }
            }
        }
    }

    // Mode selection and the input bar's composer delegates.

    /** Attaches the mode popup to this page: the title bar's left panel opens it. */
    private fun registerChatInput(b: ChatxFragmentBinding) {
        modeSelectView.attachFragment(this)
        fileChooserDelegate.onItemClick(this)
        b.leftPanel.setOnClickListener { modeSelectView.show() }
        // Typing "/" lists the commands and skills above the input bar; /goal and /plan switch the
        // composer's tool, a skill is inserted as a tag.
        val skillTrigger = chat.popup.SkillTriggerDelegate(viewLifecycleOwner.lifecycleScope, b.inputEditText, b.inputLayout,
            { viewModel.showInputBar.value != false }, { eventParams.toMutableMap() }, viewModel.remoteEnabled.value == true,
            { command -> setMode(command) })
        skillTrigger.attach()
        viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) skillTrigger.detach()
        })
    }

    // ---- Remote task composer: the new topic of a remote (desktop agent) chat ----

    /** The page name the remote composer's events carry. */
    val pageName: String get() = "chat"

    /** The display name of the remote new topic's workspace; null without one. */
    val projectName: String? get() = viewModel.projectDetail.value?.displayName

    /** The models the bound desktop offers (GET {rc}/models). */
    private val rcModelProvider = app.chat.titlebar.RemoteControlModelListProvider()

    /** The name of the desktop model picked for the new topic. */
    val rcModelName = androidx.lifecycle.MutableLiveData<String?>(null)

    /** Set while the browser-use switch is moved to the desktop's value, so that is not sent back. */
    private var rcSyncingBrowserUse = false

    private val rcRemote: app.remote.api.RemoteService
        get() = app.util.seq.ServiceLocator.get(app.remote.api.RemoteService::class.java)

    /**
     * Binds the composer row (shown for a remote chat while it is a new topic) and, in a remote
     * chat, the page's calls that apply a permission mode, the browser-use switch and input
     * content.
     */
    private fun registerRcComposer() {
        rcNewTopicDelegate.bindProject(this)
        val remote = requireChatParams().isRemoteControl
        if (remote) {
            bridgeManager?.let { manager ->
                manager.registerBridge(app.chat.bridge2.ApplyPermissionModeBridge(ApplyRemotePermissionModeRef(this)))
                manager.registerBridge(app.chat.bridge2.ApplyBrowserUseToolingBridge(ApplyRemoteBrowserToolingRef(this)))
                manager.registerBridge(SetInputContentHandler(ApplyRemoteInputContentRef(this)))
                manager.registerBridge(app.chat.bridge2.ApplySessionComposerModeBridge(ApplyRemoteSessionComposerModeRef(this)))
            }
        }
        val topic = binding.newTopicBinding
        topic.lifecycleOwner = viewLifecycleOwner
        val root = topic.root
        val workspaceView = root.findViewById<android.widget.TextView>(R.id.rcWorkspaceView)
        val runLocationView = root.findViewById<android.widget.TextView>(R.id.rcRunLocationView)
        val branchView = root.findViewById<android.widget.TextView>(R.id.rcBranchView)
        val permissionView = root.findViewById<android.widget.TextView>(R.id.rcPermissionView)
        val modelView = root.findViewById<android.widget.TextView>(R.id.rcModelView)
        val browserUse = root.findViewById<android.widget.CompoundButton>(R.id.rcBrowserUseSwitch)
        val vm = viewModel
        // The composer belongs to remote chats; its choices show while the chat is a new topic.
        vm.worktreeEnabled.observe(viewLifecycleOwner) { root.isVisible = it == true }
        vm.rcNewTopic.rcLabelLive.observe(viewLifecycleOwner) { topic.titleView.text = it }
        vm.rcNewTopic.rcWorkspaceNameLive.observe(viewLifecycleOwner) {
            workspaceView.text = it ?: getString(R.string.rc_composer_no_project)
        }
        val updateRunLocation = {
            val mode = if (vm.worktreeMode.value == app.chat.WorktreeDialogContract.WorktreeModes.MODE_NEW_WORKTREE) {
                getString(R.string.minimax_code_run_location_new_worktree)
            } else {
                getString(R.string.minimax_code_run_location_current)
            }
            runLocationView.text = mode
            branchView.text = vm.selectedBranch.value?.takeIf { !it.isBlank() } ?: getString(R.string.rc_composer_branch)
        }
        vm.worktreeMode.observe(viewLifecycleOwner) { updateRunLocation() }
        vm.selectedBranch.observe(viewLifecycleOwner) { updateRunLocation() }
        vm.rcInput.getSelectedItem().observe(viewLifecycleOwner) { permissionView.text = it?.getTitleText().orEmpty() }
        rcModelName.observe(viewLifecycleOwner) { modelView.text = it ?: getString(R.string.rc_composer_model) }
        workspaceView.setOnClickListener { rcNewTopicDelegate.showWorkspacePicker() }
        runLocationView.setOnClickListener { rcNewTopicDelegate.showRunLocationPicker() }
        branchView.setOnClickListener { showRcBranchPicker() }
        permissionView.setOnClickListener { showRcPermissionPopup(it) }
        modelView.setOnClickListener { showRcModelPicker() }
        browserUse.setOnCheckedChangeListener { _, checked ->
            if (!rcSyncingBrowserUse) {
                applyRemoteBrowserUseTooling(app.bridge.params2.ApplyBrowserUseToolingParams(true, checked))
            }
        }
        vm.rcConfigState.observe(viewLifecycleOwner) { config ->
            rcSyncingBrowserUse = true
            browserUse.isChecked = config?.isBetaFullyEnabled() == true
            rcSyncingBrowserUse = false
        }
        // A new topic becomes a session once the page starts it: the chat adopts that session.
        vm.chatIdLiveData.observe(viewLifecycleOwner) { id ->
            if (remote && id != null && PageRouteKt.isValidId(id) && vm.currentSession.value?.sessionId != id) {
                lifecycleScope.launch { adoptRemoteSession(this@ChatXFragment, id) }
            }
        }
        if (remote) loadRcComposerState()
    }

    /**
     * The branches of the run location in a sheet: a new worktree starts from the one picked; in
     * the current directory the desktop checks it out (POST {rc}/file/git/checkout) and the
     * branches are read again.
     */
    fun showRcBranchPicker() {
        val vm = viewModel
        val resp = vm.gitBranchResp.value
        val workspace = vm.projectDetail.value?.workspaceDir
        if (resp == null || workspace.isNullOrBlank()) {
            rcNewTopicDelegate.showRunLocationPicker()
            return
        }
        val newWorktree = vm.worktreeMode.value == app.chat.WorktreeDialogContract.WorktreeModes.MODE_NEW_WORKTREE
        val branches = if (newWorktree) resp.allBranches else resp.usableLocalBranches
        val options = branches.map { RcTextOptionPickerDialog.Option(it, it, selected = it == vm.selectedBranch.value) }
        RcTextOptionPickerDialog.show(this, getString(R.string.rc_composer_branch), options) { option ->
            // A pick while a checkout runs is dropped.
            if (vm.branchSwitching.value == true) return@show
            if (newWorktree || option.id == resp.current) {
                vm.selectedBranch.value = option.id
                return@show
            }
            vm.branchSwitching.value = true
            lifecycleScope.launch {
                val checkedOut = rcRemote.checkoutRcGitBranch(workspace, option.id)
                vm.branchSwitching.value = false
                if (checkedOut == true) {
                    vm.selectedBranch.value = option.id
                    vm.setWorkspaceDir(workspace)
                } else {
                    ToastUtil.show(R.string.toast_please_try_again)
                }
            }
        }
    }

    /** Reads the permission modes offered and the desktop's config (GET {rc}/config). */
    private fun loadRcComposerState() {
        lifecycleScope.launch {
            val options = rcRemote.getRcPermissionModeOptions()?.getOptions().orEmpty()
            val config = rcRemote.getRcConfig()
            setRcConfig(config)
            val mode = config?.getPermissionMode()
            viewModel.rcInput.getItems().value = options.mapNotNull { option ->
                val value = option.getValue()?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                app.chat.permission.PermissionItemAdapter.PermissionItem(
                    value, 0, option.getLabel()?.takeIf { it.isNotBlank() } ?: value,
                    androidx.lifecycle.MutableLiveData(value == mode)
                )
            }
        }
    }

    private fun setRcConfig(config: app.rc.GetConfigResp?) {
        if (config == null) return
        viewModel.rcInput.getState().value = config
        viewModel.rcConfigState.value = config
    }

    /** The permission modes as a popup over [anchor]; picking one applies it on the desktop. */
    fun showRcPermissionPopup(anchor: View) {
        val items = viewModel.rcInput.getItems().value.orEmpty()
        if (items.isEmpty()) {
            loadRcComposerState()
            return
        }
        app.chat.permission.PermissionPopup.INSTANCE.show(anchor, items) { mode ->
            applyRemotePermissionMode(app.bridge.params2.ApplyPermissionModeParams(mode))
            Unit
        }
    }

    /** Sets the desktop's permission mode (PUT {rc}/config) and marks it in the composer. */
    fun applyRemotePermissionMode(params: app.bridge.params2.ApplyPermissionModeParams) {
        val mode = params.getMode()?.takeIf { it.isNotBlank() } ?: return
        lifecycleScope.launch {
            if (rcRemote.setRcPermissionMode(mode) == null) {
                ToastUtil.show(R.string.toast_please_try_again)
                return@launch
            }
            val items = viewModel.rcInput.getItems()
            items.value?.forEach { it.getSelected().value = it.getOptionIdText() == mode }
            items.value = items.value
            setRcConfig(rcRemote.getRcConfig())
        }
    }

    /**
     * Numbers the page's composer-mode requests; the mutex runs them one at a time and a newer
     * request (a higher count) makes an older one stop (see enqueueRemoteSessionComposerMode).
     */
    class RequestCounter {
        val mutex = kotlinx.coroutines.sync.Mutex()
        var count = 0
    }

    private val rcModeRequests = RequestCounter()

    /** The composer mode each remote session is in, by session id. */
    val statusModes = mutableMapOf<String, String>()

    /**
     * setSessionComposerMode from the page: the session's composer mode becomes the desktop's
     * permission mode; when the desktop refuses it the session goes back to its previous mode.
     */
    fun applyRemoteSessionComposerMode(params: app.bridge.params2.SessionComposerModeParams) {
        val sessionId = params.getSessionId()?.takeIf { it.isNotEmpty() } ?: viewModel.currentSessionId.orEmpty()
        val remoteMode = params.getMode()
        val previous = statusModes[sessionId] ?: viewModel.rcInput.getState().value?.getPermissionMode() ?: "default"
        statusModes[sessionId] = remoteMode
        val version = ++rcModeRequests.count
        lifecycleScope.launch {
            rcModeRequests.enqueueRemoteSessionComposerMode(version, this@ChatXFragment, sessionId, previous, remoteMode)
        }
    }

    /** Sets [mode] as the desktop's permission mode; true once the desktop took it. */
    suspend fun awaitRemoteSessionMode(sessionId: String, mode: String): Boolean {
        val applied = rcRemote.setRcPermissionMode(mode) != null
        if (applied && sessionId == viewModel.currentSessionId.orEmpty()) applyChatMode(mode)
        return applied
    }

    /** The composer shows [mode] as the permission mode picked. */
    fun applyChatMode(mode: String) {
        val items = viewModel.rcInput.getItems()
        items.value?.forEach { it.getSelected().value = it.getOptionIdText() == mode }
        items.value = items.value
    }

    /** Turns the desktop's browser-use tooling on or off (PUT {rc}/config) and reads it back. */
    fun applyRemoteBrowserUseTooling(params: app.bridge.params2.ApplyBrowserUseToolingParams) {
        // The page reports an unavailable switch; nothing is sent then.
        if (params.getAvailable() == false) return
        lifecycleScope.launch {
            rcRemote.setRcBrowserControl(params.isEnabled())
            setRcConfig(rcRemote.getRcConfig())
        }
    }

    /** The page's input content for a remote chat: it goes into the input bar of its session. */
    fun applyRemoteInputContent(params: app.bridge.params2.SetInputContentParams) {
        val sessionId = params.getSessionId()
        if (!sessionId.isNullOrEmpty() && sessionId != viewModel.currentSessionId) return
        viewModel.inputText.value = params.getContent()
    }

    /** The desktop's models in a sheet; the one picked is selected on the desktop. */
    fun showRcModelPicker() {
        lifecycleScope.launch {
            rcModelProvider.fetchModels()
            val models = rcModelProvider.getModelsLiveData().value.orEmpty()
            if (models.isEmpty()) {
                ToastUtil.show(R.string.toast_please_try_again)
                return@launch
            }
            val options = models.map {
                RcTextOptionPickerDialog.Option(
                    it.getModelId(), it.getDisplayName(), "", it.getDisplayName() == rcModelName.value,
                    it.getModelId(), it.getProviderId()
                )
            }
            RcTextOptionPickerDialog.show(this@ChatXFragment, getString(R.string.rc_composer_model), options) { selectRcModel(it) }
        }
    }

    /** POST {rc}/models/select with the picked model (for the chat's session once it has one). */
    private fun selectRcModel(option: RcTextOptionPickerDialog.Option) {
        lifecycleScope.launch {
            val resp = rcRemote.selectRcModel(
                viewModel.currentSessionId.orEmpty(), option.value, option.secondaryValue, null, null, null
            )
            if (resp != null && app.response.ResultUtils.isSuccess(resp)) {
                rcModelName.value = option.title
            } else {
                ToastUtil.show(R.string.toast_please_try_again)
            }
        }
    }

    // The chat container's delegates: the watermark and the expert header (PageContract).

    /** The watermark over the page, from the user's watermark setting; re-made on login. */
    val watermarkDelegate = app.chat.container.ChatWatermarkDelegate()

    /** The expert header: the starter list, the expert preview and the page's switchExpert. */
    val expertDelegate = app.chat.container.ChatExpertViewDelegate()

    override val viewBinding: ChatxFragmentBinding?
        get() = super.viewBinding as? ChatxFragmentBinding

    /** The chat's settings the page gets through setChatConfig (expert_id of the chat's expert). */
    val params = HashMap<String, String>()

    /** Gives the page the chat's current settings and the answer mode chosen in the mode popup. */
    fun pushChatConfig() {
        val config = HashMap(params)
        // The mode just picked is kept at once (ChatRepository.selectedModelName); currentMode gets it posted.
        val kept = chat.mode.ChatXModeSelectContractKt.getModes().firstOrNull { it.modelName == ChatRepository.selectedModelName }
        (kept ?: viewModel.currentMode.value)?.let { config["mode"] = chat.mode.ChatXModeSelectContractKt.modeToName(it) }
        bridgeManager?.callJsWithCallBack<Any>(app.bridge.ChatBridge.ChatActions.SET_CHAT_CONFIG, config, NoopObjectCallback())
    }

    /** Makes the watermark bitmap when the setting is on and none is made yet. */
    fun onFooterShow() {
        watermarkDelegate.onFooterShow()
    }

    /** Opens [url] in the app's web page; [title] is the page's title. */
    fun openUrl(url: String, title: String) {
        val context = context ?: return
        app.util.seq.ServiceLocator.get(app.web2.WebNavigator::class.java).openWebPage(context, url, title)
    }

    /** Sets the input bar's mode by its ordinal (0 typing, 1 voice, 2 sharing, 3 deleting). */
    fun setInputState(state: Int) {
        viewModel.inputModeLiveData.value = ChatInputMode.values()[state]
    }

    // The input bar's attachments: the attach button opens the chooser (photo, camera, file); the
    // picks are listed above the input, uploaded, and go with the next message (sendInput).

    /** The attachment chooser: its pickers, the picked list and their uploads. */
    val attachmentChooserDelegate = app.chat.container.ChatAttachmentChooserDelegate()

    /** The pickers by attachment type, as the chooser panel opens them. */
    val loaders: Map<app.attachment.AttachmentType, callback.Loader<out app.attachment.Attachment>>
        get() = attachmentChooserDelegate.getAttachmentMap()

    private fun registerAttachments(b: ChatxFragmentBinding) {
        bindFragment(this)
        val preview = chat.databinding.AttachmentPreviewBinding.inflate(layoutInflater, b.root.findViewById(R.id.attachmentPreviewFrame), true)
        attachmentChooserDelegate.onAttachmentPicked(attachmentChooserDelegate, viewModel, this, b.inputEditText, b.attachButton, preview)
        b.attachButton.setOnClickListener { attachmentChooserDelegate.onChatAddAttachmentClick() }
        // Sending waits for the uploads: a picked file without its upload id holds the send button.
        viewModel.allSupported.observe(viewLifecycleOwner) { viewModel.isUploading.value = it != true }
        // The picked files are also the input bar's files (its draft, the empty-chat hint).
        viewModel.attachments.observe(viewLifecycleOwner) { list -> viewModel.pendingFiles.value = list.map { it.attachment }.toMutableList() }
    }

    /** Whether the soft keyboard is up. */
    fun isKeyboardShowing(): Boolean = view?.let {
        androidx.core.view.ViewCompat.getRootWindowInsets(it)?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime())
    } == true

    /** Ends the remote composer's edit of a message: the input bar is cleared. */
    fun cancelRemoteComposerEdit() = clearInput()

    /** Starts a new chat in this page. */
    fun resetChat() {
        viewModel.chatIdLiveData.value = ""
        initChat(null)
    }

    /** The slash commands the input bar offers (the defaults until a chat sets its own). */
    var skillCommands: List<app.model.SkillInfo> = chat.popup.SkillTriggerDelegate.defaultCommands

    /** Sets the slash commands; [broadcastToWebView] gives the page the chat's config again. */
    fun setSkillCommands(commands: List<app.model.SkillInfo>, broadcastToWebView: Boolean) {
        skillCommands = commands
        if (broadcastToWebView) pushChatConfig()
    }

    // The project page (ChatParams.project): its chats under the title bar, the project menu on rightIcon.

    /** The project's chats list and menu; its session-removed call comes from the page. */
    internal val projectDelegate = app.chat.container.ChatProjectViewDelegate()

    /** The parameters of the project page's events. */
    val sessionCounters: Map<String, Any>
        get() = eventParams

    /** Opens a chat of the project in its own chat page. */
    fun openChat(chatParams: ChatParams) {
        val context = context ?: return
        app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.chat.api.ChatApi::class.java).open(context, chatParams)
    }

    /** Puts [state] in the input bar: its text, the message being edited and the files. */
    fun updateInputState(state: ChatXViewModel.InputState) {
        viewModel.inputText.value = state.inputMsg
        viewModel.attachmentLiveData.value = state.quoteMessage
        viewModel.pendingFiles.value = (state.imageAttachment.orEmpty() + state.fileAttachment.orEmpty()).toMutableList()
    }
}
