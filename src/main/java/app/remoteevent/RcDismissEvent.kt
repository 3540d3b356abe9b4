package app.remoteevent

/** EventBus event: the remote-control container asks home to close it. */
class RcDismissEvent
