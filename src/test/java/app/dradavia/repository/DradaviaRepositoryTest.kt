package app.dradavia.repository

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
 * The home drawer's data layer (DradaviaRepository and its calls) against the backend stand-in:
 * projects are made, renamed and removed; a session moves into a project, is renamed, pinned and
 * deleted; the read marks are kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
class DradaviaRepositoryTest {

    private lateinit var base: String

    @Before
    fun setUp() {
        NetTestSupport.started()
        base = NetTestSupport.baseUrl()
    }

    /** A session on the stand-in, as the chat page leaves it. */
    private fun session(id: String, title: String) {
        val c = URL("$base/archon/api/v1/session/$id").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { o: OutputStream -> o.write("{\"title\":\"$title\"}".toByteArray()) }
        assertEquals(200, c.responseCode)
        c.disconnect()
    }

    @Test
    fun aProjectIsCreatedRenamedAndRemoved() = runBlocking {
        val name = "Trips " + System.nanoTime()
        val created = DradaviaRepository.createProject(name)
        val project = created?.project
        assertNotNull(project)
        assertEquals(name, project!!.name)
        assertTrue(DradaviaRepository.listProjects()!!.projects!!.any { it.id == project.id })

        assertEquals("Travel", DradaviaRepository.fetchProjectDetail(project.id, "Travel")?.name)
        // An empty name is refused by the server, which the rename reports as null.
        assertNull(DradaviaRepository.fetchProjectDetail(project.id, ""))

        assertTrue(DradaviaRepository.removeProject(project.id))
        assertFalse(DradaviaRepository.listProjects()!!.projects!!.any { it.id == project.id })
        // A project that is gone cannot be removed again.
        assertFalse(DradaviaRepository.removeProject(project.id))
    }

    @Test
    fun aSessionMovesIntoAProjectIsRenamedPinnedAndDeleted() = runBlocking {
        val id = "s-" + System.nanoTime()
        session(id, "Packing list")
        val project = DradaviaRepository.createProject("Holiday " + System.nanoTime())!!.project!!

        assertEquals(project.id, DradaviaRepository.updateProject(id, project.id)?.projectId)
        // A project the server does not know is refused, and the move reports null.
        assertNull(DradaviaRepository.updateProject(id, 987654321L))

        assertEquals("Packing list v2", DradaviaRepository.fetchSession(id, "Packing list v2")?.title)

        val pinned = DradaviaRepository.updateAgentStatus(id, true)
        assertTrue(pinned!!.pinnedAt > 0)
        assertTrue(DradaviaRepository.listAgents()!!.any { it.type == "session" && it.id == id })
        DradaviaRepository.updateAgentStatus(id, false)
        assertFalse(DradaviaRepository.listAgents()!!.any { it.type == "session" && it.id == id })

        assertTrue(DradaviaRepository.deleteSession(id))
        assertFalse(DradaviaRepository.deleteSession(id))
    }

    @Test
    fun readMarksAreKeptPerSession() {
        val id = "read-" + System.nanoTime()
        assertFalse(DradaviaRepository.isSessionRead(id))
        DradaviaRepository.setSessionRead(id, true)
        assertTrue(DradaviaRepository.isSessionRead(id))
        DradaviaRepository.setSessionRead(id, false)
        assertFalse(DradaviaRepository.isSessionRead(id))
    }
}
