package app.tool

import androidx.lifecycle.MutableLiveData
import chat.repository.ChatRepository

/**
 * A composer tool of the chat; key is the name the chat page and ChatRepository.lastTool use
 * ("goal", "plan": the modes the attachment panel switches to).
 */
class ChatTool(val key: String)

private val CHAT_TOOLS = listOf(ChatTool("goal"), ChatTool("plan"))

/** The tool with this key, null for an unknown key. */
fun findChatTool(toolId: String): ChatTool? = CHAT_TOOLS.firstOrNull { it.key == toolId }

interface ToolContract {
    interface Host {
        /** The tool the composer uses now. */
        val currentTool: MutableLiveData<ChatTool?>

        /** A tool chosen to apply with the next message. */
        val pendingTool: MutableLiveData<ChatTool?>
    }
}

/** Starts from the tool used last (ChatRepository.lastTool), none when it is unknown. */
class ToolStateDelegate : ToolContract.Host {
    override val currentTool = MutableLiveData(findChatTool(ChatRepository.lastTool))
    override val pendingTool = MutableLiveData<ChatTool?>(null)
}
