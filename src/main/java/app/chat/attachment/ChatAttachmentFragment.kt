/*
 * Shows the chat attachment chooser: a three-column grid of supported attachment modals, an
 * agent-team switch, a browser-control switch and entries for goal mode, plan mode, skills and
 * compact. Nearly every action reads or writes state on the parent ChatXFragment's view model,
 * then reports an analytics event. The browser-control switch is kept in step with a remote
 * config. It snapshots controlSeq, pageNumber and pageSize before each async call and drops
 * results that are out of date when they return. setSwitchChecked raises the view model's
 * suppressed flag so that changes made in code do not re-enter the toggle handler.
 */
package app.chat.attachment

import toast.ToastUtil
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics.AgentTypeKt.resolveAgentType
import app.attachment.AttachmentType
import app.attachment.ChatAttachmentTypeKt
import app.chat.bridge.ChatXFragment
import app.event2.Event
import app.feedback.SupportedModal
import app.paging.BaseFragment
import app.paging.BaseViewModel
import app.remote.api.RemoteService
import app.util.seq.ServiceLocator
import app.util.LiveDataExtKt.setValueSafely
import app.chat.attachment.ChatUtilsKt.insertSlashAtCursor
import app.chat.attachment.ChatUtilsKt.matchesFlag
import app.chat.attachment.ChatUtilsKt.reportAddToChatClick
import chat.databinding.ChatAttachmentChooserLayoutBinding
import chat.popup.SkillTriggerDelegate
import adapter.RecyclerAdapter
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.findParentFragment as findParent
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatAttachmentFragment : BaseFragment() {
    override val viewModel: ChatAttachmentViewModel by viewModels()

    /**
     * Raised once per browser-control change, and each launched job keeps its own value. For
     * example, two quick toggles give seq 1 and 2; when job 1 finishes, 1 != controlSeq (2), so it
     * returns without touching any state.
     */
    var controlSeq = 0

    /**
     * Serializes the set-then-get remote pairs, so one toggle's put and get both finish before the
     * next toggle's pair begins.
     */
    val mutex = Mutex()

    /**
     * Stable IDs are turned on, and the only registered item type sends clicks to onModalSelected.
     */
    val adapter by lazy {
        RecyclerAdapter().apply {
            setHasStableIds(true)
            register(SupportedModalItemBinder.SupportedModalItem::class.java, SupportedModalItemBinder(::onModalSelected))
        }
    }

    val layoutManager by lazy { GridLayoutManager(requireContext(), 3) }

    override val layoutResId: Int get() = R.layout.chat_attachment_chooser_layout

    /**
     * Null when the base binding is missing or is not this layout's binding type.
     */
    override val viewBinding: ChatAttachmentChooserLayoutBinding?
        get() = super.viewBinding as? ChatAttachmentChooserLayoutBinding

    /**
     * Copies parent state into this view model each time the fragment resumes. incomingAvailable
     * is true when the collection is empty or sending is enabled. incomingEnabled needs sending
     * enabled and a non-empty collection. The other flags all follow isCollectionEmpty.
     */
    override fun onResume() {
        super.onResume()

        findParent<ChatXFragment>()?.viewModel?.let { vm ->
            setValueSafely(viewModel.incomingAvailable, vm.isCollectionEmpty.value == true || vm.isSendEnabled)
            setValueSafely(viewModel.incomingEnabled, vm.isSendEnabled && vm.isCollectionEmpty.value != true)
            setValueSafely(viewModel.enabled, vm.isCollectionEmpty.value == true)
            setValueSafely(viewModel.visible, vm.isCollectionEmpty.value == true)
            setValueSafely(viewModel.loading, vm.isCollectionEmpty.value == true)
            setValueSafely(viewModel.hasPermission, vm.isCollectionEmpty.value == true)
            setValueSafely(viewModel.supported, vm.isCollectionEmpty.value == true)

            // Only disables the switch; nothing here turns it back on.
            if (vm.inputDisabledLiveData.value == true) {
                viewBinding?.cameraSwitch?.isEnabled = false
            }

            viewModel.status.value = vm.statusFlagLiveData.value

            // Only with an empty collection: first shows the parent's cached values, then
            // refreshes them from the remote config.
            if (vm.isCollectionEmpty.value == true) {
                viewModel.available.value = vm.recordingLiveData.value == true
                setSwitchChecked(vm.keyboardShownLiveData.value == true)
                // Snapshots taken before the fetch. If pageNumber has changed by the time it
                // returns (onBrowserControlChanged bumps it), the whole response is dropped. If
                // only pageSize changed, the config is not stored, but the flags are still
                // applied.
                val pageNumber = vm.pageNumber
                val pageSize = vm.pageSize

                lifecycleScope.launch {
                    // A null response ends the coroutine and leaves all state unchanged.
                    val resp = ServiceLocator.get(RemoteService::class.java).getRcConfig() ?: return@launch
                    if (pageNumber != vm.pageNumber) return@launch
                    if (pageSize == vm.pageSize) {
                        vm.configLiveData.value = resp
                    }
                    vm.recordingLiveData.value = resp.isBetaEnabled()
                    vm.keyboardShownLiveData.value = resp.isBetaFullyEnabled()
                    viewModel.available.value = resp.isBetaEnabled()
                    setSwitchChecked(resp.isBetaFullyEnabled())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parent flags drive this screen for the life of the view: recording sets available,
        // keyboardShown sets the switch's checked state.
        findParent<ChatXFragment>()?.viewModel?.let { vm ->
            vm.recordingLiveData.observe(viewLifecycleOwner) { onAvailableChanged(it) }
            vm.keyboardShownLiveData.observe(viewLifecycleOwner) { onEnabledChanged(it) }
        }
    }

    /**
     * Exposes the view model as itemState and this fragment as itemModel to data binding. The
     * lifecycle owner lets the LiveData fields update the views.
     */
    override fun createBinding(view: View): ViewBinding {
        val binding = ChatAttachmentChooserLayoutBinding.bind(view)
        binding.itemState = viewModel
        binding.itemModel = this
        binding.lifecycleOwner = viewLifecycleOwner

        binding.cameraSwitch.setOnCheckedChangeListener(::onAgentTeamToggled)
        binding.fileSwitch.setOnCheckedChangeListener(::onBrowserControlToggled)

        return binding
    }

    /**
     * Handle user clicking the agent team toggle switch.
     * Toggles ChatXViewModel.agentTeamEnabled via the parent ChatXFragment.
     */
    private fun onAgentTeamToggled(button: CompoundButton, checked: Boolean) {
        findParent<ChatXFragment>()?.viewModel?.agentTeamEnabled?.value = checked

        // The parent's eventParams are added after clk_type, so a same-named key in them replaces
        // the "1"/"0" value.
        Event(
            "agent_team_btn_click",
            mutableMapOf<String, Any>(
                "clk_type" to (if (checked) "1" else "0"),
            ).also { it.putAll(findParent<ChatXFragment>()?.eventParams ?: emptyMap()) }
        ).send()
    }

    /**
     * Logs the switch and model state, then ignores changes made in code, which happen while
     * setSwitchChecked has suppressed set.
     */
    private fun onBrowserControlToggled(button: CompoundButton, checked: Boolean) {
        val suppressed = viewModel.suppressed
        val modelChecked = viewModel.switchChecked.value
        val available = viewModel.available.value
        val clickable = button.isClickable
        val enabled = button.isEnabled

        Log.i("BrowserUseDiag", "button checked=$checked suppress=$suppressed modelChecked=$modelChecked available=$available clickable=$clickable enabled=$enabled")

        if (viewModel.suppressed) return

        onBrowserControlChanged(checked)
    }

    private fun onEnabledChanged(value: Boolean?) {
        // A null value counts as unchecked.
        setSwitchChecked(value == true)
    }

    private fun onAvailableChanged(value: Boolean?) {
        val before = viewModel.available.value
        Log.i("BrowserUseDiag", "available incoming=$value previous=$before")
        viewModel.available.value = value == true
    }

    /**
     * The state before the change is saved in current as a fallback. The remote put and get run
     * under the mutex, and the result is applied only if no newer toggle or page change came in
     * between.
     */
    fun onBrowserControlChanged(checked: Boolean) {
        reportAttachment("browser_control", mapOf("enabled" to checked))
        val current = viewModel.switchChecked.value == true
        val seq = ++controlSeq
        val vm = findParent<ChatXFragment>()?.viewModel
        if (vm != null) {
            // Bumping pageNumber also invalidates any getRcConfig fetch started in onResume,
            // because that fetch checks pageNumber before writing.
            vm.pageNumber = vm.pageNumber + 1
        }
        val page = vm?.pageNumber
        val size = vm?.pageSize

        lifecycleScope.launch {
            mutex.withLock {
                val remote = ServiceLocator.get(RemoteService::class.java)
                val resp = remote.setRcBrowserControl(checked)
                val get = remote.getRcConfig()
                Log.i("BrowserUseDiag", "mutation requested=$checked put=${resp != null} get=${get != null} available=${get?.isBetaEnabled()} enabled=${get?.isBetaFullyEnabled()}")

                // A stale result, from a newer toggle or a changed pageNumber, is dropped,
                // including its failure toast.
                if (seq != controlSeq || page != vm?.pageNumber) return@withLock

                if (get != null) {
                    // The config is stored only when pageSize still matches and the parent view
                    // model exists. The flags below are applied either way.
                    if (size == vm?.pageSize && vm != null) {
                        vm.configLiveData.value = get
                    }
                    vm?.recordingLiveData?.value = get.isBetaEnabled()
                    vm?.keyboardShownLiveData?.value = get.isBetaFullyEnabled()
                    viewModel.available.value = get.isBetaEnabled()
                }

                // matchesFlag judges the put and get responses against the requested value; when
                // it returns false, a failure toast is shown.
                val matched = matchesFlag(resp, get, checked)
                // The switch follows the server's fully-enabled value. If the get returned null,
                // it goes back to the value it had before the toggle.
                val next = get?.isBetaFullyEnabled() ?: current
                setSwitchChecked(next)

                if (!matched) {
                    ToastUtil.show(R.string.minimax_code_browser_control_update_failed)
                }
            }
        }
    }

    /**
     * The dialog is dismissed before the mode is set on the parent; plan mode below uses the same
     * steps.
     */
    fun onGoalModeClicked() {
        reportEntryClick("goal_mode_entry_click")
        reportAttachment("goal")
        findParent<ChatAttachmentDialog>()?.dismissDialogIfAdded()
        findParent<ChatXFragment>()?.setMode("goal")
    }

    fun onPlanModeClicked() {
        reportEntryClick("plan_mode_entry_click")
        reportAttachment("plan")
        findParent<ChatAttachmentDialog>()?.dismissDialogIfAdded()
        findParent<ChatXFragment>()?.setMode("plan")
    }

    /**
     * Reports with a null expert id, unlike the other entries, then inserts a slash at the cursor
     * of the parent's input field.
     */
    fun onSkillClicked() {
        findParent<ChatAttachmentDialog>()?.dismissDialogIfAdded()
        findParent<ChatXFragment>()?.let { parent ->
            reportAddToChatClick(
                parent.viewModel.getChatIdValue(),
                resolveAgentType(parent.viewModel),
                null,
                "skill", emptyMap()
            )
            parent.viewBinding?.inputEditText?.let { editText ->
                insertSlashAtCursor(editText)
            }
        }
    }

    fun onCompactClicked() {
        reportAttachment("compact")
        findParent<ChatAttachmentDialog>()?.dismissDialogIfAdded()
        findParent<ChatXFragment>()?.let { parent ->
            if (parent.viewModel.chatId != null || parent.viewModel.messageId != null) {
                parent.cancelRemoteComposerEdit()
            }
            parent.viewModel.chatId = null
            parent.viewModel.messageId = null
            parent.resetChat()
            // Skill commands are reset to an empty snapshot and also broadcast to the WebView.
            parent.setSkillCommands(SkillTriggerDelegate.emptySnapshot(), broadcastToWebView = true)
        }
    }

    /**
     * The isChecked write can fire the change listener at once. With suppressed true,
     * onBrowserControlToggled returns early, so no remote mutation starts.
     */
    fun setSwitchChecked(checked: Boolean) {
        viewModel.suppressed = true
        viewModel.switchChecked.value = checked
        viewBinding?.fileSwitch?.isChecked = checked
        viewModel.suppressed = false
    }

    /**
     * Nothing is reported when there is no parent ChatXFragment. Extras default to an empty map.
     */
    private fun reportAttachment(attachmentType: String, extraParams: Map<String, Any> = emptyMap()) {
        findParent<ChatXFragment>()?.let { parent ->
            reportAddToChatClick(
                parent.viewModel.getChatIdValue(),
                resolveAgentType(parent.viewModel),
                parent.viewModel.currentExpert.value?.id,
                attachmentType,
                extraParams
            )
        }
    }

    private fun reportEntryClick(eventName: String) {
        val parent = findParent<ChatXFragment>() ?: return
        Event(eventName, parent.eventParams).send()
    }

    /**
     * Ten or more existing attachments show a toast, return early and leave the dialog open; a
     * null list counts as zero. Otherwise the dialog is dismissed, an event string is chosen from
     * the item's type (any unlisted type gives ""), and the parent's loader for that type, if one
     * exists, loads the modal.
     */
    private fun onModalSelected(modal: SupportedModal) {
        findParent<ChatXFragment>()?.let { parent ->
            if ((parent.viewModel.attachments.value?.size ?: 0) >= 10) {
                ToastUtil.show(R.string.toast_max_upload_10_files)
                return
            }

            findParent<ChatAttachmentDialog>()?.dismissDialogIfAdded()

            val attachmentType = when (ChatAttachmentTypeKt.typeOfItem(modal)) {
                AttachmentType.FILE -> "file"
                AttachmentType.CAPTURE_IMAGE -> "camera_pic"
                AttachmentType.PHOTO -> "upload_pic"
                else -> ""
            }
            reportAddToChatClick(
                parent.viewModel.getChatIdValue(),
                resolveAgentType(parent.viewModel),
                parent.viewModel.currentExpert.value?.id,
                attachmentType, emptyMap()
            )

            parent.loaders[ChatAttachmentTypeKt.typeOfItem(modal)]?.load(modal)
        }
    }

    /**
     * Holds the UI state bound through itemState. suppressed is a plain field, not LiveData,
     * because only setSwitchChecked and the toggle handler read it.
     */
    class ChatAttachmentViewModel : BaseViewModel() {
        val incomingAvailable = MutableLiveData<Boolean>()
        val incomingEnabled = MutableLiveData<Boolean>()
        val enabled = MutableLiveData(false)
        val visible = MutableLiveData(false)
        val loading = MutableLiveData(false)
        val hasPermission = MutableLiveData(false)
        val supported = MutableLiveData(false)

        val available = MutableLiveData(false)
        val switchChecked = MutableLiveData(false)
        val status = MutableLiveData<Boolean?>(false)

        /**
         * The grid items are derived in two steps: the configured rules go through
         * insertCaptureImage, then each rule is wrapped as a SupportedModalItem for the adapter.
         */
        val modals: LiveData<List<SupportedModal>> = MutableLiveData(ChatApi.CONSTANTS.attachmentRules)
        val modalList = modals.map(::toSupportedModals)
        val modalItems = modalList.map(::mapToItems)
        var suppressed = false

        companion object {
            fun toSupportedModals(modals: List<SupportedModal>): List<SupportedModal> {
                return ChatAttachmentTypeKt.insertCaptureImage(modals)
            }

            fun mapToItems(clientSupportedModalsValue: List<SupportedModal>) =
                clientSupportedModalsValue.map { item -> SupportedModalItemBinder.SupportedModalItem(item) }
        }
    }
}
