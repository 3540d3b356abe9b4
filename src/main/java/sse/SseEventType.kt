package sse

/** What happened on a server-sent-event stream (see createSSEFlow). */
enum class SseEventType {
    ON_OPEN,
    ON_EVENT,
    ON_FAILURE,
    ON_CLOSED,

    /** The flow's collection ended and the stream was cancelled. */
    ON_TERM,
}
