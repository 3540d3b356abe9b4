package app.chat.model2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.Attachment
import app.chat.event.ChatParams
import app.expert.ExpertItem
import app.model.ModelListItem
import app.model.ModelThinkingSelection
import chat.repository.ChatRepository
import com.pelneren.yingshi.common.util.isNetworkConnected

/** The input bar's state: starts empty, connected as the device is now. */
class InputStateDelegate : ChatXContract.InputState {
    override val pendingFiles = MutableLiveData<MutableList<Attachment>>(mutableListOf())
    override val hasPresetPrompt = MutableLiveData(false)
    override val isRecordingVoice = MutableLiveData(false)
    override val isConnected = MutableLiveData(isNetworkConnected())
    override val remoteEnabled = MutableLiveData(false)
    override val referenceIds = MutableLiveData<List<String>?>(null)
}

/** The notice follows the user's tip setting (ChatRepository.isTipEnabled) each time it is bound. */
class NoticeStateDelegate : ChatXContract.NoticeState {
    override val noticeVisible = MutableLiveData(false)

    override fun bindNotice() {
        noticeVisible.value = ChatRepository.isTipEnabled()
    }
}

class ExpertStateDelegate : ChatXContract.ExpertState {
    override val currentExpert = MutableLiveData<ExpertItem?>(null)
}

/**
 * Starts from the chat's expert-free defaults; selectedModel is the picked model, else the default
 * one, recomputed when either changes.
 */
class ModelStateDelegate(chatParams: ChatParams) : ChatXContract.ModelState {
    override val modelSelection = MutableLiveData<ModelSelection?>(null)
    override val defaultModel = MutableLiveData<ModelListItem?>(null)
    override val thinkingEnabled = MutableLiveData<ModelThinkingSelection?>(null)
    override val selectedModel: LiveData<ModelListItem?> = MediatorLiveData<ModelListItem?>().apply {
        val update = { _: Any? -> value = modelSelection.value?.model ?: defaultModel.value }
        addSource(modelSelection, update)
        addSource(defaultModel, update)
    }
}

class PluginStateDelegate(chatParams: ChatParams) : ChatXContract.PluginState {
    override val enabledPlugins = MutableLiveData<List<String>>(emptyList())
}
