package remote.ui

import app.chat.rc.RcComposerTest.Companion.call
import app.chat.rc.RcComposerTest.Companion.pairDesktop
import app.chat.rc.RcComposerTest.Companion.waitFor
import binding.RcBindingManager
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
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
    @Before
    fun setUp() = RcBindingManager.resetBinding()

    @After
    fun tearDown() {
        RcBindingManager.resetBinding()
        System.clearProperty("app.versionCode")
    }

    @Test
    fun eachRowOfTheSessionMenuDoesWhatItShows() {
        System.setProperty("app.versionCode", "1")
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        // A desktop pairs and reports two sessions.
        val id = pairDesktop()
        call("POST", "/desktop/session", "{\"title\":\"draft\",\"workspace\":\"/w/app\"}", id)
        call("POST", "/desktop/session", "{\"title\":\"notes\",\"workspace\":\"/w/app\"}", id)
        fun sessions() = call("GET", "/sidebar/session", null, id)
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
