/*
 * Carries out the action picked on a share sheet. openShareSheet stores the activity, a close
 * callback and an optional ready image, and must run before the methods that read those lateinit
 * fields. shareItem asks a ShareEligibility service whether the item can be shared. If so,
 * buildShareStrategy builds image or link ShareParams for that service; otherwise dispatchAction
 * handles saving, share-image generation, reporting and link copying locally. Content not supplied
 * up front arrives later through the item's modelGenerator callbacks, and most paths log a
 * share_confirm_click event and close the sheet via exitFunc.
 */
package app.share.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.business.share.api.ShareChannel
import com.pelneren.yingshi.business.share.api.ShareParams
import com.pelneren.yingshi.business.share.api.ShareRequest
import com.pelneren.yingshi.business.share.impl.core.R
import app.coroutine.AppDispatchers
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import action.api.ActionHandler
import shareevent.ShareSaveImageEvent
import app.share.model.ImmutableShareEventParamsModel
import app.share.model.MutableShareEventParamsModel
import app.share.model.ShareItem
import app.share.SharePanelDialogFragment
import toast.ToastUtil
import app.event2.Event
import app.util.saveImage

class ShareActionHandlerDelegate : ShareDelegate {

    /**
     * Host activity, used for share preparation, clipboard access, the fragment manager and image
     * saving.
     */
    lateinit var activity: FragmentActivity

    /**
     * Closes the share sheet; called once an action has finished or failed.
     */
    lateinit var exitFunc: () -> Unit

    /**
     * Image content supplied when the sheet opened; when null, image content is requested from the
     * item's modelGenerator instead.
     */
    var shareResult: ShareRequest.ImageContent? = null

    override fun openShareSheet(
        activity: FragmentActivity,
        payload: ShareRequest.ImageContent?,
        exitFunc: () -> Unit
    ) {
        this.activity = activity
        this.exitFunc = exitFunc
        shareResult = payload
    }

    override fun shareItem(item: ShareItem, shareContentType: String, eventParams: ImmutableShareEventParamsModel?) {
        // Looked up on every call rather than kept in a field.
        val smShareApi = ServiceLocator.load(ShareEligibility::class.java)
        if (smShareApi.canShare(item)) {
            buildShareStrategy(item, shareContentType) { shareStrategy ->
                smShareApi.prepareShare(activity, shareStrategy)
                // For the MORE channel the sheet stays open after handing off; every other channel
                // closes it.
                if (shareStrategy.shareType != ShareChannel.MORE) {
                    exitFunc()
                }
            }
        } else {
            // Items the service refuses fall through to local handling.
            dispatchAction(item, eventParams)
        }
    }

    fun dispatchAction(item: ShareItem, eventParams: ImmutableShareEventParamsModel?) {
        when (item.shareType) {
            ShareChannel.SAVE_IMAGE -> {
                // A ready image is saved at once; otherwise the save waits for the generator's
                // result callback.
                if (shareResult != null) {
                    trackShareConfirmClick(
                        item.shareType,
                        ShareRequest.TYPE_IMAGE,
                        shareResult?.shareUrl,
                        item.immutableShareEventParamsModel,
                        item.modelGenerator.shareEventParams,
                        true
                    )
                    saveShareImage(shareResult)
                } else {
                    item.modelGenerator.setResultCallback { payload ->
                        if (payload == null) {
                            // A null result means no image was produced, so the flow ends through
                            // the shared error exit.
                            onShareParamsError()
                        } else {
                            // Only this deferred path posts ShareSaveImageEvent; the immediate
                            // path above does not.
                            EventBus.getDefault().post(ShareSaveImageEvent())
                            trackShareConfirmClick(
                                item.shareType,
                                ShareRequest.TYPE_IMAGE,
                                payload.shareUrl,
                                item.immutableShareEventParamsModel,
                                item.modelGenerator.shareEventParams,
                                true
                            )
                            saveShareImage(payload)
                        }
                    }
                }
            }

            ShareChannel.GENERATE_SHARE_IMAGE -> {
                // Without a secondary panel setting, this channel does nothing.
                if (item.secondaryPanelSetting != null) {
                    item.modelGenerator.setResultCallback { payload ->
                        trackShareConfirmClick(
                            item.shareType,
                            ShareRequest.TYPE_IMAGE,
                            payload?.shareUrl,
                            item.immutableShareEventParamsModel,
                            item.modelGenerator.shareEventParams,
                            true
                        )
                        // The generated image, possibly null, becomes the panel's preview; the
                        // second panel opens before the current sheet closes.
                        val setting = item.secondaryPanelSetting?.also { it.previewImage = payload }
                        SharePanelDialogFragment.show(setting!!, activity.supportFragmentManager, item.immutableShareEventParamsModel)
                        exitFunc()
                    }
                }
            }

            ShareChannel.REPORT -> {
                // Report is logged with an empty content type and no share id.
                trackShareConfirmClick(item.shareType, "", null, item.immutableShareEventParamsModel, item.modelGenerator.shareEventParams)
                // The second argument is 1 when a pending task exists and 2 otherwise; the task
                // itself, possibly null, is passed along.
                ServiceLocator.load(ActionHandler::class.java).open(
                    activity,
                    if (item.modelGenerator.pendingTask != null) 1 else 2,
                    item.modelGenerator.pendingTask
                )
                exitFunc()
            }

            ShareChannel.COPY_LINK -> {
                // Link data arrives through the dismiss callback rather than the result callback.
                item.modelGenerator.setDismissCallback { payload ->
                    if (payload == null) {
                        onShareParamsError()
                    } else {
                        trackShareConfirmClick(
                            item.shareType,
                            LinkShare.LINK_TYPE,
                            payload.link,
                            item.immutableShareEventParamsModel,
                            item.modelGenerator.shareEventParams
                        )
                        // A clipboard failure skips the success toast, but the sheet still closes
                        // below.
                        try {
                            val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            // copyUrlContent is preferred over the link, so the copied text can
                            // differ from the link that was tracked.
                            val data = ClipData.newPlainText("Label", payload.copyUrlContent ?: payload.link)
                            manager?.setPrimaryClip(data)
                            ToastUtil.showRes(R.string.toast_copy_success)
                        } catch (_: Exception) {
                        }
                        exitFunc()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Shared exit for missing share content: a warning toast appears only in non-release builds,
     * and the sheet always closes.
     */
    fun onShareParamsError() {
        if (!AppContext.current().isRelease()) {
            ToastUtil.showText("分享参数存在问题，请检查")
        }
        exitFunc()
    }

    /**
     * Builds ShareParams for the content type and passes them to callback, immediately when a
     * ready image exists and otherwise once the generator responds. Content types other than image
     * or link never invoke callback, so the caller's sheet stays open.
     */
    fun buildShareStrategy(item: ShareItem, contentType: String, callback: (ShareParams) -> Unit) {
        if (contentType == ShareRequest.TYPE_IMAGE) {
            if (shareResult != null) {
                trackShareConfirmClick(
                    item.shareType,
                    ShareRequest.TYPE_IMAGE,
                    shareResult?.shareUrl,
                    item.immutableShareEventParamsModel,
                    item.modelGenerator.shareEventParams,
                    true
                )
                callback(ShareRequest(item.shareType, shareResult!!, item.immutableShareEventParamsModel))
            } else {
                item.modelGenerator.setResultCallback { payload ->
                    trackShareConfirmClick(
                        item.shareType,
                        ShareRequest.TYPE_IMAGE,
                        payload?.shareUrl,
                        item.immutableShareEventParamsModel,
                        item.modelGenerator.shareEventParams,
                        true
                    )
                    // Tracking above runs before this check, so a failed generation is still
                    // logged, with a null share id.
                    if (payload == null) {
                        onShareParamsError()
                    } else {
                        callback(ShareRequest(item.shareType, payload, item.immutableShareEventParamsModel))
                    }
                }
            }
        } else if (contentType == LinkShare.LINK_TYPE) {
            // Unlike the image branch, link tracking happens only after a non-null payload
            // arrives.
            item.modelGenerator.setDismissCallback { payload ->
                if (payload == null) {
                    onShareParamsError()
                } else {
                    trackShareConfirmClick(
                        item.shareType,
                        LinkShare.LINK_TYPE,
                        payload.link,
                        item.immutableShareEventParamsModel,
                        item.modelGenerator.shareEventParams
                    )
                    callback(LinkShare(item.shareType, payload, item.immutableShareEventParamsModel))
                }
            }
        }
    }

    fun saveShareImage(payload: ShareRequest.ImageContent?) {
        // A null payload or image file gives a null path; the file is decoded on the calling
        // thread, before the coroutine starts.
        val path = payload?.imageFile?.path
        val bitmap = BitmapFactory.decodeFile(path)
        // A standalone scope, not bound to the activity's lifecycle; the result switches to the
        // main dispatcher for toasts and exitFunc.
        CoroutineScope(AppDispatchers.background()).launch {
            val uri = saveImage(activity, bitmap).await()
            withContext(AppDispatchers.main()) {
                // Only a successful save closes the sheet; after a failure toast the sheet stays
                // open.
                if (uri != null) {
                    ToastUtil.showRes(R.string.chat_share_image_is_saved)
                    exitFunc()
                } else {
                    ToastUtil.showRes(R.string.toast_img_gen_fail)
                }
            }
        }
    }

    /**
     * Sends share_confirm_click with the channel, the page name and the chat fields of the event
     * model.
     */
    fun trackShareConfirmClick(
        channel: ShareChannel,
        contentType: String,
        shareId: String?,
        pageParams: ImmutableShareEventParamsModel,
        eventModel: MutableShareEventParamsModel,
        isImageShare: Boolean = false
    ) {
        val event = Event("share_confirm_click")
            .putString("share_type", channel.shareType())
            .putString("page", pageParams.pageName)
            .putString("chat_id", eventModel.chatId)
            .putString("chat_type", eventModel.chatType)
        // expert_id is added only when present, so otherwise the key is absent rather than null.
        if (eventModel.expertId != null) {
            event.putString("expert_id", eventModel.expertId)
        }
        event.send()
    }
}
