package app.share.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import claymore.ClaymoreServiceLoader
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
import util.saveBitmap

/**
 * openShareSheet must run before any other method, or reading activity or exitFunc throws because
 * they are lateinit.
 */
class ShareActionHandlerDelegate : ShareDelegate {

    lateinit var activity: FragmentActivity

    lateinit var exitFunc: () -> Unit

    var shareResult: ShareRequest.Payload? = null

    override fun openShareSheet(
        activity: FragmentActivity,
        payload: ShareRequest.Payload?,
        exitFunc: () -> Unit
    ) {
        this.activity = activity
        this.exitFunc = exitFunc
        shareResult = payload
    }

    /**
     * Items the loaded share service can handle go through it; every other item falls back to
     * per-channel handling in dispatchAction.
     */
    override fun shareItem(item: ShareItem, shareContentType: String, eventParams: ImmutableShareEventParamsModel?) {
        val smShareApi = ClaymoreServiceLoader.load(ShareEligibility::class.java)
        if (smShareApi.canHandle(item)) {
            buildShareStrategy(item, shareContentType) { shareStrategy ->
                smShareApi.share(activity, shareStrategy)
                // The MORE channel keeps the sheet open after sharing; every other channel closes
                // it.
                if (shareStrategy.channel() != ShareChannel.MORE) {
                    exitFunc()
                }
            }
        } else {
            dispatchAction(item, eventParams)
        }
    }

    /**
     * Channels not matched below are ignored and the sheet stays open.
     */
    fun dispatchAction(item: ShareItem, eventParams: ImmutableShareEventParamsModel?) {
        when (item.channel()) {
            ShareChannel.SAVE_IMAGE -> {
                // A payload given to openShareSheet is reused; otherwise the image is requested
                // from the item's source.
                if (shareResult != null) {
                    trackShareConfirmClick(
                        item.channel(),
                        ShareRequest.contentType(),
                        shareResult?.shareId(),
                        item.eventParams(),
                        item.source().eventParamsModel(),
                        true
                    )
                    saveShareImage(shareResult)
                } else {
                    item.source().requestImageShare { payload ->
                        if (payload == null) {
                            onShareParamsError()
                        } else {
                            EventBus.getDefault().post(ShareSaveImageEvent())
                            trackShareConfirmClick(
                                item.channel(),
                                ShareRequest.contentType(),
                                shareResult?.shareId(),
                                item.eventParams(),
                                item.source().eventParamsModel(),
                                true
                            )
                            saveShareImage(payload)
                        }
                    }
                }
            }

            ShareChannel.GENERATE_SHARE_IMAGE -> {
                // Without a panel setting nothing happens and the sheet stays open.
                if (item.panelSetting() != null) {
                    item.source().requestImageShare { payload ->
                        trackShareConfirmClick(
                            item.channel(),
                            ShareRequest.contentType(),
                            payload?.shareId(),
                            item.eventParams(),
                            item.source().eventParamsModel(),
                            true
                        )
                        val setting = item.panelSetting()?.also { it.setPayload(payload) }
                        SharePanelDialogFragment.show(setting!!, activity.supportFragmentManager, item.eventParams())
                        exitFunc()
                    }
                }
            }

            ShareChannel.REPORT -> {
                trackShareConfirmClick(item.channel(), "", null, item.eventParams(), item.source().eventParamsModel())
                // The report kind is 1 when the source has a report target and 2 when it has none.
                ClaymoreServiceLoader.load(ActionHandler::class.java).report(
                    activity,
                    if (item.source().reportTarget() != null) 1 else 2,
                    item.source().reportTarget()
                )
                exitFunc()
            }

            ShareChannel.COPY_LINK -> {
                item.source().requestLinkShare { payload ->
                    if (payload == null) {
                        onShareParamsError()
                    } else {
                        trackShareConfirmClick(
                            item.channel(),
                            LinkShare.contentType(),
                            payload.shareId(),
                            item.eventParams(),
                            item.source().eventParamsModel()
                        )
                        // Clipboard errors are caught and ignored, so the sheet closes whether or
                        // not the copy worked.
                        try {
                            val manager = activity.getSystemService("clipboard") as? ClipboardManager
                            val data = ClipData.newPlainText("Label", payload.shareLink())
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

    fun onShareParamsError() {
        // The toast appears only in non-release builds; the sheet closes in every build.
        if (!AppContext.current().isRelease()) {
            ToastUtil.showText("分享参数存在问题，请检查")
        }
        exitFunc()
    }

    /**
     * The callback runs only once a payload is available. A content type that is neither the image
     * nor the link type does nothing.
     */
    fun buildShareStrategy(item: ShareItem, contentType: String, callback: (ShareParams) -> Unit) {
        if (contentType == ShareRequest.contentType()) {
            if (shareResult != null) {
                trackShareConfirmClick(
                    item.channel(),
                    ShareRequest.contentType(),
                    shareResult?.shareId(),
                    item.eventParams(),
                    item.source().eventParamsModel(),
                    true
                )
                callback(ShareRequest(item.channel(), shareResult!!, item.eventParams()))
            } else {
                // The click is tracked before the null check, so it is sent even when no payload
                // arrives.
                item.source().requestImageShare { payload ->
                    trackShareConfirmClick(
                        item.channel(),
                        ShareRequest.contentType(),
                        shareResult?.shareId(),
                        item.eventParams(),
                        item.source().eventParamsModel(),
                        true
                    )
                    if (payload == null) {
                        onShareParamsError()
                    } else {
                        callback(ShareRequest(item.channel(), payload, item.eventParams()))
                    }
                }
            }
        } else if (contentType == LinkShare.contentType()) {
            item.source().requestLinkShare { payload ->
                if (payload == null) {
                    onShareParamsError()
                } else {
                    trackShareConfirmClick(
                        item.channel(),
                        LinkShare.contentType(),
                        payload.shareId(),
                        item.eventParams(),
                        item.source().eventParamsModel()
                    )
                    callback(LinkShare(item.channel(), payload, item.eventParams()))
                }
            }
        }
    }

    /**
     * The file is decoded on the calling thread, and the bitmap is saved on the background
     * dispatcher. The toast and exit then run on main. The sheet closes only when saving returned
     * a URI, so a failed save leaves it open.
     */
    fun saveShareImage(payload: ShareRequest.Payload?) {
        val path = payload?.imageFile()?.path
        val bitmap = BitmapFactory.decodeFile(path)
        CoroutineScope(AppDispatchers.background()).launch {
            val uri = saveBitmap(activity, bitmap).await()
            withContext(AppDispatchers.main()) {
                if (uri != null) {
                    ToastUtil.showRes(R.string.chat_share_image_is_saved)
                    exitFunc()
                } else {
                    ToastUtil.showRes(R.string.toast_img_gen_fail)
                }
            }
        }
    }

    fun trackShareConfirmClick(
        channel: ShareChannel,
        contentType: String,
        shareId: String?,
        pageParams: ImmutableShareEventParamsModel,
        eventModel: MutableShareEventParamsModel,
        isImageShare: Boolean = false
    ) {
        val event = Event("share_confirm_click")
            .put("share_type", channel.shareType())
            .put("page", pageParams.page())
            .put("chat_id", eventModel.chatId())
            .put("chat_type", eventModel.chatType())
        // expert_id is sent only when the model holds one.
        if (eventModel.expertId() != null) {
            event.put("expert_id", eventModel.expertId())
        }
        event.send()
    }
}
