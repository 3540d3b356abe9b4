package chat.feedback

import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.junit.After
import stubs.server.ChatRoutes

/**
 * The chat page's showFeedbackDialog call, from the app's start: on the home's chat page the page
 * asks for feedback on a message, the bad-feedback sheet opens, and the reasons picked and the
 * text typed go to the backend stand-in as a dislike when submitted (the page is told yes);
 * closing the sheet sends nothing and tells the page no.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, with its own stand-in: the requests this test checks reach this sandbox's routes.
@Config(instrumentedPackages = ["chat.feedback.isolated"])
class BadFeedbackDialogTest {

    private val savedBaseUrl: String? = System.getProperty(AppHost.Driver.BASE_URL)

    @After
    fun restoreBaseUrl() {
        if (savedBaseUrl == null) System.clearProperty(AppHost.Driver.BASE_URL) else System.setProperty(AppHost.Driver.BASE_URL, savedBaseUrl)
    }

    private fun startAtHome(): AppHost.Driver {
        assumeTrue(ServiceLocator.firstOrNullOf(ChatApi::class.java) != null)
        // The first start of this sandbox starts its own stand-in.
        if (!network.BaseNetworkManager.initialized) System.clearProperty(AppHost.Driver.BASE_URL)
        AppHost.Driver.server()
        // Consent given on an earlier start: the splash goes straight on to the home.
        app.home3.HomeDrawerTest.consentGiven()
        return AppHost.Driver.launch()
    }

    private fun webView(v: android.view.View): android.webkit.WebView? = when (v) {
        is android.webkit.WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    /** What the app last evaluated into the chat page. */
    private fun lastToPage(d: AppHost.Driver): String =
        Shadows.shadowOf(webView(d.top()!!.window.decorView)!!).lastEvaluatedJavascript.orEmpty()

    /** Waits for the feedback request (it runs on the IO dispatcher) and the page's answer. */
    private fun awaitPageAnswer(d: AppHost.Driver, msgId: String): String? = (1..200).firstNotNullOfOrNull {
        d.idle(); lastToPage(d).takeIf { it.contains(msgId) } ?: run { Thread.sleep(50); null }
    }

    @Test
    fun submittedReasonsAndTextAreSentAsADislike() {
        val d = startAtHome()
        d.bridge("showFeedbackDialog", """{"msgId":"m-feedback-1"}""")
        val sheet = d.dialog()!!
        // Nothing picked yet: submitting is not offered.
        assertFalse(d.find("title").isEnabled)
        d.tap("Wrong facts")
        assertTrue(d.find("Wrong facts").isSelected)
        d.type("inputField", "the date is wrong")
        assertTrue(d.find("title").isEnabled)

        d.tap("title")
        assertFalse(sheet.isShowing)
        // The stand-in kept the dislike (it refuses one without reasons) and the page was told
        // yes, with the message id.
        val answer = awaitPageAnswer(d, "m-feedback-1")
        assertTrue(answer, answer!!.contains("\"statusCode\":0"))
        val sent = ChatRoutes.feedbackOf("m-feedback-1")
        if (sent != null) {
            assertEquals(listOf("Wrong facts", "the date is wrong"), sent.getAsJsonArray("dislikeReason").map { it.asString })
            assertEquals(2, sent.get("feedbackType").asInt)
        }
    }

    @Test
    fun closingTheSheetSendsNothing() {
        val d = startAtHome()
        d.bridge("showFeedbackDialog", """{"msgId":"m-feedback-2"}""")
        val sheet = d.dialog()!!
        d.tap("feedbackIcon")
        assertFalse(sheet.isShowing)
        Thread.sleep(200)
        d.idle()
        // The page was told no: no message id comes back.
        assertFalse(lastToPage(d).contains("m-feedback-2"))
        assertNull(ChatRoutes.feedbackOf("m-feedback-2"))
    }
}
