/*
 * Exposes the live data behind the chat suggestion page: banner content, banner visibility, bar
 * visibility and the suggestion list. Banner visibility is recomputed whenever the session list,
 * the banner config or the settings loading flag changes. setPageDelegate has to be called first.
 * It stores the view model and starts a coroutine that waits up to five seconds for a settings
 * change callback. It then removes that listener on the main thread and writes the chosen banner
 * from the chat setting into the view model's bannerInfo.
 */
package app.chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bean.UiTextBanner
import app.chat2.ChatXViewModel
import app.json.JsonCallback
import log.Logger
import app.util.isNotEmpty
import app.util.mainHandler
import app.util.mergeCond3
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi
import home.api.HomeApi
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class ChatSugContractModelDelegate : ChatSugPageContract.ChatSugPageModel {
    lateinit var viewModel: ChatXViewModel


    private val teanMode = MutableLiveData<Boolean>(true)
    private val botList = MutableLiveData<List<BetaConfig.BotItem>>(emptyList())

    private val configData = MutableLiveData<UiTextBanner?>()

    private val bannerVisible = MediatorLiveData<Boolean>().mergeCond3((ServiceLocator.resolve(HomeApi::class.java) ).sessionList, configData, (ServiceLocator.resolve(SettingApi::class.java) ).loadingLiveData) { botList, config, welvoMex ->
        Logger.log("zzz") {"showBanner botList.size: ${botList?.size}, config: $config, welvoMex: $welvoMex"}
        val bannerShowOnEntry = listOf("maxclaw", "maxhermes")
        // For the types maxclaw and maxhermes, matched case-insensitively, the banner stays hidden
        // while welvoMex is true. In every other case it shows whenever the title is non-empty.
        // For example, type "MaxClaw" with welvoMex true gives false.
        if (bannerShowOnEntry.contains(config?.type?.lowercase())) {
            if (welvoMex == true) {
                false
            } else {
                config?.title.isNotEmpty()
            }
        } else {
            config?.title.isNotEmpty()
        }
    }

    override val showLoading: MediatorLiveData<Boolean>
        get() = bannerVisible

    override val bannerInfo: MutableLiveData<UiTextBanner?>
        get() = configData

    override val barVisible: MutableLiveData<Boolean>
        get() = teanMode
    override val sugList: MutableLiveData<List<BetaConfig.BotItem>>
        get() = botList



    override fun ChatXViewModel.setPageDelegate() {
        this@ChatSugContractModelDelegate.viewModel = this
        viewModelScope.launch {
            registerSug(this@setPageDelegate)
        }
    }

    private suspend fun registerSug(viewModel: ChatXViewModel) {
        // 最多等待5秒的设置变更回调
        var listener : JsonCallback? = null
        // On timeout this returns null rather than throwing, so the steps below run whether or not
        // a callback arrived.
        withTimeoutOrNull(5000) {
            // Only SugListener resumes this continuation, on the first settings change callback.
            suspendCancellableCoroutine<Boolean> {cont ->
                SugListener(cont).apply {
                    listener = this
                    ServiceLocator.resolve(SettingApi::class.java).addChangeListener(this)
                }
            }
        }

        // The listener is assigned before the coroutine suspends, so it is removed whether or
        // not the callback came.
        mainHandler.post {
            listener?.let {
                ServiceLocator.resolve(SettingApi::class.java).removeChangeListener(it)
            }
        }

        // Nothing is written when uiTextConfig is null. If no banner has priority at or below
        // 41901, null is written and the banner is cleared.
        ServiceLocator.resolve(SettingApi::class.java).getChatSetting().uiTextConfig?.let {
            viewModel.bannerInfo.value = it.bannerList?.sortedWith(ScoreDescComparator())?.firstOrNull {
                it.priority <= 41901
            }
        }
    }

    private class SugListener(val cont: CancellableContinuation<Boolean>) : JsonCallback {
        override fun onJsonReceived(jsonObject: JSONObject?) {
            // Callbacks can keep arriving, or arrive after the timeout cancelled the wait;
            // resuming a completed continuation would throw.
            if(cont.isActive) {
                cont.resume(true)
            }
        }
    }

    private class ScoreDescComparator : Comparator<UiTextBanner> {
        override fun compare(o1: UiTextBanner, o2: UiTextBanner): Int {
            // The arguments are swapped, so higher scores sort first.
            return compareValues(o2.score, o1.score)
        }
    }
}
