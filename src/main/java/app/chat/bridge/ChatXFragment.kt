package app.chat.bridge

import androidx.lifecycle.lifecycleScope
import app.bridge.params2.DeleteMsgsResult
import app.bridge.params2.GetVisibleMsgIdsResult
import app.chat.model.ChatIdentifier
import app.event2.Event
import bridge.BridgeCallback
import chat.repository.ChatRepository
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun ChatXFragment.onRefreshWalletEvent() {
    // The fetch runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
    // destroyed.
    lifecycleScope.launch {
        ChatRepository.fetchChatState()
    }
}

class ChatXFragment {
    private class ChatRefreshCallback(private val fragment: ChatXFragment) : BridgeCallback<DeleteMsgsResult> {
        override fun getResultClass(): KClass<DeleteMsgsResult> {
            return DeleteMsgsResult::class
        }

        override var cancelRunnable: Runnable? = null

        override fun onResult(result: DeleteMsgsResult?) {
            if (result?.statusCode == 0) {
                val params = result.data
                // A missing data block falls back to -1, so only an explicit count of zero posts
                // the chat identifier; a null result or a nonzero status posts nothing.
                if ((params?.count ?: -1) == 0) {
                    EventBus.getDefault().post(ChatIdentifier(fragment.viewModel.chatId))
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

        override var cancelRunnable: Runnable? = null
    }

    private class NoopObjectCallbackB : BridgeCallback<Any> {
        override fun onResult(result: Any?) {
        }

        override fun getResultClass(): KClass<Any> {
            return Any::class
        }

        override var cancelRunnable: Runnable? = null
    }

    private class NoopObjectCallbackC : BridgeCallback<Any> {
        override fun onResult(result: Any?) {
        }

        override fun getResultClass(): KClass<Any> {
            return Any::class
        }

        override var cancelRunnable: Runnable? = null
    }

    private class ScreenshotShareCallback(private val path: String, private val fragment: ChatXFragment) : BridgeCallback<GetVisibleMsgIdsResult> {
        override fun getResultClass(): KClass<GetVisibleMsgIdsResult> {
            return GetVisibleMsgIdsResult::class
        }

        override var cancelRunnable: Runnable? = null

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
}
