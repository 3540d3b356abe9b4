/*
 * Waits briefly for the setting service to report a change, then copies the current deep-think
 * setting into two LiveData objects. Registration launches a coroutine on the view model's scope.
 * The coroutine suspends until the first setting callback arrives or 5 seconds pass, then removes
 * the listener, whichever way the wait ended. The suspending helper shares the listener with the
 * caller through a holder, so the caller can unregister it after a timeout. The callback resumes
 * the coroutine only while it is still active.
 */
package app.chat.model2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.model2.ChatModelContracts.ChatInputSource
import app.chat2.ChatXViewModel
import app.json.JsonCallback
import app.util.mainHandler
import app.util.setValueSafely
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * 深度思考输入源委托。
 *
 * 注册时最多等待 5 秒的设置回调，之后用设置中的深度思考开关更新两个 LiveData。
 */
internal class DeepThinkDelegate : ChatInputSource {

    private val primaryDeepThink = MutableLiveData<Boolean>()
    private val secondaryDeepThink = MutableLiveData<Boolean>()

    override fun getPrimaryDeepThink() = primaryDeepThink

    override fun getSecondaryDeepThink() = secondaryDeepThink

    /**
     * 注册并尝试同步深度思考配置，带超时兜底。
     */
    override fun registerDeepThink(vm: ChatXViewModel) {
        // Main.immediate runs the body without a re-dispatch when registration already happens on
        // the main thread.
        vm.viewModelScope.launch(Dispatchers.Main.immediate) {
            val listenerHolder = Ref.ObjectRef<JsonCallback>()
            // 借用协程挂起等待 SettingApi 回调，结束后再把监听器从 Setting 侧取下来
            withTimeoutOrNull(5000L) { fetchDeepThinkSetting(listenerHolder) }
            // withTimeoutOrNull returns null instead of throwing on timeout, so this unregister
            // runs after both a callback and a timeout.
            mainHandler.post { unregisterDeepThinkListener(listenerHolder) }
            // 拿到真实值再写两个 LiveData
            val finalValue = ServiceLocator.get(SettingApi::class.java)
                .getChatSetting().deepThinkEnabled()
            // The callback's result is discarded and the flag is read fresh from the API, so a
            // timeout still writes the currently stored setting.
            primaryDeepThink.setValueSafely(finalValue)
            secondaryDeepThink.setValueSafely(finalValue)
        }
    }

    /**
     * 借助 SettingApi 单次订阅回调，把异步回调转成协程挂起结果。
     * - 既要监听后台拉取结果，也要能在超时后主动取消。
     */
    private suspend fun fetchDeepThinkSetting(listenerHolder: Ref.ObjectRef<JsonCallback>): Boolean =
        suspendCancellableCoroutine { continuation ->
            val settingApi = ServiceLocator.get(SettingApi::class.java)
            val listener = SettingCallback(continuation)
            // The listener is stored before it is added, so the caller can remove it even if the
            // coroutine is cancelled by the timeout.
            listenerHolder.element = listener
            settingApi.addChangeListener(listener)
        }

    /**
     * 解除 SettingApi 对本次监听的占用。
     */
    private fun unregisterDeepThinkListener(listenerHolder: Ref.ObjectRef<JsonCallback>) {
        listenerHolder.element?.let { ServiceLocator.get(SettingApi::class.java).removeChangeListener(it) }
    }

    /**
     * 轻量封装 SettingApi 回调，只在协程仍存活时恢复成功，避免重复 resume。
     */
    private class SettingCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) : JsonCallback {
        override fun onJsonReceived(jsonObject: JSONObject?) {
            // After a timeout cancels the coroutine, or after one resume, later callbacks are
            // ignored, because resuming a continuation twice throws IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
    }
}
