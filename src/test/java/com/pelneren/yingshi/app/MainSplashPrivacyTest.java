package com.pelneren.yingshi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.pelneren.yingshi.R;
import com.pelneren.yingshi.host.AppHost;
import app.buildinfo.guard.SuperGuard;
import app.kv.KvPrimitivePropertyDelegate;
import java.lang.reflect.Field;
import com.pelneren.yingshi.scaffold.AiApplication;
import java.time.Duration;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import privacy.PrivacyController;
import app.home3.HomeFragment;
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity;

/**
 * The start from AiApplication through the splash's privacy dialogs, driven as a user would.
 * The consent flags and the grant live in the app's stores for the life of the process, as on a
 * device: the cancel path runs first (it leaves consent not given), then the confirm path.
 * The MMKV stores are the host's (host.ShadowMMKV). Other test classes in this JVM may have
 * confirmed the dialog already, and the flags are read once into their delegates: the first test
 * puts them back as on a fresh install (both dialogs due, consent not given).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainSplashPrivacyTest {
    static PrivacyDialogHelper.PrivacyDialog privacyDialog(AppHost.Driver d) {
        FragmentActivity a = (FragmentActivity) d.top();
        PrivacyDialogHelper.PrivacyDialog found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialogHelper.PrivacyDialog && ((DialogFragment) f).getDialog() != null
                && ((DialogFragment) f).getDialog().isShowing()) found = (PrivacyDialogHelper.PrivacyDialog) f;
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public static void freshConsent() throws Exception {
        for (String name : new String[] {"privacyDialogProperty", "rebrandDialogProperty"}) {
            Field f = MainSplashActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            ((KvPrimitivePropertyDelegate<Boolean>) f.get(null)).setValue(Boolean.TRUE);
        }
        Field g = PrivacyController.class.getDeclaredField("grantUserPermission$delegate");
        g.setAccessible(true);
        ((KvPrimitivePropertyDelegate<Boolean>) g.get(null)).setValue(Boolean.FALSE);
    }

    @Test
    public void a_cancellingTheDialogAndTheReminderClosesTheApp() throws Exception {
        freshConsent();
        AppHost.Driver d = AppHost.Driver.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AiApplication);
        MainSplashActivity splash = (MainSplashActivity) d.top();
        assertEquals(PrivacyDialogHelper.PrivacyDialogType.FIRST, privacyDialog(d).getType());

        d.tap("privacy_cancel");
        // The reminder follows 400 ms later.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        d.idle();
        PrivacyDialogHelper.PrivacyDialog remind = privacyDialog(d);
        assertNotNull(remind);
        assertEquals(PrivacyDialogHelper.PrivacyDialogType.REMIND, remind.getType());
        assertTrue(d.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.privacy_disagree_exit)));

        d.tap("privacy_cancel");
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyController.INSTANCE.isPrivacyGranted());
    }

    @Test
    public void b_confirmingTheDialogGrantsPrivacyAndLeavesTheSplash() {
        AppHost.Driver d = AppHost.Driver.launch();
        MainSplashActivity splash = (MainSplashActivity) d.top();
        assertEquals(PrivacyDialogHelper.PrivacyDialogType.FIRST, privacyDialog(d).getType());
        assertTrue(d.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.privacy_first_title)));
        assertFalse(PrivacyController.INSTANCE.isPrivacyGranted());

        d.tap("privacy_confirm");
        assertTrue(PrivacyController.INSTANCE.isPrivacyGranted());
        // The splash hands over to HomeApi.launchHomePage, which opens the home screen, and closes.
        assertTrue(splash.isFinishing());
        HomeActivity home = (HomeActivity) d.top();
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
    }

    @Test
    public void c_theStartsGuardChecksPassWithNoReadableSignature() throws Exception {
        AppHost.Driver.launch();
        assertFalse(SuperGuard.INSTANCE.isDisabled());
    }
}
