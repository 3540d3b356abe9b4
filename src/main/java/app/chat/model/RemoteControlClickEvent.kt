package app.chat.model

/** EventBus event: a remote-control entry was tapped; [source] names the entry for the container. */
class RemoteControlClickEvent(val source: String)
