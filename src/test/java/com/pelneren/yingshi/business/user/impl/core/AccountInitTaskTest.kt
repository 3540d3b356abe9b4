/*
 * Checks the account layer that runs after privacy consent, against the server reached through
 * NetworkManager. setUp resets to a logged-out start through LoginGateTest, and the first test
 * asserts that consent is granted afterwards. One test logs in a guest result taken straight from
 * the phone-login endpoint and logs out through the callback form. The other runs the account init
 * task's syncAccountState with no session and waits for a guest to appear. Both wait by idling the
 * main looper in a 5 ms sleep loop with a ten-second deadline, because results arrive through
 * callbacks and state posted to the main thread.
 */
package com.pelneren.yingshi.business.user.impl.core

import network.NetTestSupport
import android.os.Looper
import app.account.AccountManager
import app.model2.LoginResultBean
import app.response.BaseResp
import app.session.LoginFrom
import app.session.LogoutFrom
import com.google.gson.JsonObject
import network.NetworkManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest

/** The account layer started after privacy consent runs on the network layer (logout reaches the stand-in). */
@RunWith(RobolectricTestRunner::class)
class AccountInitTaskTest {

    @Before
    fun setUp() {
        com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.loggedOutStart()
    }

    @Test
    fun afterConsentTheAccountLayerLogsOutThroughTheServer() {
        // What init runs once the user has granted the privacy terms (setUp ran it).
        assertTrue(AccountManager.isGrantUserPermission)

        // The login result is fetched from the server directly and handed to AccountManager as an
        // anonymous login, skipping any login screen.
        val guest = NetworkManager.post<BaseResp<LoginResultBean>>(
            "/v1/api/user/login/phone", JsonObject().apply { addProperty("loginType", "3") })
        AccountManager.login(guest!!.data!!, LoginFrom.Anonymous)
        assertTrue(AccountManager.isLoggedIn())
        var answer: Boolean? = null
        // answer stays null until the callback runs, so null means still pending and true or false
        // is the outcome.
        AccountManager.logoutWithCallback(LogoutFrom.Manual) { answer = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Comparing with true fails both on a false answer and on a timeout that left answer null.
        assertTrue(answer == true)
        // The guest is logged out; the logout brings a new guest session.
        LoginGateTest.awaitGuest()
        // The new guest's user ID must differ from the old one, which shows a fresh session was
        // created rather than the old one restored.
        assertNotEquals(guest.data!!.userId, AccountManager.userBean?.userId)
    }

    @Test
    fun withNoSessionTheDeviceGetsAGuestAccount() {
        // Dependencies are set up first and the session is cleared next, so syncAccountState
        // starts with no session.
        val task = LoginGateTest.accountTask()
        task.initDependencies(RuntimeEnvironment.getApplication())
        LoginGateTest.logOut()
        task.syncAccountState()
        val deadline = System.currentTimeMillis() + 10_000
        while (!AccountManager.isLoggedIn() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(AccountManager.isLoggedIn())
        // A guest counts as logged in, but only a non-guest counts as a formal user.
        assertTrue(AccountManager.isGuest)
        assertFalse(AccountManager.isFormalUser())
        // Drops the guest created here so it does not reach the next test.
        LoginGateTest.logOut()
    }
}
