package remoteevent

/** Posted on the EventBus when the home screen opens a chat in its chat container. */
class ChatOpenedEvent
