package app.chat.container

import android.widget.ImageView
import app.account.AccountManager
import app.model2.LoginResultBean
import app.session.LoginFrom
import app.session.LogoutFrom
import app.setting.repository.SettingRepository
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.chat.bridge.ChatXFragment
import org.junit.Assert.assertNull
import app.util.seq.ServiceLocator
import com.google.gson.Gson
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.common.util.WatermarkRenderer
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ChatRoutes
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest

/**
 * The chat page's expert header and watermark, from the app's start: the page's switchExpert call
 * starts over with the new expert and deletes the chat it leaves when asked to; a signed-in user
 * who switched the watermark on in the preferences sees it over the chat page.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, with its own stand-in: the requests this test checks reach this sandbox's routes.
@Config(instrumentedPackages = ["app.chat.container.isolated2"])
class ChatExpertWatermarkTest {

    private val savedBaseUrl: String? = System.getProperty(AppHost.Driver.BASE_URL)

    @After
    fun restore() {
        if (savedBaseUrl == null) System.clearProperty(AppHost.Driver.BASE_URL) else System.setProperty(AppHost.Driver.BASE_URL, savedBaseUrl)
        LoginGateTest.logOut()
        WatermarkRenderer.instance.clearCache()
        SettingRepository.watermarkState.value = savedWatermark
    }

    private val savedWatermark: Boolean? = SettingRepository.watermarkState.value

    private fun startAtHome(): AppHost.Driver {
        assumeTrue(ServiceLocator.firstOrNullOf(ChatApi::class.java) != null)
        // This class's stand-in, started on its first test, whatever an earlier test left set: the
        // chats this test opens are that stand-in's.
        if (ownServer == null) System.clearProperty(AppHost.Driver.BASE_URL) else System.setProperty(AppHost.Driver.BASE_URL, ownServer!!)
        ownServer = AppHost.Driver.server()
        // Consent given on an earlier start: the splash goes straight on to the home.
        app.home3.HomeDrawerTest.consentGiven()
        return AppHost.Driver.launch()
    }

    @Test
    fun switchExpertDeletesTheChatItLeavesWhenAsked() {
        val d = startAtHome()
        val left = ChatRoutes.openChat("")
        val kept = ChatRoutes.openChat("")
        // In a saved chat the page switches to another expert.
        d.route("yingshi://chat?chatId=$left")
        val answer = d.bridge("switchExpert", """{"chatId":$kept,"expertId":5,"deleteChat":false}""")
        assertFalse(answer, answer.contains("method not found"))
        d.bridge("switchExpert", """{"chatId":$left,"expertId":5,"deleteChat":true,"revokeMsg":{"msgContent":"hi","type":"text"}}""")
        // The chat is deleted half a second after the switch.
        d.pass(600)
        for (i in 0 until 100) { if (!ChatRoutes.chatExists(left)) break; Thread.sleep(20); d.pass(16) }
        assertFalse(ChatRoutes.chatExists(left))
        assertTrue(ChatRoutes.chatExists(kept))
    }

    @Test
    fun theWatermarkSettingPutsTheWatermarkOverTheChat() {
        val d = startAtHome()
        AccountManager.login(Gson().fromJson("""{"token":"wm","userID":"u-wm","username":"wm"}""", LoginResultBean::class.java), LoginFrom.Captcha)
        d.route("yingshi://setting")
        d.tap("privacyRow")
        d.tap("firstSwitch")
        d.pass(500)
        d.route("yingshi://chat?chatId=" + ChatRoutes.openChat(""))
        val drawable = (d.find("backButton") as ImageView).drawable
        assertTrue(drawable is app.view.RoundedDrawable)
        assertNotNull((drawable as app.view.RoundedDrawable).bitmap)
    }

    private fun chatPage(fragments: List<Fragment>): ChatXFragment? =
        fragments.firstNotNullOfOrNull { it as? ChatXFragment ?: chatPage(it.childFragmentManager.fragments) }

    @Test
    fun withoutABitmapTheWatermarkIsMadeOnlyWhenTheSettingIsOn() {
        val d = startAtHome()
        AccountManager.login(Gson().fromJson("""{"token":"wm2","userID":"u-wm2","username":"wm2"}""", LoginResultBean::class.java), LoginFrom.Captcha)
        val page = chatPage((d.top() as FragmentActivity).supportFragmentManager.fragments)!!
        // What a logout leaves: no bitmap.
        WatermarkRenderer.instance.clearCache()
        SettingRepository.watermarkState.value = false
        page.onFooterShow()
        assertNull(WatermarkRenderer.instance.watermarkBitmap)
        SettingRepository.watermarkState.value = true
        page.onFooterShow()
        assertNotNull(WatermarkRenderer.instance.watermarkBitmap)
    }

    companion object {
        /** This sandbox's stand-in. */
        private var ownServer: String? = null
    }
}
