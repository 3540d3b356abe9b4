package remoteevent

/** EventBus event: the binding state was re-synced; remote pages reload. */
class RcRefreshEvent
