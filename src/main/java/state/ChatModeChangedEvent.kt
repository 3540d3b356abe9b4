package state

/** EventBus event: the chat mode was changed in the settings; home refreshes its drawer and chat mode. */
class ChatModeChangedEvent
