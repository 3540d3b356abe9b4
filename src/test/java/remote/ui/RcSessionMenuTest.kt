package remote.ui

import app.remote.control.RemoteControlRepository
import binding.RcBindingManager
import com.pelneren.yingshi.host.AppHost
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RobolectricTestRunner
import privacy.PrivacyController

/**
 * The remote panel's session menu (PinMenuPopup) from the version-1 start: held, a session shows
 * Pin (Unpin once pinned), Rename and Delete, and each row does what it shows on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RcSessionMenuTest {
    private val http = OkHttpClient()
    private val base get() = AppHost.Driver.server().trimEnd('/') + RemoteControlRepository.API_BASE_PATH

    @Before
    fun setUp() = RcBindingManager.resetBinding()

    @After
    fun tearDown() {
        RcBindingManager.resetBinding()
        System.clearProperty("app.versionCode")
    }

    private fun call(path: String, json: String?, id: Long): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val req = Request.Builder().url(base + path).header("X-Binding-Id", id.toString()).method(if (json == null) "GET" else "POST", body).build()
        return http.newCall(req).execute().use { it.body!!.string() }
    }

    private fun waitFor(d: AppHost.Driver, what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            d.pass(50)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what\n" + d.screen())
    }

    @Test
    fun eachRowOfTheSessionMenuDoesWhatItShows() {
        System.setProperty("app.versionCode", "1")
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        // A desktop pairs and reports two sessions.
        val code = Regex("\"pairing_code\":\"(\\d{4})\"").find(call("/pairing/code", "{\"display_name\":\"Desk\"}", 0))!!.groupValues[1]
        assertTrue(runBlocking { RcBindingManager.bindWithPairingCode(code) }.isSuccess)
        val id = RcBindingManager.getBindingId()
        call("/desktop/session", "{\"title\":\"draft\",\"workspace\":\"/w/app\"}", id)
        call("/desktop/session", "{\"title\":\"notes\",\"workspace\":\"/w/app\"}", id)
        fun sessions() = call("/sidebar/session", null, id)
        // The panel's pinned section: its title, then the session's row.
        fun pinnedRow() = Regex("\"Pinned\"\\s+ConstraintLayout\\s+TextView #nameText \"draft\"").containsMatchIn(d.screen())

        // The sidebar's remote bar opens the panel with the desktop's sessions.
        d.bridge("setSidebar", "{\"visible\":true}")
        waitFor(d, "remote bar") { runCatching { d.find("linearLayout3").isShown }.getOrDefault(false) }
        d.tap("linearLayout3")
        waitFor(d, "sessions") { d.screen().contains("\"draft\"") && d.screen().contains("\"notes\"") }

        d.hold("draft")
        d.tap("Pin")
        waitFor(d, "pinned") { sessions().contains("\"title\":\"draft\",\"status\":\"idle\",\"pinned\":true") && pinnedRow() }

        d.hold("draft")
        d.tap("Unpin")
        waitFor(d, "unpinned") { sessions().contains("\"title\":\"draft\",\"status\":\"idle\",\"pinned\":false") && !pinnedRow() }

        d.hold("draft")
        d.tap("Rename")
        assertEquals("Rename", (d.find("titleText") as android.widget.TextView).text.toString())
        d.type("firstInput", "plan")
        d.tap("secondButton")
        waitFor(d, "renamed") { sessions().contains("\"title\":\"plan\"") && d.screen().contains("\"plan\"") }

        d.hold("notes")
        d.tap("Delete")
        assertEquals("Delete this chat?", (d.find("titleText") as android.widget.TextView).text.toString())
        d.tap("secondButton")
        waitFor(d, "deleted") { !sessions().contains("\"notes\"") && !d.screen().contains("\"notes\"") }
    }
}
