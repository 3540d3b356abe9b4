package com.pelneren.yingshi.common.model.chat.message

/**
 * What the chat screen's bottom bar is doing: typing (NORMAL), holding to talk (VOICE_MESSAGE),
 * or picking messages to share or delete (SHARING, DELETING), which swaps the input bar for the
 * operation bar.
 */
enum class ChatInputMode {
    NORMAL,
    VOICE_MESSAGE,
    SHARING,
    DELETING
}

/** The input bar is shown: typing or talking. */
fun ChatInputMode.isInputMode(): Boolean = this == ChatInputMode.NORMAL || this == ChatInputMode.VOICE_MESSAGE

/** The operation bar is shown: messages are being picked to share or delete. */
fun ChatInputMode.isOperationMode(): Boolean = this == ChatInputMode.SHARING || this == ChatInputMode.DELETING

/** The send button's state: idle, a message being sent, or the reply being generated. */
enum class MessageSendingStatus {
    NORMAL,
    SENDING_MSG,
    LOADING_MESSAGE
}
