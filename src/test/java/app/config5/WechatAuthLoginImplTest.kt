/*
 * Sets up network test support and the account API on the Robolectric application, logs out before
 * and after each test, and runs the login calls inside runBlocking. The test calls
 * requestServerWechatLogin three times with the same auth info. The first call has no phone. The
 * second has a phone and the SMS code recorded for it by AccountRoutes. The third again has no
 * phone and comes after a logout.
 */
package app.config5

import network.NetTestSupport
import app.account.AccountManager
import app.model2.WechatAuthInfoBean
import app.response.BaseResp
import app.session.LogoutFrom
import com.google.gson.JsonObject
import com.pelneren.yingshi.account.AccountApi
import com.pelneren.yingshi.business.user.impl.core.AccountInitTask
import kotlinx.coroutines.runBlocking
import network.NetworkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AccountRoutes
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest

/** WeChat login (loginType 5): a new WeChat account binds a phone by SMS code, then logs in alone. */
@RunWith(RobolectricTestRunner::class)
class WechatAuthLoginImplTest {

    @Before
    fun setUp() {
        NetTestSupport.started()
        AccountApi.init(AccountInitTask.AccountDependency(RuntimeEnvironment.getApplication()))
        LoginGateTest.logOut()
    }

    @After
    fun tearDown() {
        LoginGateTest.logOut()
    }

    @Test
    fun aNewWechatAccountBindsAPhoneThenLogsInWithoutOne() = runBlocking {
        val login = WechatAuthLoginImpl()
        // The same auth info is reused across all three login calls.
        val info = WechatAuthInfoBean("wx-union-7", null, "Wei")

        val unbound = login.requestServerWechatLogin(info, null, null, "+86")!!
        // An account that is not yet bound, logging in without a phone, is refused and leaves the
        // user non-formal.
        assertFalse(unbound.isSuccess())
        assertFalse(AccountManager.isFormalUser())

        val send = JsonObject().apply { addProperty("phone", "13500135007"); addProperty("countryCode", "+86") }
        assertTrue(NetworkManager.post<BaseResp<String>>("/v1/api/user/login/sms/send", send)!!.isSuccess())
        // The code is taken from what AccountRoutes recorded for this number, so the send call
        // above must come first.
        val code = AccountRoutes.sentCode("+86", "13500135007")
        val bound = login.requestServerWechatLogin(info, "13500135007", code, "+86")!!
        assertTrue(bound.isSuccess())
        assertTrue(AccountManager.isLoggedIn())

        // Logging out first shows that the third login succeeds through the earlier binding rather
        // than through the session that is still open.
        LoginGateTest.logOut()
        val again = login.requestServerWechatLogin(info, null, null, "+86")!!
        assertTrue(again.isSuccess())
        // A matching user id shows that the phone-free login reaches the account the phone was
        // bound to.
        assertEquals(bound.loginResp!!.data!!.userId, again.loginResp!!.data!!.userId)
    }
}
