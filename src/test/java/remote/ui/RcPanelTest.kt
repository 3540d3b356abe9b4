/*
 * Hosts the panel that ServiceLocator's RemoteService hands out and checks its unbound guide and
 * clipboard action. It then plays the desktop side with plain OkHttp POSTs to the backend the app
 * uses, pairs the phone with the issued code, and waits for the child session fragment to load.
 * setUp and tearDown both reset RcBindingManager, whose binding outlives a single test.
 * useOwnDeviceId gives each run a fresh device id. The diag lambda is set after pairing, so a
 * timeout in idleUntil reports the fragments, view-model states and binding.
 */
package remote.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.listing.IdleState
import app.remote.api.RemoteService
import app.remote.control.RemoteControlRepository
import app.util.seq.ServiceLocator
import binding.RcBindingManager
import kotlinx.coroutines.runBlocking
import network.NetTestSupport
import network.NetworkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote-control panel as RemoteService.createRcFragment gives it: unbound it shows the guide
 * (copy download link); once paired, the session list of the bound desktop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RcPanelTest {
    /**
     * The reset runs first so that a binding left by an earlier test cannot hide the unbound
     * guide.
     */
    @Before
    fun setUp() {
        NetTestSupport.started()
        RcBindingManager.resetBinding()
        // A fresh device id means the bindings listed for this phone come only from this test.
        useOwnDeviceId()
    }

    /**
     * Resetting again leaves later tests unbound.
     */
    @After
    fun tearDown() = RcBindingManager.resetBinding()

    /**
     * Polls done for up to 10 s. Each pass idles the main looper before the check and sleeps 20 ms
     * after it, because the server's answers arrive asynchronously.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // The failure message names what was awaited and adds whatever diag returns at that
        // moment.
        throw AssertionError("timed out: $what; " + diag())
    }

    /**
     * Empty until the test sets it after pairing.
     */
    private var diag: () -> String = { "" }

    @Test
    fun unboundShowsTheGuideAndPairingShowsTheSessionList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The cast holds only while createRcFragment returns an RcContainerFragment.
        val panel = ServiceLocator.get(RemoteService::class.java).createRcFragment("sidebar") as RcContainerFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Non-null because commitNow and the idle above have created the view.
        val binding = panel.getViewBinding()!!
        assertEquals(View.VISIBLE, binding.unboundGuide.root.visibility)
        binding.unboundGuide.guideContainer.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the guide copies DOWNLOAD_URL_CN as the clip's first item.
        assertEquals(RcContainerFragment.DOWNLOAD_URL_CN, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The desktop agent issues a code and starts a session; the phone pairs with the code.
        val base = NetworkManager.baseUrl.trimEnd('/') + RemoteControlRepository.API_BASE_PATH
        // A bare OkHttpClient plays the desktop agent's side.
        val http = OkHttpClient()
        // X-Binding-Id is 0 until a binding exists. use closes the response after the body is
        // read.
        fun post(path: String, json: String, id: Long = 0L) = http.newCall(
            Request.Builder().url(base + path).header("X-Binding-Id", id.toString())
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }
        // Takes the four-digit code from the JSON answer. The !! fails the test if the answer has
        // no code.
        val code = Regex("\"pairing_code\":\"(\\d{4})\"").find(post("/pairing/code", "{\"display_name\":\"Desk\"}"))!!.groupValues[1]
        // bindWithPairingCode suspends, so runBlocking waits for the pairing to finish.
        assertTrue(runBlocking { RcBindingManager.bindWithPairingCode(code) }.isSuccess)
        // The session is created under the phone's new binding id, so it belongs to the list this
        // phone loads.
        post("/desktop/session", "{\"title\":\"fix the build\",\"workspace\":\"/w/app\"}", RcBindingManager.getBindingId())

        diag = {
            val list = panel.childFragmentManager.findFragmentByTag("session") as? RcSessionFragment
            "fragments=${panel.childFragmentManager.fragments} state=${list?.viewModel?.pageState?.value} " +
                "ui=${list?.viewModel?.uiState?.value} items=${list?.viewModel?.adapter?.items} bound=${RcBindingManager.bindingState.value}"
        }
        // Both conditions are needed: IdleState only says a load finished, and the list also holds
        // rows that are not sessions.
        idleUntil("session list") {
            val list = panel.childFragmentManager.findFragmentByTag("session") as? RcSessionFragment
            list?.viewModel?.pageState?.value is IdleState &&
                list.viewModel.adapter.items.any { it is RcSessionItemBinder.SessionItem }
        }
        // Once paired, the guide is hidden.
        assertEquals(View.GONE, binding.unboundGuide.root.visibility)
        val list = panel.childFragmentManager.findFragmentByTag("session") as RcSessionFragment
        // single() fails on zero or several session rows, so exactly the one session created above
        // is listed.
        val session = list.viewModel.adapter.items.filterIsInstance<RcSessionItemBinder.SessionItem>().single()
        assertEquals("fix the build", session.session.value!!.title)
        // The desktop is online, so the new-task button shows.
        assertEquals(View.VISIBLE, list.viewBinding!!.newTaskFab.visibility)
    }
}
