package app.chat.model2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.Attachment
import app.expert.ExpertItem
import app.model.ModelListItem
import app.model.ModelThinkingSelection

/**
 * The state groups of the chat page's view model (ChatXViewModel), each implemented by a delegate
 * of this package: the input bar, the notice, the expert, the model and the plugins.
 */
interface ChatXContract {

    interface InputState {
        /** Files picked for the next message, in the order they were added. */
        val pendingFiles: MutableLiveData<MutableList<Attachment>>

        /** Whether the page offers a preset prompt that can be sent without typing. */
        val hasPresetPrompt: MutableLiveData<Boolean>

        val isRecordingVoice: MutableLiveData<Boolean>

        /** Whether the network is up; sending needs it. */
        val isConnected: MutableLiveData<Boolean>

        /** Whether the chat runs on a remote (desktop) session. */
        val remoteEnabled: MutableLiveData<Boolean>

        /** Ids of the messages the next message refers to. */
        val referenceIds: MutableLiveData<List<String>?>
    }

    interface NoticeState {
        /** Whether the notice above the input bar is shown. */
        val noticeVisible: MutableLiveData<Boolean>

        fun bindNotice()
    }

    interface ExpertState {
        /** The expert the chat talks to, null for the plain assistant. */
        val currentExpert: MutableLiveData<ExpertItem?>
    }

    interface ModelState {
        /** The model picked for this chat, with its thinking choice. */
        val modelSelection: MutableLiveData<ModelSelection?>

        /** The model used when none is picked. */
        val defaultModel: MutableLiveData<ModelListItem?>

        val thinkingEnabled: MutableLiveData<ModelThinkingSelection?>

        /** The picked model, else the default one. */
        val selectedModel: LiveData<ModelListItem?>
    }

    interface PluginState {
        /** Keys of the plugins switched on for this chat. */
        val enabledPlugins: MutableLiveData<List<String>>
    }
}

/** A model choice: the model and its thinking setting. */
data class ModelSelection(val model: ModelListItem?, val thinking: ModelThinkingSelection?)
