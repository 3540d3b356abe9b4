package chat

import app.chat.event.ChatParams

/** A chat screen that takes new params while it is shown (ChatActivity.onNewIntent). */
interface ChatParamsReceiver {
    fun updateChatParams(chatParams: ChatParams)
}
