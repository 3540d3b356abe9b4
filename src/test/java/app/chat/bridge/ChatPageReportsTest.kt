package app.chat.bridge

import androidx.fragment.app.FragmentManager
import com.pelneren.yingshi.business.web.impl.ui.WebActivity
import com.pelneren.yingshi.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * The chat page's answers to what its page reports, from the app's start: a running reply can be
 * stopped from the input bar, and the page's result sheets list their results.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPageReportsTest {

    private fun startAtHome(): AppHost.Driver {
        app.home3.HomeDrawerTest.consentGiven()
        return AppHost.Driver.launch()
    }

    /** The last call the app made into the chat page. */
    private fun told(d: AppHost.Driver): String {
        val page = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        return Shadows.shadowOf(page.binding.webView.container.getWebView() as android.webkit.WebView).lastEvaluatedJavascript
    }

    @Test
    fun whileAReplyRunsTheActionButtonStopsIt() {
        val d = startAtHome()
        d.type("inputEditText", "How do tides work?")
        d.tap("sendButton")
        // The page streams the reply.
        d.bridge("setSendButtonState", """{"state":2}""")
        assertTrue(d.screen(), d.screen().contains("#sendButton"))
        d.tap("sendButton")
        assertTrue(told(d), told(d).contains("\"methodName\":\"stopGenerating\""))
    }

    @Test
    fun theResultSheetsListTheResultsAndATapOpensOne() {
        val d = startAtHome()
        val results = """[{"title":"Tides explained","snippet":"Why the sea rises","link":"https://example.org/tides"},""" +
            """{"title":"Moon phases","snippet":"A month of the moon","link":"https://example.org/moon"}]"""
        d.bridge("setPopupModal", """{"orientation":"horizontal","data":$results}""")
        assertTrue(d.screen(), d.screen().contains("\"Why the sea rises\""))
        d.back()

        d.bridge("setPopupModal", """{"orientation":"vertical","data":$results}""")
        assertTrue(d.screen(), d.screen().contains("\"Tides explained\"") && d.screen().contains("\"Moon phases\""))
        // The app's single-click guard may still be shut by an earlier test's click.
        com.pelneren.yingshi.common.util.isClickEnabled = true
        d.tap("Moon phases")
        assertTrue(d.top().toString(), d.top() is WebActivity)
    }
}
