package sse

import app.response.BaseResp
import okhttp3.Response
import okhttp3.sse.EventSource

/**
 * One item of an SSE flow (createSSEFlow): the kind of event, the stream's id (its EventSource
 * hash), the event's type and raw data, the data parsed as T when it is no envelope, the envelope
 * when it is one, and on failure the throwable and response.
 */
data class RobotKey<T>(
    val type: SseEventType,
    val id: Int = 0,
    val eventType: String? = null,
    val data: String? = null,
    val parsed: T? = null,
    val baseResp: BaseResp<Any>? = null,
    val eventSource: EventSource? = null,
    val firstEvent: Boolean = false,
    val throwable: Throwable? = null,
    val response: Response? = null,
)
