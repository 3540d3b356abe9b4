package remoteevent

/** EventBus event: the desktop binding was revoked (unbound from the desktop side). */
class RcUnbindEvent
