package shareevent

/** Posted on the event bus when the share panel saves a freshly generated share image. */
class ShareSaveImageEvent
