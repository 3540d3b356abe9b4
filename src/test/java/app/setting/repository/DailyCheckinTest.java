package app.setting.repository;

import signin2.SigninDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelneren.yingshi.business.setting.api.SettingApiRunTest;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import app.session.LogoutFrom;
import privacy.PrivacyController;

/**
 * From the start, signed in: the home page shows the daily check-in dialog (the panel from the
 * stand-in, today claimable) once a day; the settings page's check-in row opens it again and its
 * button claims today on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {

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
        dialog.dismissSafely();

        // Started again the same day: not shown again, though today is still claimable.
        d = AppHost.Driver.launch();
        d.pass(5500);
        assertNull(find(d.top(), SigninDialogFragment.class));
        assertEquals(2, today().getStatus());

        // The settings page's check-in row opens it; its button claims today on the server.
        d.route("yingshi://setting");
        d.tap("versionRow");
        AppHost.Driver settings = d;
        LoginGateTest.until(() -> find(settings.top(), SigninDialogFragment.class) != null);
        d.tap("contentFrame");
        LoginGateTest.until(() -> "Claimed".equals(ShadowToast.getTextOfLatestToast()));
        LoginGateTest.until(() -> today().getStatus() == 3);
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
    public void tearDown() throws Exception {
        // The single-click guard of the last tap lifts after 500 ms (a global of the app).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AccountManager.INSTANCE.logout(LogoutFrom.Manual);
        new SettingApiRunTest().freshInstall();
    }
}
