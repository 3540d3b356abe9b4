package app.setting.repository;

import signin2.SigninDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.home3.HomeFragment;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import privacy.PrivacyController;
import stubs.server.StubServer;

/**
 * From the start, signed in: the home page shows the daily check-in dialog (the panel from the
 * stand-in, today claimable); its button claims today on the server; the home page visible again
 * the same day shows it no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.setting.repository.isolated"})
public class DailyCheckinTest {
    private StubServer server;
    private String baseUrl;

    /**
     * A sandbox of its own: the home pages its starts leave (login listeners for the rest of the
     * run), its sign-in's background work and the check-in's shown day stay out of the other
     * tests' AccountManager and wallet, and theirs out of this one. So a stand-in of its own too:
     * the SMS code is read from the stand-in's state, which lives in the sandbox that started it.
     */
    @Before
    public void ownStandIn() throws Exception {
        baseUrl = System.getProperty(AppHost.Driver.BASE_URL);
        server = StubServer.start(0);
        System.setProperty(AppHost.Driver.BASE_URL, server.baseUrl());
    }

    @Test
    public void theCheckinShowsOnHomeOnceADayAndClaimsToday() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin("13500135203");

        // The app started again, signed in: the home page waits up to 5 s for a panel someone else
        // fetched, then fetches its own and shows the dialog, today claimable.
        d = AppHost.Driver.launch();
        d.pass(5500);
        SigninDialogFragment dialog = find(d.top(), SigninDialogFragment.class);
        assertNotNull(d.screen(), dialog);
        assertEquals(2, today().getStatus());
        d.tap("contentFrame");
        LoginGateTest.until(() -> "Claimed 10 points".equals(ShadowToast.getTextOfLatestToast()));
        LoginGateTest.until(() -> today().getStatus() == 3);
        dialog.dismissSafely();
        d.idle();

        // The home page visible again the same day: not shown again.
        HomeFragment home = find(d.top(), HomeFragment.class);
        assertFalse(ServiceLocator.get(SettingApi.class).onHomeVisible(home));
        d.pass(5500);
        assertNull(find(d.top(), SigninDialogFragment.class));
    }

    private static signin.SigninDayItem today() {
        for (signin.SigninDayItem day : SigninRepository.INSTANCE.getPanel().getValue().getDays()) {
            if (day.isToday()) return day;
        }
        throw new AssertionError("no today");
    }

    /** The first added fragment of [type] in the activity's fragment tree. */
    static <T extends Fragment> T find(Activity a, Class<T> type) {
        return a instanceof FragmentActivity ? find(((FragmentActivity) a).getSupportFragmentManager(), type) : null;
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @After
    public void tearDown() {
        if (baseUrl == null) System.clearProperty(AppHost.Driver.BASE_URL);
        else System.setProperty(AppHost.Driver.BASE_URL, baseUrl);
        server.stop();
    }
}
