package rcevent

/** EventBus event: the remote session list rebuilds its per-project section from its kept state. */
class RcProjectsSectionRebuildEvent
