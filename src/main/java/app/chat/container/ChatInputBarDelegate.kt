/*
 * Connects a chat fragment's input field to its view model, its send paths and a few app services.
 * registerChatInputBar must run first: it stores the fragment and binding and sets up the
 * observers, text watcher, optional skill delegate and login and settings listeners, each released
 * when the view is destroyed. submitInput turns the field's text into an edit confirmation, a
 * multimodal message or a plain text message, then sends it through the remote composer or the
 * default path. The long input dialog leaves a cursor in pendingSelection and selectionIndex,
 * which the view-ready callback applies once.
 */
package app.chat.container

import account.LoginFrom
import account.LogoutFrom
import app.page.PageContract
import toast.ToastUtil
import log.Logger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import android.widget.EditText
import app.chat.bridge.ChatXFragment
import app.chat.crawler.ChatCrawler
import chat.repository.ChatRepository
import app.event2.Event
import app.json.JsonCallback
import app.model.SkillInfo
import app.model2.UserBean
import app.util.LifecycleOwnerUtils
import app.util.mainHandler
import app.util.orDefaultInt
import app.util.reemitValue
import app.util.runOnDestroy
import app.util.runOnStart
import app.util.runOnStop
import app.util.setValueSafely
import app.util.seq.ServiceLocator
import chat.databinding.ChatxFragmentBinding
import chat.message.InputMode
import chat.message.MultimodalMessage
import chat.message.TextMessage
import chat.popup.SkillTriggerDelegate
import chatinput.ChatLongInputDialogFragment
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.hideSoftKeyboard
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.showSoftKeyboard
import home.api.HomeApi
import kotlinx.coroutines.launch
import login.LoginListener
import org.json.JSONObject
import robot.LoginStateProvider
import view.binding.setSafeSelection

class ChatInputBarDelegate : PageContract.ActionContract, LoginListener {
    /**
     * Set only by registerChatInputBar. Every override reads it, so calling one before
     * registration throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: ChatXFragment
    /**
     * Nulled when the view is destroyed, so later calls that go through it do nothing.
     */
    var inputBinding: ChatxFragmentBinding? = null
    /**
     * Stays null unless the input layout exists and skill input is enabled at registration.
     */
    var skillInserter: SkillTriggerDelegate? = null
    val tag = "ChatInputBarDelegate"
    /**
     * Written by the long input dialog's confirm callback and cleared by the view-ready callback
     * after it applies selectionIndex.
     */
    private var pendingSelection: Boolean = false
    private var selectionIndex: Int = -1

    /**
     * The progress argument is unused. It submits the current text, then passes the field's text
     * to ChatCrawler.updateTasks.
     */
    override fun setProgress(progress: Int) {
        inputBinding?.inputEditText?.let { editText ->
            submitInput(editText)
            ChatCrawler.updateTasks(editText.text.toString())
        }
    }

    fun submitInput(editText: EditText) {
        // Only an explicit false blocks sending; a null value lets the send go ahead. With no
        // error message the toast shows an empty string.
        if (fragment.viewModel.sendEnabled.f() == false) {
            ToastUtil.show(fragment.viewModel.errorMessage.f() ?: "")
            return
        }
        // An item selected for editing takes priority: the trimmed text confirms the edit, the
        // selection is cleared and no new message is sent.
        fragment.viewModel.selectedItem.f()?.let {
            fragment.confirmEditMessage(it, editText.text.toString().trim())
            fragment.viewModel.selectedItem.r(null)
            return
        }
        // A non-empty skillList gives a multimodal message with trimmed text and one attachment
        // per skill. An empty or null list gives a text message with the text untrimmed, so "  hi
        // " is sent as "  hi ".
        val chatMessage = fragment.viewModel.skillList.f()?.takeIf { it.isNotEmpty() }?.let { list ->
            MultimodalMessage(
                text = editText.text.toString().trim(),
                attachments = list.map { it.uploadHandler },
                agentId = fragment.viewModel.expert.f()?.idAlt
            )
        } ?: run {
            TextMessage(
                text = editText.text.toString(),
                agentId = fragment.viewModel.expert.f()?.idAlt
            )
        }
        val inputSource = fragment.viewModel.inputSource.f()
        val quoteMsgId = fragment.viewModel.quoteMessageId
        val replyMsgId = fragment.viewModel.replyMessageId
        // The remote path needs an input source or a quote id; a reply id alone still takes the
        // default path. The callback clears the input once focus comes back.
        if (fragment.viewModel.isRemoteComposer.f()==true && (inputSource != null || quoteMsgId != null)) {
            fragment.sendRemoteComposerIntent(
                message = chatMessage,
                inputSource = inputSource,
                quoteMsgId = quoteMsgId,
                replyMsgId = replyMsgId
            ) { hasFocus ->
                onEditTextFocusChanged(editText,hasFocus)
            }
        } else {
            // Attachments are cleared before the default send.
            fragment.setAttachments(null)
            fragment.sendChatMessageWithDefaults(chatMessage)
        }
    }

    /**
     * Does nothing when focus is lost. On gaining focus it drops attachments and the quote and
     * reply ids, empties the field, hides the keyboard and releases focus.
     */
    private fun onEditTextFocusChanged(editText: EditText, hasFocus: Boolean) {
        if (!hasFocus) return
        fragment.setAttachments(null)
        fragment.viewModel.setQuoteMessageId(null)
        fragment.viewModel.setReplyMessageId(null)
        editText.setText("")
        editText.hideSoftKeyboard()
        editText.clearFocus()
    }

    override fun onStart2() {
        // Marks the repository not ready and re-emits the welcome text so its observers draw it
        // again on start.
        ChatRepository.isReady = false
        fragment.viewModel.welcomeText.reemitValue()
    }

    override fun onStop2() {
        // Skipped when bridgeManager is null.
        fragment.bridgeManager?.callJsWithCallBack("stopGenerating", null, StopGeneratingCallback())
    }

    override fun getState(): MutableLiveData<Int> {
        return fragment.viewModel.inputMode
    }

    override fun onBack() {
        if (fragment.viewModel.selectedItem.f() != null) {
            fragment.viewModel.selectedItem.r(null)
        }
    }

    override fun onRefresh() {
        fragment.switchChatMode("default")
    }

    override fun onDismiss() {
        fragment.resetInput()
    }

    /**
     * Does nothing outside remote composer mode. A pending edit is cancelled only when a quote or
     * reply id is set, but both ids are cleared either way before the mode switch.
     */
    override fun showMessage(mode: String) {
        if (fragment.viewModel.isRemoteComposer.f() != true) return
        if (fragment.viewModel.quoteMessageId != null || fragment.viewModel.replyMessageId != null) {
            fragment.cancelRemoteComposerEdit()
        }
        fragment.viewModel.setQuoteMessageId(null)
        fragment.viewModel.setReplyMessageId(null)
        fragment.switchChatMode(mode)
        inputBinding?.inputEditText?.let { editText ->
            editText.requestFocus()
            editText.showSoftKeyboard()
        }
    }

    override fun onRetry2() {
        // The event is sent even when there is no binding and no dialog opens.
        Event("input_expand").send()
        val binding = inputBinding ?: return
        val localFragment = fragment
        // Checks the fragment again when it runs, since it may run 100 ms later. The confirm
        // callback stores the cursor instead of selecting at once; the view-ready callback applies
        // it. updateCursor posts refreshSendState so it runs after the new text and attachments
        // have been set.
        val show: () -> Unit = {
            if (localFragment.isFragmentActive) {
                val existingWebAttachments = localFragment.viewModel.skillList.f()
                ChatLongInputDialogFragment.show(
                    fragmentManager = localFragment.childFragmentManager,
                    text = binding.inputEditText.text.toString(),
                    cursor = binding.inputEditText.selectionStart,
                    confirmCallback = { input, cursor, attachments ->
                        if (!localFragment.isFragmentActive) return@show
                        binding.inputEditText.setText(input)
                        pendingSelection = true
                        selectionIndex = cursor
                        localFragment.setAttachments(attachments, false)
                    },
                    updateCursor = { input, attachments ->
                        localFragment.setAttachments(attachments, false)
                        binding.inputEditText.setText(input)
                        mainHandler.post { refreshSendState(localFragment) }
                    },
                    isBrowserUse = localFragment.viewModel.browserUse.f() == true,
                    existingAttachments = existingWebAttachments?.map { it.uploadHandler }
                )
            }
        }
        // Close the keyboard first so the dialog opens after it has gone
        if (localFragment.isInputVisible()) {
            val editText = binding.inputEditText
            editText.hideSoftKeyboard()
            editText.clearFocus()
            editText.postDelayed({ show() }, 100)
        } else {
            show()
        }
    }

    /**
     * Only switches to input mode 2 when sending is enabled; it never switches back.
     */
    private fun refreshSendState(localFragment: ChatXFragment) {
        if (!localFragment.isFragmentActive) return
        if (localFragment.viewModel.sendEnabled.f() == true) {
            localFragment.setInputMode(2)
        }
    }

    override fun ChatXFragment.registerChatInputBar() {
        // The fragment is stored first because the login listener and the observers below use it.
        this@ChatInputBarDelegate.fragment = this
        inputBinding = this@ChatInputBarDelegate.fragment.viewBinding
        val lifecycleOwner = viewLifecycleOwner
        ServiceLocator.get(LoginStateProvider::class.java).register(this@ChatInputBarDelegate)
        lifecycleOwner.runOnDestroy {
            ServiceLocator.get(LoginStateProvider::class.java).unregister(this@ChatInputBarDelegate)
        }
        // A null item empties the field. An item that is not the same instance as editParams loads
        // its content, switches to normal mode, drops attachments and, in a posted step, focuses
        // the field, shows the keyboard and puts the cursor at the end. editParams is updated in
        // every case.
        viewModel.selectedItem.k(lifecycleOwner) { editItem ->
            val localFragment = this@registerChatInputBar
            val binding = localFragment.viewBinding
            if (binding != null) {
                val editText = binding.inputEditText
                if (editItem == null) {
                    editText.setText("")
                } else if (localFragment.viewModel.editParams !== editItem) {
                    localFragment.setAttachments(null)
                    localFragment.viewModel.inputModeLiveData.r(InputMode.NORMAL)
                    editText.setText(editItem.message.content)
                    mainHandler.post {
                        localFragment.viewBinding?.inputEditText?.requestFocus()
                        localFragment.showKeyboard(editText)
                        Logger.log("zzz") { "showKeyboard1" }
                        editText.setSafeSelection(editText.text.toString().length.coerceAtLeast(0))
                    }
                }
            }
            localFragment.viewModel.setEditParams(editItem)
        }
        viewModel.sendEnabled.k(lifecycleOwner) { }
        viewModel.browserUse.k(lifecycleOwner) { }
        viewBinding?.inputEditText?.addTextChangedListener(ChatInputTextWatcher(this))
        viewBinding?.let { binding ->
            val editText = binding.inputEditText
            val layout = binding.inputLayout
            // The flag is read once at registration, so later changes do not add or remove the
            // delegate.
            if (layout != null && viewModel.isSkillInputEnabled.f() == true) {
                val localFragment = this@registerChatInputBar
                val skillDelegate = SkillTriggerDelegate(
                    coroutineScope = lifecycleOwner.lifecycleScope,
                    editText = editText,
                    inputLayout = layout,
                    commandCallbacks = SkillCommandCallbacks(localFragment.viewModel),
                    counters = { this@ChatInputBarDelegate.fragment.sessionCounters },
                    isRemoteComposer = localFragment.viewModel.isRemoteComposer.f() == true,
                    panelCallbacks = SkillPanelCallbacks(localFragment)
                )
                skillDelegate.attach()
                skillInserter = skillDelegate
            }
        }
        lifecycleOwner.runOnStart {
            skillInserter?.onStart()
        }
        lifecycleOwner.runOnStop {
            skillInserter?.onStop()
        }
        // Releases the skill delegate and drops the binding, so later calls through inputBinding
        // or skillInserter do nothing.
        lifecycleOwner.runOnDestroy {
            skillInserter?.release()
            skillInserter = null
            inputBinding = null
        }
        addOnViewReady {
            // Restore the cursor chosen in the long input dialog once the view is back
            if (pendingSelection) {
                pendingSelection = false
                val binding = inputBinding
                if (binding != null && this@registerChatInputBar.isFragmentActive) {
                    val editText = binding.inputEditText
                    editText.requestFocus()
                    // The keyboard appears 400 ms after focus is requested. The selection is
                    // clamped, so the initial -1 becomes 0.
                    editText.postDelayed({ this@registerChatInputBar.showKeyboard(editText) }, 400L)
                    Logger.log("zzz") { "showKeyboard2" }
                    editText.setSafeSelection(selectionIndex.coerceAtLeast(0))
                }
            }
        }
        // Runs in the view's lifecycle scope, which is cancelled when that lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            loadChatBindings(this@registerChatInputBar)
        }
        observeUiTextConfig()
    }

    // Waits for the next settings update, then stops listening and applies the welcome text. A view
    // destroyed before any update also removes the listener, so it keeps no old fragment.
    fun observeUiTextConfig() {
        val listener = object : JsonCallback {
            override fun onJsonReceived(json: JSONObject?) {
                // A null update is ignored and the listener stays registered. Removal is posted to
                // the main handler instead of being done inside the callback.
                if (json != null) {
                    mainHandler.post {
                        ServiceLocator.get(SettingApi::class.java).removeChangeListener(this)
                    }
                    // The welcome text comes from the third component of uiTextConfig, or null
                    // when there is no config.
                    fragment.viewModel.welcomeText.setValueSafely(ServiceLocator.get(SettingApi::class.java).getChatSetting().uiTextConfig?.component3())
                }
            }
        }
        ServiceLocator.get(SettingApi::class.java).addChangeListener(listener)
        LifecycleOwnerUtils.runOnDestroy(fragment.viewLifecycleOwner) {
            ServiceLocator.get(SettingApi::class.java).removeChangeListener(listener)
        }
    }

    override fun onLoginStart(loginFrom: LoginFrom, user: UserBean) {
    }

    /**
     * Clears the field, then opens the home page with the fragment's context.
     */
    override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
        inputBinding?.inputEditText?.setText("")
        ServiceLocator.get(HomeApi::class.java).launchHomePage(fragment.context)
    }

    override fun insertSkill(skillInfo: SkillInfo, submit: Boolean) {
        // Inserts at the cursor, or at 0 when there is no binding. With no skill delegate nothing
        // is inserted, but a submit still follows.
        skillInserter?.insertCommand(skillInfo, inputBinding?.inputEditText?.selectionStart.orDefaultInt(0))
        if (submit) {
            // The submit waits 100 ms after the insert.
            inputBinding?.inputEditText?.let { editText ->
                editText.postDelayed({ submitInput(editText) }, 100)
            }
        }
    }
}
