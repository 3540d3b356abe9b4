package app.action

/** EventBus event: the Hermes agent entry was tapped; home adds or opens the Hermes agent. */
class HermesClickEvent
