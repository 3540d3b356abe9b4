package push

/** A push kind's switch as sent to the server: 1 on, 0 off. */
enum class PushConfigStatus(val value: Int) {
    Open(1),
    Close(0),
}
