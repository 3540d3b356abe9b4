/*
 * Runs SMS login and token renewal against the routes in stubs.server on Robolectric. Each test
 * sends a code through AccountApi and reads back the code the server recorded, using
 * AccountRoutes.sentCode. It logs in with that code and then drives an AccountTokenHandler built
 * on its own MMKV instance. The await helper turns AccountApi's callbacks into blocking calls, so
 * the login and renewal steps can be asserted in order. setUp and tearDown both force a logged-out
 * state, and tearDown also removes the analytics callback, so no test's session or event hook
 * reaches the next test.
 */
package app.token

import network.NetTestSupport
import android.os.Looper
import app.account.AccountManager
import app.event2.Event
import app.model2.LoginResultBean
import app.response.BaseResp
import app.session.LoginFrom
import app.session.LogoutFrom
import com.pelneren.yingshi.account.AccountApi
import com.pelneren.yingshi.business.user.impl.core.AccountInitTask
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountRoutes
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest

/**
 * SMS login through AccountApi (the code the stand-in sent is the one that logs in) and the token
 * renewal rules of AccountTokenHandler, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTokenHandlerTest {

    @Before
    fun setUp() {
        NetTestSupport.started()
        // AccountApi has to be initialised with the application before any smsSend or
        // loginBySmsCode call below.
        AccountApi.init(AccountInitTask.AccountDependency(RuntimeEnvironment.getApplication()))
        // Each test starts logged out, so the session a test logs in is the only one in play.
        LoginGateTest.logOut()
    }

    @After
    fun tearDown() {
        LoginGateTest.logOut()
        // The refused-renewal test installs a SensorsData callback that collects event names, and
        // clearing it here stops it from collecting in later tests.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(null)
    }

    /** Runs [start] and turns the main looper until its callback has answered. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // The one-slot array and the flag carry the callback's value out of the lambda. The loop
        // idles the main looper every 5 ms until the callback has run or 10 seconds have passed,
        // and after that the assertion fails with "no answer". A callback that answers null still
        // counts as done, and await then returns null.
        val box = arrayOfNulls<Any>(1)
        var done = false
        start { box[0] = it; done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no answer", done)
        @Suppress("UNCHECKED_CAST")
        return box[0] as T
    }

    private fun sendCode(phone: String) {
        val sent = await<Boolean> { cb -> AccountApi.smsSend(phone, null, null, "+86") { ok, _, _ -> cb(ok) } }
        assertTrue(sent)
    }

    private fun login(phone: String, code: String): BaseResp<LoginResultBean>? =
        await { cb -> AccountApi.loginBySmsCode(phone, null, code, "+86") { cb(it) } }

    @Test
    fun theSentCodeLogsInAndAWrongOneIsRefused() {
        sendCode("13500135000")
        val code = AccountRoutes.sentCode("+86", "13500135000")
        // The wrong code always differs from the sent one. A sent code of 000000 gives 111111, and
        // any other sent code gives 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        val refused = login("13500135000", wrong)
        assertFalse(refused!!.isSuccess())

        // A new code is sent for the successful login, and that login uses the code recorded for
        // this second send.
        sendCode("13500135000")
        val ok = login("13500135000", AccountRoutes.sentCode("+86", "13500135000"))
        assertTrue(ok!!.isSuccess())
        assertTrue(ok.data!!.token!!.isNotEmpty())
    }

    @Test
    fun renewalStoresTheNewTokenAndReusesItForTheSameExpiredToken() {
        sendCode("13500135001")
        val result = login("13500135001", AccountRoutes.sentCode("+86", "13500135001"))!!.data!!
        // Renewal needs a logged-in account, because the third test shows tokenRenewalSync
        // returning null while logged out.
        AccountManager.login(result, LoginFrom.Captcha)
        // A separate MMKV id keeps this handler's stored token apart from the one in the
        // refused-renewal test.
        val handler = AccountTokenHandler(MMKV.mmkvWithID("token_test_renew"))
        handler.saveFromBean(result)
        val first = result.token!!
        assertEquals(first, handler.token)

        // Renewing the stored token must return a different token and make it the handler's stored
        // token.
        val renewed = handler.tokenRenewalSync(first)
        assertNotNull(renewed)
        assertNotEquals(first, renewed!!.token)
        assertEquals(renewed.token, handler.token)
        // A second request that failed with the same expired token takes the stored one.
        assertEquals(renewed.token, handler.tokenRenewalSync(first)!!.token)
    }

    @Test
    fun noRenewalWhenLoggedOutAndAnExpiredEventWhenRefused() {
        val handler = AccountTokenHandler(MMKV.mmkvWithID("token_test_refused"))
        // The handler is given a token the server never issued, so any renewal attempt with it is
        // refused.
        handler.setStoredToken("never-issued")
        // Logged out, before the guest login the logout brings has landed.
        AccountManager.logout(LogoutFrom.Manual)
        // With no logged-in account, renewal returns null and does not reach the refusal path.
        assertNull(handler.tokenRenewalSync("never-issued"))

        val seen = mutableListOf<String>()
        // Event is marked initialised and a SensorsData callback records every event name, so the
        // test can check below that the refused renewal reported rd_login_expired.
        Event.isInitialized = true
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, _ -> seen.add(name); true }
        // The account is logged in with a bean parsed from JSON that holds the unissued token and
        // user id u-9.
        AccountManager.login(Gson().fromJson("{\"token\":\"never-issued\",\"userID\":\"u-9\"}", LoginResultBean::class.java), LoginFrom.Captcha)
        assertTrue(AccountManager.isLoggedIn())
        // The stand-in refuses a token it never issued: no token back, the old one stays.
        assertNull(handler.tokenRenewalSync("never-issued"))
        assertEquals("never-issued", handler.token)
        assertTrue(seen.contains("rd_login_expired"))
    }
}
