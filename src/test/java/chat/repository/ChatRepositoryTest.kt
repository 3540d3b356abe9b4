package chat.repository

import network.NetTestSupport
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat repository's native calls against the backend stand-in: a shared message opens a chat,
 * which is then deleted (once); a chat session is renamed and deleted; the dialog config names the
 * mode of the query.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {

    private lateinit var base: String

    @Before
    fun setUp() {
        NetTestSupport.started()
        base = NetTestSupport.baseUrl()
    }

    @Test
    fun aSharedMessageOpensAChatThatCanBeDeletedOnce() {
        val chatId = ChatRepository.findChatId("share-" + System.nanoTime())
        assertNotNull(chatId)
        assertTrue(ChatRepository.deleteChat(chatId!!)!!.isSuccess)
        // The chat is gone: a second delete is refused.
        val again = ChatRepository.deleteChat(chatId)
        assertFalse(again!!.isSuccess)
        assertEquals(404, again.code)
        // No share id, no chat.
        assertNull(ChatRepository.findChatId(""))
    }

    @Test
    fun aChatSessionIsRenamedAndDeleted() = runBlocking {
        val id = "c-" + System.nanoTime()
        val c = URL("$base/archon/api/v1/session/$id").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { o: OutputStream -> o.write("{\"title\":\"Draft\"}".toByteArray()) }
        assertEquals(200, c.responseCode)
        c.disconnect()

        assertEquals("Weekend plan", ChatRepository.updateChatName(id, "Weekend plan")?.title)
        // Checking leaves the session in place.
        assertTrue(ChatRepository.checkChatExists(id))
        assertTrue(ChatRepository.checkChatExists(id))
        assertTrue(ChatRepository.deleteSessionById(id))
        // A deleted session cannot be deleted again, and no longer exists.
        assertFalse(ChatRepository.deleteSessionById(id))
        assertFalse(ChatRepository.checkChatExists(id))
    }

    @Test
    fun theDialogConfigNamesTheModeOfTheQuery() {
        assertTrue(ChatRepository.fetchDialogConfig("https://example.org/a")!!.data!!.contains("read_link"))
        assertTrue(ChatRepository.fetchDialogConfig("what is rain?")!!.data!!.contains("\"chat\""))
        assertFalse(ChatRepository.fetchDialogConfig("  ")!!.isSuccess)
    }
}
