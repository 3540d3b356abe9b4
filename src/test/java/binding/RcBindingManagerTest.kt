package binding

import network.NetTestSupport
import android.app.Application
import app.rc.RcBindState
import app.remote.control.RemoteControlRepository
import app.response.ResultUtils
import kotlinx.coroutines.runBlocking
import network.NetworkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.session.RcSessionListManager

/**
 * Pairing with the desktop agent through the backend stand-in, and the rules of the bind/unbind
 * state machine. The desktop's side (asking for a code, starting sessions, going offline) is
 * played by plain HTTP calls to the stand-in, as the agent would make them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RcBindingManagerTest {
    private val http = OkHttpClient()
    private lateinit var base: String

    @Before
    fun setUp() {
        NetTestSupport.started()
        // The desktop talks to the same stand-in the app's network layer was started on.
        base = NetworkManager.baseUrl.trimEnd('/')
        RcBindingManager.resetBinding()
        RcSessionListManager.reset()
    }

    @After
    fun tearDown() {
        RcBindingManager.resetBinding()
        RcSessionListManager.reset()
    }

    /** The desktop agent's call: POST to the stand-in, the JSON reply as text. */
    private fun desktop(path: String, json: String, bindingId: Long = 0L): String {
        val req = Request.Builder()
            .url(base + RemoteControlRepository.API_BASE_PATH + path)
            .header("X-Binding-Id", bindingId.toString())
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        return http.newCall(req).execute().use { it.body!!.string() }
    }

    private fun issueCode(name: String): String =
        Regex("\"pairing_code\":\"(\\d{4})\"").find(desktop("/pairing/code", "{\"display_name\":\"$name\",\"platform\":\"mac\"}"))!!.groupValues[1]

    @Test
    fun pairingCodeTheDesktopIssuedBindsAndAWrongOneIsRefused() = runBlocking {
        val code = issueCode("Studio Mac")
        val wrong = if (code == "0000") "1111" else "0000"

        val refused = RcBindingManager.bindWithPairingCode(wrong)
        assertTrue(refused.exceptionOrNull() is RcBindingManager.PairingException)
        assertEquals(RcBindState.UNBOUND, RcBindingManager.bindingState.value)
        assertEquals(0L, RcBindingManager.getBindingId())

        val bound = RcBindingManager.bindWithPairingCode(code)
        assertTrue(bound.exceptionOrNull().toString(), bound.isSuccess)
        assertEquals(RcBindState.BOUND, RcBindingManager.bindingState.value)
        assertEquals(bound.getOrThrow().bindingId, RcBindingManager.getBindingId())
        assertEquals("Studio Mac", RcBindingManager.boundInfoFlow.value!!.rawName)
        assertEquals(true, RcBindingManager.desktopOnlineFlow.value)

        // A code binds once.
        RcBindingManager.resetBinding()
        assertTrue(RcBindingManager.bindWithPairingCode(code).exceptionOrNull() is RcBindingManager.PairingException)
    }

    @Test
    fun stateMachineRules() = runBlocking {
        // Not four digits: refused before any call.
        assertTrue(RcBindingManager.bindWithPairingCode("12a4").exceptionOrNull() is RcBindingManager.PairingException)
        assertTrue(RcBindingManager.bindWithPairingCode("123").exceptionOrNull() is RcBindingManager.PairingException)
        // Unbind only from BOUND.
        assertTrue(RcBindingManager.unbind().isFailure)

        assertTrue(RcBindingManager.bindWithPairingCode(issueCode("A")).isSuccess)
        val id = RcBindingManager.getBindingId()
        // A second bind while bound is refused and keeps the binding.
        assertTrue(RcBindingManager.bindWithPairingCode(issueCode("B")).exceptionOrNull() is RcBindingManager.PairingException)
        assertEquals(id, RcBindingManager.getBindingId())
        // An unbind event for another binding changes nothing.
        assertFalse(RcBindingManager.unbindIfBound(id + 1))
        assertEquals(RcBindState.BOUND, RcBindingManager.bindingState.value)

        // Unbind on the server, then locally.
        assertTrue(RcBindingManager.unbind().isSuccess)
        assertEquals(RcBindState.UNBOUND, RcBindingManager.bindingState.value)
        assertEquals(0L, RcBindingManager.getBindingId())
        assertNull(RcBindingManager.boundInfoFlow.value)
        // The server forgot the binding: unbinding it again is refused.
        assertNotEquals(0, RemoteControlRepository.unbind(id)!!.baseResp!!.statusCode)
    }

    @Test
    fun sessionListPinRenameDeleteAndLiveStatus() = runBlocking {
        assertTrue(RcBindingManager.bindWithPairingCode(issueCode("Work PC")).isSuccess)
        val id = RcBindingManager.getBindingId()
        desktop("/desktop/session", "{\"title\":\"first\"}", id)
        Thread.sleep(2)
        desktop("/desktop/session", "{\"title\":\"second\"}", id)

        assertTrue(RcSessionListManager.fetchInitialList())
        val list = RcSessionListManager.sessionsLiveData.value!!
        assertEquals(listOf("second", "first"), list.map { it.title })
        val first = list[1].sessionId

        // Pinned sessions come first.
        assertTrue(ResultUtils.isSuccess(RemoteControlRepository.pinSession(first, true)))
        assertTrue(RemoteControlRepository.renameSession(first, "renamed") != null)
        assertTrue(RcSessionListManager.fetchInitialList())
        val pinned = RcSessionListManager.sessionsLiveData.value!![0]
        assertEquals("renamed", pinned.title)
        assertTrue(pinned.isPinned)

        assertTrue(RemoteControlRepository.deleteSession(first) != null)
        assertNull(RemoteControlRepository.deleteSession(first))
        assertTrue(RcSessionListManager.fetchInitialList())
        assertEquals(listOf("second"), RcSessionListManager.sessionsLiveData.value!!.map { it.title })

        // Live status from the page's events.
        RcSessionListManager.onRcEvent("desktop.offline", mapOf("binding_id" to id))
        assertEquals(false, RcBindingManager.desktopOnlineFlow.value)
        RcSessionListManager.onRcEvent("evt.session.title_changed", mapOf("session_id" to RcSessionListManager.sessionsLiveData.value!![0].sessionId, "title" to "live"))
        assertEquals("live", RcSessionListManager.sessionsLiveData.value!![0].title)
        // An unbind event for the bound binding clears it and the list.
        RcSessionListManager.onRcEvent("binding.unbound", mapOf("binding_id" to id))
        assertEquals(RcBindState.UNBOUND, RcBindingManager.bindingState.value)
        assertTrue(RcSessionListManager.sessionsLiveData.value!!.isEmpty())
    }

    @Test
    fun composerConfigPermissionModeAndBrowserToggle() = runBlocking {
        assertTrue(RcBindingManager.bindWithPairingCode(issueCode("Laptop")).isSuccess)
        val id = RcBindingManager.getBindingId()
        assertEquals("plan", RemoteControlRepository.rcSetConfig("plan", id)!!.permissionMode)
        assertEquals("plan", RemoteControlRepository.getRemoteConfig(id)!!.permissionMode)
        assertTrue(RemoteControlRepository.rcSetBrowserControl(true, id) != null)
        // Workspaces come from the desktop's sessions; a model is selectable once the desktop offers it.
        desktop("/desktop/session", "{\"title\":\"t\",\"workspace\":\"/home/me/app\"}", id)
        assertEquals("app", RemoteControlRepository.getWorkspaceInfo(id)!!.workspaces.single().name)
        assertFalse(ResultUtils.isSuccess(RemoteControlRepository.selectRcModel(id, "p", "m1", null, null, null, null)))
        desktop("/desktop/models", "{\"models\":[{\"provider_id\":\"p\",\"model_id\":\"m1\"}]}", id)
        assertEquals("m1", RemoteControlRepository.getModelList(id)!!.models!!.single().modelId)
        assertTrue(ResultUtils.isSuccess(RemoteControlRepository.selectRcModel(id, "p", "m1", null, null, null, null)))
        // Without a binding the cloud refuses the call.
        assertNull(RemoteControlRepository.getRemoteConfig(id + 1))
    }

}
