/*
 * Exercises the screens a signed-in user reaches. Logout goes through the LogoutDialogShower
 * dialog raised by LoginStateProvider. Clearing the session empties UserRepository's cached user.
 * EditProfileFragment saves a nickname and an uploaded avatar, and BindPhoneActivity binds a phone
 * to a WeChat login using the SMS code the test server records. Each test signs in with its own
 * phone number on top of a logged-out start, and tearDown logs out so no session crosses into
 * another test. Asynchronous results are awaited with LoginGateTest.until, and main-looper idling
 * lets view-model observers run after UI changes.
 */
package com.pelneren.yingshi.business.user.impl.core.ui;

import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin;
import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.until;
import static com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginTest.editTextIn;
import static com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;

import account.LogoutDialogShower;
import app.account.AccountManager;
import app.login2.LoginInputCaptchaFragment;
import app.model2.FullUserInfoBean;
import app.model2.WechatAuthInfoBean;
import app.session.LogoutFrom;
import app.user.binding.UserBindPhoneBinding;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.user.impl.core.ui.profile.EditProfileActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import network.NetTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import robot.LoginParams;
import robot.LoginStateProvider;
import stubs.server.AccountRoutes;
import user.profile.edit.EditProfileFragment;
import user.repository.UserRepository;

/**
 * The account screens after login: logout through the confirmation dialog, the profile edit
 * saving a new nickname and an uploaded avatar, and the WeChat login's bind-phone screen binding a
 * phone by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws Exception {
        LoginGateTest.loggedOutStart();
    }

    @After
    public void tearDown() {
        LoginGateTest.logOut();
    }

    /**
     * Sends only the token header straight to the server, outside the app's network layer, so the
     * reply shows the server's view of that token. The caller looks for the refusal code in the
     * returned body.
     */
    static String userInfoWith(String token) throws Exception {
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(NetTestSupport.baseUrl() + "/v1/api/user/info").openConnection();
        conn.setRequestProperty("token", token);
        try (java.io.InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void confirmedLogoutEndsTheSession() throws Exception {
        smsLogin("13500135031");
        // The token is captured before logout so it can be replayed against the server afterwards.
        String token = AccountManager.INSTANCE.getAccountRepository().getToken();
        ActivityController<LoginGateTest.Host> host = Robolectric.buildActivity(LoginGateTest.Host.class).setup();
        LoginStateProvider user = ServiceLocator.INSTANCE.get(LoginStateProvider.class);
        assertTrue(user.isLoggedIn());
        AtomicBoolean loggedOut = new AtomicBoolean();
        // For a signed-in user this call shows the logout dialog under the tag "logout_dialog".
        // The callback sets the flag the test later waits on.
        user.requireLoginWithCallback(host.get().getSupportFragmentManager(), () -> { loggedOut.set(true); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        LogoutDialogShower dialog = (LogoutDialogShower) host.get().getSupportFragmentManager().findFragmentByTag("logout_dialog");
        assertNotNull(dialog);

        // Calling onConfirmClick directly has the same effect as pressing the dialog's confirm
        // button.
        dialog.onConfirmClick();
        until(loggedOut::get);
        assertFalse(user.isLoggedIn());
        // The guest login the logout brings.
        LoginGateTest.awaitGuest();
        assertTrue(AccountManager.INSTANCE.isGuest());
        // The session is gone on the server too: the old token is refused.
        assertTrue(userInfoWith(token).contains("\"code\":" + AccountRoutes.CODE_NOT_LOGGED_IN));
    }

    @Test
    public void clearingTheSessionDropsTheCachedUser() {
        smsLogin("13500135035");
        // Filling the cache first gives clearSession something to remove.
        assertNotNull(UserRepository.INSTANCE.fetchCurrentUser(true));
        // What the login started (the repository's own refresh) lands first.
        LoginGateTest.settle(300);
        assertNotNull(UserRepository.INSTANCE.getCachedUser());
        ServiceLocator.INSTANCE.get(LoginStateProvider.class).clearSession();
        // No wait comes before this check, so clearSession must empty the cache before it returns.
        assertNull(UserRepository.INSTANCE.getCachedUser());
    }

    @Test
    public void theProfileEditSavesANewNickname() {
        smsLogin("13500135032");
        FullUserInfoBean before = UserRepository.INSTANCE.fetchCurrentUser(true);
        assertNotNull(before);
        ActivityController<EditProfileActivity> c = Robolectric.buildActivity(EditProfileActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        EditProfileFragment page = fragment(c.get(), EditProfileFragment.class);
        assertNotNull(page);
        // Editing the nickname field feeds the view model's canSave, and idling lets that update
        // run.
        page.getViewBinding().userNameEdit.setText("Moon Walker");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, page.getViewModel().getCanSave().getValue());

        // The page finishes only after the save, so the test waits for finishing and then reads
        // the user again to get the server's copy.
        page.saveProfile();
        until(() -> c.get().isFinishing());
        assertEquals("Moon Walker", UserRepository.INSTANCE.fetchCurrentUser(true).getUserInfo().getDisplayName());
    }

    @Test
    public void aCroppedAvatarIsUploadedAndSaved() throws Exception {
        smsLogin("13500135034");
        assertNotNull(UserRepository.INSTANCE.fetchCurrentUser(true));
        ActivityController<EditProfileActivity> c = Robolectric.buildActivity(EditProfileActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        EditProfileFragment page = fragment(c.get(), EditProfileFragment.class);
        // A tiny 8×8 PNG is enough, because only the upload and the stored key are checked.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        // What the crop screen's result does: upload the cropped image, then mark the avatar changed.
        java.util.concurrent.atomic.AtomicReference<Boolean> uploaded = new java.util.concurrent.atomic.AtomicReference<>();
        // The Kotlin callback returns Unit, so the Java lambda has to return Unit.INSTANCE. The
        // callback's argument reports whether the upload worked.
        page.getViewModel().uploadUserAvatar(RuntimeEnvironment.getApplication().getContentResolver(),
                android.net.Uri.fromFile(file).toString(), ok -> { uploaded.set(ok); return Unit.INSTANCE; });
        until(() -> uploaded.get() != null);
        assertEquals(Boolean.TRUE, uploaded.get());
        // The test uploads directly instead of going through the crop result, so it sets
        // avatarChanged by hand to enable saving.
        page.getViewModel().getAvatarChanged().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, page.getViewModel().getCanSave().getValue());

        page.saveProfile();
        until(() -> c.get().isFinishing());
        String avatar = UserRepository.INSTANCE.fetchCurrentUser(true).getUserInfo().getAvatarUrl();
        // The assertion message is the actual avatar value, so a failure shows what was stored
        // instead of the expected "user_avatar/" prefix.
        assertTrue(avatar, avatar != null && avatar.startsWith("user_avatar/"));
    }

    @Test
    public void theWechatAccountBindsAPhoneByCode() {
        String phone = "13500135033";
        WechatAuthInfoBean wechat = new WechatAuthInfoBean("wx-union-33", null, "Wei");
        // BindPhoneActivity reads these params from "enter_login_params" inside the bundle stored
        // under "enter_login_bundle". Both keys must match for the page to see the WeChat info.
        LoginParams<Parcelable> params = new LoginParams<>(1, 0, "test_bind", false, null, null, wechat);
        Bundle bundle = new Bundle();
        bundle.putParcelable("enter_login_params", params);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("enter_login_bundle", bundle);
        ActivityController<BindPhoneActivity> c = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BindPhoneFragment page = fragment(c.get(), BindPhoneFragment.class);
        assertNotNull(page);
        UserBindPhoneBinding binding = page.getViewBinding();
        binding.phoneInput.setText(phone);
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting the phone requests a code and moves the flow to LoginInputCaptchaFragment,
        // which the next line waits for.
        page.submitPhone();
        until(() -> fragment(c.get(), LoginInputCaptchaFragment.class) != null);
        // The test server records each code it sends by region and phone, so the test reads the
        // code there instead of receiving an SMS.
        String code = AccountRoutes.sentCode(page.getViewModel().getRegionCode().getValue(), phone);
        assertNotNull(code);
        EditText input = editTextIn(fragment(c.get(), LoginInputCaptchaFragment.class).getView());
        // Entering the code is enough to submit it: the test next waits for the account to become
        // formal and for the page to finish.
        input.setText(code);
        until(() -> AccountManager.INSTANCE.isFormalUser());
        until(() -> c.get().isFinishing());
        // The bound phone must now appear on the signed-in account.
        assertEquals(phone, AccountManager.INSTANCE.getUserBean().getUserPhone());
    }
}
