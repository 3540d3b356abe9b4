package app.chat.container

import android.widget.TextView
import app.chat.bridge.ChatXFragment
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.After

/**
 * The chat page's launchSubscribePage call when the user's credit runs out, from the app's start:
 * the message the page revokes goes back into the input bar of a saved chat, so it can be sent
 * again after buying (the purchase page opens through the WalletApi, which answers unpaid).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, with its own stand-in: the requests this test checks reach this sandbox's routes.
@Config(instrumentedPackages = ["app.chat.container.isolated"])
class ChatSubscribeDelegateTest {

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

    /** The purchase page opens once the wallet's privilege request has come back (in the background). */
    private fun backFromThePurchasePage(d: AppHost.Driver) {
        for (i in 0 until 200) {
            if (d.top() !is HomeActivity) break
            Thread.sleep(20)
            d.pass(16)
        }
        assertFalse(d.screen(), d.top() is HomeActivity)
        d.back()
    }

    @Test
    fun insufficientCreditPutsTheRevokedMessageBackIntoTheInput() {
        val d = startAtHome()
        // The page has saved the chat: it has an id.
        d.bridge("onSendSuccess", """{"chatId":"700000077"}""")
        val answer = d.bridge("launchSubscribePage",
            """{"type":"plan","needRevoke":true,"revokeMsg":{"msgContent":"write me a poem","type":"text"}}""")
        assertFalse(answer, answer.contains("method not found"))
        // The plan page opens over the chat; back on the chat, the message waits in its input.
        backFromThePurchasePage(d)
        assertEquals("write me a poem", (d.find("inputEditText") as TextView).text.toString())
    }

    @Test
    fun withoutRevokeTheInputStaysAsItIs() {
        val d = startAtHome()
        d.bridge("onSendSuccess", """{"chatId":"700000078"}""")
        d.type("inputEditText", "draft")
        d.bridge("launchSubscribePage", """{"type":"add_on","needRevoke":false}""")
        backFromThePurchasePage(d)
        assertEquals("draft", (d.find("inputEditText") as TextView).text.toString())
    }
}
