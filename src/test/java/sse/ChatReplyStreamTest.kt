package sse

import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.NetTestSupport
import network.sse.SseClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chat message sent to `v4/api/chat/msg` is answered as a server-sent event stream, read through
 * the first commit's SSE flow (createSSEFlow): start, the reply in pieces, end.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReplyStreamTest {

    /** Every event of one send, up to and including the one that ends the stream. */
    private fun send(client: SseClient, body: String): List<RobotKey<Map<String, Any>?>> = runBlocking {
        val request = Request.Builder().url(client.resolve("/v4/api/chat/msg"))
            .post(body.toRequestBody("application/json".toMediaType())).build()
        withTimeout(10_000) {
            createSSEFlow<Map<String, Any>> { listener -> client.newEventSource(request, listener) }
                .transformWhile { emit(it); it.type == SseEventType.ON_OPEN || it.type == SseEventType.ON_EVENT }
                .toList()
        }
    }

    @Test
    fun aSentMessageIsAnsweredAsAStreamComputedFromItsText() {
        val client = SseClient(NetTestSupport.baseUrl(), emptyList())
        val events = send(client, """{"msg_content":"how are you today"}""")
        val parsed = events.filter { it.type == SseEventType.ON_EVENT }.map { it.parsed!! }
        assertEquals("start", parsed.first()["type"])
        assertEquals("end", parsed.last()["type"])
        val streamed = parsed.filter { it["type"] == "delta" }.joinToString("") { it["content"] as String }
        // The pieces join into the whole reply the end event carries, and the reply names the text sent.
        assertEquals(parsed.last()["content"], streamed)
        assertTrue(streamed, streamed.contains("how are you today") && streamed.contains("4 words"))
    }

    @Test
    fun anEmptyMessageIsRefusedWithoutAStream() {
        val client = SseClient(NetTestSupport.baseUrl(), emptyList())
        val events = send(client, """{"msg_content":" "}""")
        // The refusal is the app's error envelope, not an event stream: the source fails with it.
        assertTrue(events.none { it.type == SseEventType.ON_EVENT })
        assertEquals(SseEventType.ON_FAILURE, events.last().type)
        assertEquals(400, events.last().baseResp?.statusInfo?.statusCode)
    }
}
