/*
 * Manages the attachment area of a chat input. It registers photo, camera and file pickers, turns
 * picked items into a list on a shared chooser state, uploads each item, and keeps the preview
 * panel's height in step with the keyboard and the input mode. onAttachmentPicked must run first,
 * because it stores the fragment, state, edit text and binding that the other methods read, some
 * through lateinit fields. Picker results go through setAttachments and a login gate to
 * applyAttachments, which prepares files off the main thread, caps the list at ten and starts
 * uploads. Each upload writes its state, progress and server file ID back onto its item. Panel
 * height lives in the state's count value: animatePanelHeight writes it, and an observer applies
 * it as the drawer's top margin.
 */
package app.chat.container

import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import attachment.CaptureImageBehavior
import attachment.SelectFileBehavior
import attachment.SelectPhotoBehavior
import callback.Loader as AttachmentBehavior
import attachment.ChatAttachmentBehaviorExtKt
import app.chat.AttachmentChooserContract
import app.chat.ResumableUploadTarget
import app.chat.UploadStatus
import app.chat.AttachmentExtensionsKt
import app.chat.attachment.ChatAttachmentDialog as AttachmentDialog
import app.chat.attachment.ChatAttachmentFileItemBinder
import app.chat.bridge.ChatXFragment
import app.chat.model.MessageSendRequest
import app.chat2.ChatXViewModel
import app.coroutine.AppDispatchers
import app.keyboard.KeyboardAwareContext
import app.keyboard.LoginAwareContext
import app.keyboard.SendBar
import log.LogOptions
import log.Logger
import app.multimodal.SupportMultimodal
import app.page.PageContract
import app.response.isSuccess
import app.response.ResultUtils
import app.util.seq.ServiceLocator
import toast.ToastUtil
import chat.repository.ChatRepository
import app.util.DisplayUtil.dpIntToPx
import app.util.orDefault
import app.util.setSafeIfChanged
import app.util.updateSelf
import chat.databinding.AttachmentPreviewBinding
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode as InputType
import chat.message.MultimodalMessage
import adapter.RecyclerAdapter
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.chat.impl.R
import app.attachment.Attachment
import app.attachment.AttachmentType
import app.attachment.CaptureImageAttachment
import app.attachment.UriAttachment as FileAttachment
import app.attachment.ImageAttachment
import app.attachment.ImageAttachment as PhotoAttachment
import com.pelneren.yingshi.common.util.hideKeyboard
import com.pelneren.yingshi.common.util.hideSystemBars
import com.pelneren.yingshi.common.util.isNetworkConnected
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.scrollToBottom
import com.pelneren.yingshi.common.util.setTopMargin
import app.event2.Event
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call to onAttachmentPicked overwrites every stored reference, so one instance serves one
 * fragment view at a time.
 */
class ChatAttachmentChooserDelegate : PageContract.ActivityHost {

    // region Child

    /**
     * 根容器
     */
    lateinit var fragment: Fragment

    private var editText: EditText? = null

    private var addAttachmentView: View? = null

    /**
     * Model
     */
    private lateinit var model: AttachmentChooserContract.AttachmentChooserState

    /**
     * Null when the page has no preview layout; every use goes through a safe call, so the preview
     * steps are then skipped.
     */
    private var binding: AttachmentPreviewBinding? = null

    /**
     * Target panel height while selection mode is on: 106 dp, converted to pixels once when the
     * delegate is built.
     */
    private val panelHeight = dpIntToPx(106)

    /**
     * Keyed by attachment type, so a second call to addDefaultAttachmentPickers replaces the three
     * behaviors rather than adding more.
     */
    private val presenters: MutableMap<AttachmentType, AttachmentBehavior<out Attachment>> = mutableMapOf()

    /**
     * Built on first access. Stable IDs keep rows matched across list updates, and each row's
     * remove and retry taps call back into this delegate.
     */
    private val adapter: RecyclerAdapter by lazy {
        RecyclerAdapter().apply {
            setHasStableIds(true)
            register(
                ChatAttachmentFileItemBinder.FileItem::class,
                ChatAttachmentFileItemBinder(
                    ::onAttachmentRemoveClick, ::onAttachmentRetryClick
                )
            )
        }
    }

    // endregion

    override fun setAttachments(list: List<Attachment>?, addNew: Boolean) {
        // With addNew set, a null or empty list is ignored, so a picker that returns nothing
        // leaves the list as it is. Without addNew, the list is cleared.
        if (!list.isNullOrEmpty()) {
            // Read now, before the login gate; multimodal support is read later inside
            // applyAttachments, after login.
            val attachmentEnabled = ServiceLocator.get(SupportMultimodal::class.java).isAttachmentEnabled
            (fragment as? LoginAwareContext)?.doAfterLogin("chat_page", null) {
                applyAttachments(attachmentEnabled, list, addNew)
            }
        } else if (!addNew) {
            model.attachments.updateSelf { clear() }
        }
    }

    override fun onAttachmentPicked(
        callbacks: AttachmentChooserContract.AttachmentChooserCallbacks, model: AttachmentChooserContract.AttachmentChooserState, fragment: Fragment, editText: EditText,
        addAttachmentView: View, binding: AttachmentPreviewBinding?
    ) {
        // Must run before any other method: model and fragment are lateinit, and reading them
        // earlier throws.
        this@ChatAttachmentChooserDelegate.model = model
        this@ChatAttachmentChooserDelegate.fragment = fragment
        this@ChatAttachmentChooserDelegate.editText = editText
        this@ChatAttachmentChooserDelegate.binding = binding
        this@ChatAttachmentChooserDelegate.addAttachmentView = addAttachmentView
        addDefaultAttachmentPickers()
        // With no item animator, rows change without animation when upload state or progress
        // updates rebind them.
        binding?.previewRv?.itemAnimator = null

        // When the keyboard shows, selection is allowed and the height is recomputed. When it
        // hides, the panel collapses unless selection mode is on.
        if (fragment is KeyboardAwareContext) {
            fragment.onKeyboardVisible { onKeyboardShown(model) }
            fragment.onKeyboardHidden { onKeyboardHidden(model) }
        }

        (fragment as? ChatXFragment)?.viewModel?.inputModeLiveData
            ?.observe(fragment.viewLifecycleOwner) { onInputStateChanged(model, it) }

        // Every change to count, including each animator step, becomes the drawer's top margin.
        model.count.observe(fragment.viewLifecycleOwner) { onPanelHeightChanged(fragment, it) }
        // Sets the first height right away instead of waiting for a keyboard or input-mode event.
        refreshPanelHeight()
        binding?.setPreviewModel(model)
        binding?.setListener(callbacks)
        binding?.setLifecycleOwner(fragment.viewLifecycleOwner)
        binding?.invalidateAll()
    }

    override fun getAttachmentMap(): MutableMap<AttachmentType, AttachmentBehavior<out Attachment>> = presenters

    override fun getPicker(): RecyclerAdapter = adapter

    override fun onChatAddAttachmentClick() {
        (fragment as? ChatXFragment)?.let { chatFragment ->
            chatFragment.lifecycleScope.launch {
                // The 300 ms pause gives the keyboard time to close before the dialog opens. The
                // fragment is checked again afterwards because it may have stopped during the
                // delay.
                if (chatFragment.isKeyboardShowing()) {
                    editText?.hideKeyboard()
                    delay(300L)
                }
                if (chatFragment.isFragmentActive()) {
                    AttachmentDialog.show(chatFragment.childFragmentManager)
                }
            }
        } ?: run {
            // Other fragments get no delay: the keyboard is asked to hide and the dialog opens at
            // once.
            editText?.hideKeyboard()
            if (fragment.isFragmentActive()) {
                AttachmentDialog.show(fragment.childFragmentManager)
            }
        }
    }

    override fun onCancel() {
        // Leaving the chooser keeps what is listed; only a send (onConfirm) empties it.
    }

    override fun onConfirm() {
        // Clears every listed item, whether it is uploaded, failed or still uploading.
        model.attachments.updateSelf { clear() }
    }

    // region Animation

    private var heightAnimator: ValueAnimator? = null

    /**
     * Holds the running upload per listed item, so applyAttachments does not start a second upload
     * for an item that is still uploading. Finished jobs remove themselves.
     */
    private val uploadJobs = mutableMapOf<ResumableUploadTarget, Job>()

    /**
     * 刷新当前面板高度
     */
    fun refreshPanelHeight() {
        // 键盘弹出的高度
        val keyboardHeight = SendBar.getDefaultPanelHeight()
        // Selection mode wins over selectable. E.g. with a default height of 800 px, selectMode
        // true sets the panel to 106 dp, and only otherwise does selectable set it to 800 px. With
        // a negative default, or neither flag true, nothing changes.
        if (keyboardHeight >= 0) {
            if (model.selectMode.value == true) {
                animatePanelHeight(model.count.value.orDefault(), panelHeight)
            } else if (model.selectable.value == true) {
                animatePanelHeight(model.count.value.orDefault(), keyboardHeight)
            }
        }
    }

    /**
     * 执行高度变化动画
     */
    fun animatePanelHeight(from: Int, to: Int, callback: (() -> Unit)? = null) {
        // When from equals to, the method returns before creating an animator, so the callback is
        // not invoked.
        if (from == to) return
        // Any running animator is cancelled first, so two animators never write count at once.
        heightAnimator?.cancel()
        heightAnimator = null
        val animator = ValueAnimator.ofInt(from, to).apply {
            // A duration of zero makes the change effectively immediate, so the interpolator has
            // no visible effect.
            duration = 0
            interpolator = DecelerateInterpolator()
            // 动画结果
            addUpdateListener(::onHeightAnimationUpdate)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
                // Clears the field so a later call finds no animator to cancel.
                override fun onAnimationEnd(animator: Animator) {
                    callback?.invoke()
                    heightAnimator = null
                }

                override fun onAnimationCancel(animator: Animator) = Unit
            })
        }

        animator.start()
        heightAnimator = animator
    }

    private fun onHeightAnimationUpdate(it: ValueAnimator) {
        // ofInt produces Int values, so the cast holds. Writing count triggers the observer that
        // moves the drawer.
        model.count.value = it.animatedValue as Int
    }

    // endregion

    // region UI

    private fun onPanelHeightChanged(fragment: Fragment, height: Int?) {
        // height is the count value. The margin is set only when the fragment is a ChatXFragment
        // with a drawer frame in its binding.
        Logger.debug(CONTRACT_TAG) { "panelHeight:$height" }
        (fragment as? ChatXFragment)?.viewBinding?.drawerFrame?.setTopMargin(height!!)
    }

    // endregion

    // region Keyboard

    private fun onKeyboardHidden(model: AttachmentChooserContract.AttachmentChooserState) {
        // Clearing selectable stops refreshPanelHeight from growing the panel to the keyboard
        // height.
        model.selectable.value = false
        // Only an explicit false collapses the panel; a null selectMode leaves it unchanged.
        if (model.selectMode.value == false) animatePanelHeight(model.count.value.orDefault(0), 0)
    }

    // endregion

    // region State

    private fun onKeyboardShown(model: AttachmentChooserContract.AttachmentChooserState) {
        // selectable is set before refreshing, so refreshPanelHeight can pick the keyboard height
        // when selection mode is off.
        model.selectable.value = true
        refreshPanelHeight()
    }

    private fun onInputStateChanged(model: AttachmentChooserContract.AttachmentChooserState, inputType: InputType?) {
        // Normal and voice-message modes restore the height. Any other mode, or null, collapses
        // the panel to 0.
        if (inputType == InputType.NORMAL || inputType == InputType.VOICE_MESSAGE) {
            refreshPanelHeight()
        } else {
            animatePanelHeight(model.count.value.orDefault(0), 0)
        }
    }

    // endregion

    // region Util

    fun addDefaultAttachmentPickers() {
        // Every picker result enters setAttachments with addNew true, so picks are appended.
        // Cancelling a picker does nothing.
        getAttachmentMap().let { presenters ->
            presenters[AttachmentType.PHOTO] = SelectPhotoBehavior(
                fragment = fragment,
                callback = object : AttachmentBehavior.Callback<List<PhotoAttachment>> {
                    override fun onResult(attachment: List<PhotoAttachment>) {
                        setAttachments(attachment, true)
                    }

                    override fun onCancel() {
                    }
                }
            )
            presenters[AttachmentType.CAPTURE_IMAGE] = CaptureImageBehavior(
                fragment, object : AttachmentBehavior.Callback<CaptureImageAttachment> {
                    override fun onResult(attachment: CaptureImageAttachment) {
                        // A single capture is wrapped in a one-item list so it takes the same path
                        // as the other pickers.
                        setAttachments(listOf(attachment), true)
                    }

                    override fun onCancel() {
                    }
                }, null
            )
            presenters.put(
                AttachmentType.FILE, SelectFileBehavior(
                    fragment, false, object : AttachmentBehavior.Callback<List<FileAttachment>> {
                        override fun onResult(attachment: List<FileAttachment>) {
                            setAttachments(attachment, true)
                        }

                        override fun onCancel() {
                        }
                    }, null, null, 24, null
                )
            )
        }
    }

    private fun applyAttachments(attachmentEnabled: Boolean, attachments: List<Attachment>, addNew: Boolean) {
        // Runs on the fragment's lifecycle scope, and stops at once if the fragment is not active
        // when the coroutine starts.
        fragment.lifecycleScope.launch {
            if (!fragment.isFragmentActive()) return@launch
            // When neither attachments nor multimodal input is enabled, the items are not listed.
            // Instead, the current text and the raw attachments are posted to EventBus as a send
            // request.
            if (!attachmentEnabled && !ServiceLocator.get(SupportMultimodal::class.java).isMultimodalEnabled) {
                fragment.hideSystemBars()
                EventBus.getDefault().post(
                    MessageSendRequest.SendMessageArgs(
                        MultimodalMessage(
                            editText?.text?.toString().orEmpty(),
                            attachments, null, "", null
                        ), false, null
                    )
                )
                return@launch
            }
            // Rules are matched by formType to find the allowed file types for photos and for
            // files; a missing rule passes null.
            val supportedFileTypes = ChatApi.CONSTANTS.attachmentRules
            // Only items without file info are prepared, and this runs off the main thread; items
            // that already have it pass through. An image is dropped when the fragment has no
            // context. Any type other than image or file becomes Unit, which the Attachment check
            // below filters out.
            var filledFileInfoAttachments = withContext(AppDispatchers.IO) {
                attachments.toList().mapNotNull { a ->
                    if (a.file == null) {
                        when (a) {
                            is ImageAttachment -> fragment.context?.let { ChatAttachmentBehaviorExtKt.prepareImageAttachment(it,
                                a.uri,
                                supportedFileTypes.find { it.formType == AttachmentType.PHOTO.value }?.fileType
                            ) }

                            is FileAttachment -> ChatAttachmentBehaviorExtKt.buildFileAttachment(a.fileUri,
                                supportedFileTypes.find { it.formType == AttachmentType.FILE.value }?.fileType
                            )

                            else -> Unit
                        }
                    } else a
                }
            }
            // At most ten items may be listed. E.g. with 7 listed and 5 new, the toast shows and
            // only 3 are added. With exactly 10 listed, take(0) leaves nothing and the coroutine
            // stops.
            if (addNew) {
                val length = model.attachments.value?.size ?: 0
                if (length > 10) {
                    ToastUtil.show(R.string.toast_max_upload_10_files); return@launch
                } else if (filledFileInfoAttachments.size + length > 10) {
                    ToastUtil.show(R.string.toast_max_upload_10_files)
                    filledFileInfoAttachments = filledFileInfoAttachments.take(10 - length)
                    if (filledFileInfoAttachments.isEmpty()) return@launch
                }
                val lst_entities = mutableListOf<ResumableUploadTarget>()
                filledFileInfoAttachments.mapNotNull { if (it is Attachment) AttachmentExtensionsKt.asChooserItem(it) else null }
                    .let { lst_entities.addAll(it) }
                model.attachments.updateSelf { addAll(lst_entities) }
            } else {
                // Without addNew, the list is replaced by the new items.
                model.attachments.updateSelf {
                    clear()
                    filledFileInfoAttachments.mapNotNull { if (it is Attachment) AttachmentExtensionsKt.asChooserItem(it) else null }
                        .let { addAll(it) }
                }
            }
            // Every listed item whose fileId is still empty and that has no upload running is sent
            // to upload, including items added earlier. Items that already have a fileId are only
            // marked as uploaded.
            model.attachments.value.orEmpty().forEach {
                // The title is where uploadAttachment stores the server file ID after a successful
                // upload.
                if (it.attachment.getTitle()
                        .isEmpty()
                ) {
                    // isActive != true also covers a missing entry, so an item uploads when it has
                    // no job or when its job has finished.
                    if (uploadJobs[it]?.isActive != true) {
                        val job = uploadAttachment(it)
                        uploadJobs[it] = job
                        // Removing by value drops this job from the map once it completes, whether
                        // it succeeded or failed.
                        job.invokeOnCompletion { uploadJobs.values.remove(job) }
                    }
                } else it.uploadState.value =
                    UploadStatus.State.UPLOAD_SUCCESS
            }
            // Shows the newest items after they are added.
            binding?.previewRv?.scrollToBottom()
        }
    }

    /**
     * Each call launches a new coroutine on the fragment's lifecycle scope and returns its Job.
     * isRetry only changes the is_retry value in the event: 1 for a retry, 2 otherwise.
     */
    fun uploadAttachment(item: ResumableUploadTarget, isRetry: Boolean = false): Job =
        fragment.lifecycleScope.launch {
            // Progress is reset to 0 so a retry starts from an empty bar.
            item.uploadState.setSafeIfChanged(UploadStatus.State.UPLOADING)
            item.progress.value = 0
            val startTime = SystemClock.elapsedRealtime()
            // The repository call runs on the IO dispatcher, and its progress callback feeds
            // sendProgress.
            val resp = withContext(AppDispatchers.IO) {
                ChatRepository.preloadFile(item.attachment) { sendProgress(item, it) }
            }
            // In the file_upload event, status 1 means success and 2 means failure. duration and
            // response_time both carry the same elapsed time.
            val status = if (resp.isSuccess()) 1 else 2
            Event("file_upload").putString("file_type", item.attachment.file?.fileType)
                .putString("page", (fragment as? ChatXFragment)?.pageName)
                .putLong("file_size", item.attachment.file?.fileSize)
                .putLong("duration", SystemClock.elapsedRealtime() - startTime)
                .putLong("response_time", SystemClock.elapsedRealtime() - startTime)
                .putBoolean("networkstatus", isNetworkConnected())
                .putInt("status", status)
                .putInt("statusCode", resp?.statusInfo?.statusCode)
                .putString("chat_id", (model as? ChatXViewModel)?.getChatIdValue())
                .putLong("is_retry", if (isRetry) 1L else 2L)
                .putString("reason", resp?.statusInfo?.messageText).send()
            // On failure the title is never set, so a later applyAttachments pass will upload this
            // item again. updateSelf runs here with an empty block, changing no items.
            if (!resp.isSuccess()) {
                Event("rd_file_upload_failed")
                    .putString("server_response", resp.toString())
                    .putBoolean("networkstatus", isNetworkConnected())
                    .putString("file_info", item.attachment.file.toString()).send()
                Event("upload_file_refuse").putString("file_type", item.attachment.file?.fileType)
                    .putLong("file_size", item.attachment.file?.fileSize)
                    .putString("reason", resp?.statusInfo?.messageText).send()
                Logger.warn(CONTRACT_TAG, LogOptions(upload = true)) {
                    "upload file failed, network available: ${isNetworkConnected()}, reason: ${resp?.statusInfo?.messageText}"
                }
                ResultUtils.showErrorToast(resp)
                item.uploadState.value = UploadStatus.State.UPLOAD_FAILED
                model.attachments.updateSelf { }
                return@launch
            } else {
                // After a 100 ms pause, the item is marked uploaded, its title takes the server
                // file ID, and its image uri or file uri is replaced with the returned ossPath. A
                // success response must carry data, or the !! calls throw.
                delay(100L)
                item.uploadState.value = UploadStatus.State.UPLOAD_SUCCESS
                item.attachment.setTitle(resp!!.data!!.fileID)
                if (item.attachment is ImageAttachment) {
                    (item.attachment as ImageAttachment).uri = Uri.parse(resp.data!!.ossPath)
                } else if (item.attachment is FileAttachment) {
                    (item.attachment as FileAttachment).fileUri = Uri.parse(resp.data!!.ossPath)
                }
                model.attachments.updateSelf { }
                Logger.info(CONTRACT_TAG) { "update file success" }
            }
        }

    private fun sendProgress(item: ResumableUploadTarget, progress: Int) {
        // Receives progress from the callback passed to preloadFile under the IO dispatcher.
        item.progress.setSafeIfChanged(progress)
    }

    private fun onAttachmentRemoveClick(item: ChatAttachmentFileItemBinder.FileItem) {
        Event("file_upload_cancel_click").putString("file_type", item.attachment.file?.fileType)
            .putLong("file_size", item.attachment.file?.fileSize).send()
        // Once removed, the item is no longer in the list, so later applyAttachments passes never
        // upload it.
        model.attachments.updateSelf { remove(item) }
    }

    private fun onAttachmentRetryClick(item: ChatAttachmentFileItemBinder.FileItem) {
        Event("upload_file_retry_click").putString("file_type", item.attachment.file?.fileType)
            .putLong("file_size", item.attachment.file?.fileSize).send()
        // Uploads again with isRetry set, so the event records is_retry as 1.
        uploadAttachment(item, true)
    }

    // endregion

    companion object {
        /**
         * Tag for this delegate's debug, warn and info log lines.
         */
        const val CONTRACT_TAG = "AttachmentChooserContract"
    }
}
