package com.pelneren.yingshi.business.user.impl.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.account.AccountManager;
import app.chat.listener.ChatLoginListener;
import app.model2.UserBean;
import app.session.LoginFrom;
import app.login.SmsSender;
import app.login4.LoginCaptchaViewModel;
import app.session.LogoutFrom;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.user.impl.core.AccountInitTask;
import com.pelneren.yingshi.common.ui.activity.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import network.NetTestSupport;

import accountevent.LogoutSceneEvent;
import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import privacy.PrivacyController;
import robot.LoginCheck;
import robot.LoginParams;
import robot.LoginResultParams;
import robot.LoginStateProvider;
import stubs.server.AccountRoutes;

/**
 * The login gate: a logged-out user's gated action (LoginCheck.doAfterLogin) opens the login proxy,
 * which goes on to the select-method screen; the SMS login then closes the proxy with a successful
 * login_result and the waiting action runs; a page's launchLogin bridge call is answered the same
 * way. One-key login signs in with the carrier's token; its page asks for the terms when they are
 * unchecked. A logged-in user's action runs at once, and the proxy closes at once when opened
 * while logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    public static class Host extends BaseActivity {
    }

    @Before
    public void setUp() throws Exception {
        loggedOutStart();
    }

    /**
     * The account start (the app's own account task), then logged out: no user, a guest session
     * where a logout brings one. Once an earlier test left a device id, the start signs a logged-out
     * device in as a guest (AccountInitTask.syncAccountState); that answer is awaited before logging
     * out, and the guest login the logout brings after it, so neither lands in the middle of a test.
     */
    public static void loggedOutStart() throws Exception {
        NetTestSupport.started();
        accountTask().initDependencies(RuntimeEnvironment.getApplication());
        AtomicBoolean deviceKnown = new AtomicBoolean();
        PrivacyController.INSTANCE.doOnDeviceIdReady((id, isNew) -> { deviceKnown.set(true); return Unit.INSTANCE; });
        if (deviceKnown.get()) until(AccountManager.INSTANCE::isLoggedIn);
        // The app's own start may have sent a guest login too: it lands before the logout.
        if (deviceKnown.get()) settle();
        logOut();
    }

    /**
     * The app's account task (one a JVM, as ServiceLocator keeps it): a second one would answer each
     * logout with a second guest login.
     */
    public static AccountInitTask accountTask() {
        for (java.util.Iterator<init.InitTask> it = ServiceLocator.getAll(init.InitTask.class); it.hasNext(); ) {
            init.InitTask task = it.next();
            if (task instanceof AccountInitTask) return (AccountInitTask) task;
        }
        throw new IllegalStateException("no AccountInitTask");
    }

    @After
    public void tearDown() {
        logOut();
    }

    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs the phone in through the SMS path: the code the stand-in sent. */
    public static void smsLogin(String phone) {
        SmsSender sender = AccountManager.INSTANCE.getService(JvmClassMappingKt.getKotlinClass(SmsSender.class));
        AtomicReference<Boolean> sent = new AtomicReference<>();
        sender.smsSend(phone, null, "+86", (ok, msg, code) -> { sent.set(ok); return Unit.INSTANCE; });
        until(() -> sent.get() != null);
        String code = AccountRoutes.sentCode("+86", phone);
        assertNotNull(code);
        AtomicReference<Boolean> ended = new AtomicReference<>();
        new LoginCaptchaViewModel(phone, "+86").login(new LoginParams<>(), code, ok -> { ended.set(ok); return Unit.INSTANCE; });
        until(() -> ended.get() != null);
        assertEquals(Boolean.TRUE, ended.get());
    }

    @Test
    public void aGatedActionWaitsForTheLoginScreenAndRunsAfterLogin() {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).create();
        LoginCheck check = new LoginCheck();
        check.bindActivity(host.get());
        host.start().resume();
        AtomicBoolean ran = new AtomicBoolean();

        check.doAfterLogin("test_gate", null, () -> { ran.set(true); return Unit.INSTANCE; });
        assertFalse(ran.get());
        ShadowActivity.IntentForResult request = shadowOf(host.get()).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(LoginProxyActivity.class.getName(), request.intent.getComponent().getClassName());

        ActivityController<LoginProxyActivity> proxy = Robolectric.buildActivity(LoginProxyActivity.class, request.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(proxy.get().isFinishing());
        // The carrier has no phone for one-key login here: the select-method screen opens as the
        // first login page.
        Intent next = shadowOf(proxy.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectLoginMethodActivity.class.getName(), next.getComponent().getClassName());

        smsLogin("13500135011");
        until(() -> proxy.get().isFinishing());
        ShadowActivity shadowProxy = shadowOf(proxy.get());
        assertEquals(Activity.RESULT_FIRST_USER, shadowProxy.getResultCode());
        LoginResultParams<?> result = shadowProxy.getResultIntent().getParcelableExtra("login_result");
        assertNotNull(result);
        assertTrue(result.isSuccessValue());
        assertEquals(LoginCheck.LOGIN_REQUEST_CODE, result.getActionIdValue());

        shadowOf(host.get()).receiveResult(request.intent, shadowProxy.getResultCode(), shadowProxy.getResultIntent());
        assertTrue(ran.get());
        assertTrue(ServiceLocator.INSTANCE.get(LoginStateProvider.class).isLoggedIn());
    }

    @Test
    public void thePagesLaunchLoginBridgeAnswersAfterLogin() {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).create();
        LoginCheck check = new LoginCheck();
        check.bindActivity(host.get());
        host.start().resume();
        AtomicReference<bridge.BridgeResult<?>> answer = new AtomicReference<>();
        bridge.BridgeContext context = new bridge.BridgeContext() {
            @Override public android.content.Context getContext() { return host.get(); }
            @Override public bridge.IBridgeManager getBridgeManager() { return null; }
            @Override public String getCallbackId() { return "cb1"; }
            @Override public <T> void respond(bridge.BridgeResult<T> result) { answer.set(result); }
        };

        new app.web.bridge.LaunchLoginBridge(check).handle(context, new app.bridge.params.LoginParams("h5_page", null));
        ShadowActivity.IntentForResult request = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(LoginProxyActivity.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<LoginProxyActivity> proxy = Robolectric.buildActivity(LoginProxyActivity.class, request.intent).setup();
        smsLogin("13500135013");
        until(() -> proxy.get().isFinishing());
        ShadowActivity shadowProxy = shadowOf(proxy.get());
        shadowOf(host.get()).receiveResult(request.intent, shadowProxy.getResultCode(), shadowProxy.getResultIntent());
        assertNotNull(answer.get());
        assertEquals(0, answer.get().getStatusCode());
    }

    @Test
    public void oneKeyLoginSignsInWithTheCarrierToken() {
        // The carrier stand-in knows this phone (a test's own call), so its token logs it in.
        com.umeng.umverify.UMVerifyHelper.setAvailablePhone("13500135041");
        try {
            Intent intent = LoginProxyActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                    new LoginParams<>(LoginCheck.LOGIN_REQUEST_CODE, 0, "test_onekey", true, null, null, null));
            ActivityController<LoginProxyActivity> proxy = Robolectric.buildActivity(LoginProxyActivity.class, intent).setup();
            until(() -> proxy.get().isFinishing());
            assertTrue(AccountManager.INSTANCE.isFormalUser());
            assertEquals("13500135041", AccountManager.INSTANCE.getUserBean().getUserPhone());
            LoginResultParams<?> result = shadowOf(proxy.get()).getResultIntent().getParcelableExtra("login_result");
            assertTrue(result.isSuccessValue());

            // The carrier's auth page, a plain Activity: its login tap with the terms box unchecked
            // asks for the terms (the page's text) on that page; agreeing checks the box and taps login.
            Activity page = Robolectric.buildActivity(com.mobile.auth.gatewayauth.LoginAuthActivity.class).setup().get();
            android.widget.LinearLayout root = new android.widget.LinearLayout(page);
            android.widget.LinearLayout terms = new android.widget.LinearLayout(page);
            terms.setId(com.pelneren.yingshi.business.user.impl.core.R.id.authsdk_protocol_view);
            android.widget.TextView termsText = new android.widget.TextView(page);
            termsText.setText("Carrier terms");
            android.widget.CheckBox box = new android.widget.CheckBox(page);
            terms.addView(termsText);
            terms.addView(box);
            AtomicBoolean loginTapped = new AtomicBoolean();
            android.view.View login = new android.view.View(page);
            login.setId(com.pelneren.yingshi.business.user.impl.core.R.id.authsdk_login_view);
            login.setOnClickListener(v -> loginTapped.set(true));
            root.addView(terms);
            root.addView(login);
            page.setContentView(root);
            com.umeng.umverify.UMVerifyHelper.clickAuthPage("700002", page, "{\"isChecked\":false}");
            shadowOf(Looper.getMainLooper()).idle();
            android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals("Carrier terms", shadowOf(ask).getMessage().toString());
            ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(box.isChecked());
            assertTrue(loginTapped.get());
        } finally {
            com.umeng.umverify.UMVerifyHelper.setAvailablePhone(null);
        }
    }

    @Test
    public void aLoggedInUserPassesTheGateAtOnce() {
        smsLogin("13500135012");
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).create();
        LoginCheck check = new LoginCheck();
        check.bindActivity(host.get());
        host.start().resume();
        AtomicBoolean ran = new AtomicBoolean();
        check.doAfterLogin("test_gate", null, () -> { ran.set(true); return Unit.INSTANCE; });
        assertTrue(ran.get());
        assertEquals(null, shadowOf(host.get()).getNextStartedActivityForResult());

        // Opened anyway, the proxy closes at once.
        Intent intent = LoginProxyActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new LoginParams<>());
        ActivityController<LoginProxyActivity> proxy = Robolectric.buildActivity(LoginProxyActivity.class, intent).setup();
        assertTrue(proxy.get().isFinishing());
    }

    /** Ends the session and lets what the logins started land before the next test. */
    public static void settleLoggedOut() {
        logOut();
        settle();
    }

    /**
     * Logs out as the app does: where a session ended, the account task then signs the device in as a
     * guest again (on the LogoutSceneEvent the logout posts), and that guest login is let land here,
     * not in the middle of what comes next.
     */
    public static void logOut() {
        AccountManager.INSTANCE.logout(LogoutFrom.Manual);
        awaitGuest();
    }

    /** The guest logins the account task sent on logouts that ended a session and that have not landed yet. */
    private static final java.util.concurrent.atomic.AtomicInteger guestsDue = new java.util.concurrent.atomic.AtomicInteger();

    static {
        AccountManager.INSTANCE.addListener(new ChatLoginListener() {
            @Override public void onLogin(LoginFrom from, UserBean user) {
                if (from == LoginFrom.Anonymous) guestsDue.updateAndGet(n -> Math.max(0, n - 1));
            }
            @Override public void onRelogin(LoginFrom from, UserBean user) { onLogin(from, user); }
            @Override public void onLogout(LogoutFrom from, UserBean user) {
                if (EventBus.getDefault().hasSubscriberForEvent(LogoutSceneEvent.class)) guestsDue.incrementAndGet();
            }
        });
    }

    /**
     * Waits for the guest logins that follow logouts (any logout: a tap, an expired token), where the
     * account task is there to send them, and a moment more for what they start (pages refreshing
     * from the stand-in); ones the stand-in does not answer are waited for 5 seconds.
     */
    public static void awaitGuest() {
        if (guestsDue.get() == 0) return;
        long end = System.currentTimeMillis() + 5000;
        while (guestsDue.get() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        guestsDue.set(0);
        settle(300);
    }

    /** Lets what the logins started (guest logins, the wallet's member info) land here, not in the next test. */
    public static void settle() {
        settle(3000);
    }

    /** Runs the main looper for the given time. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
