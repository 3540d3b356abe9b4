/*
 * Starts SettingAboutAppActivity with Robolectric, takes its current fragment, and drives it
 * through its view binding or its own methods. The main looper is idled after each step so that
 * posted work has run. Each test first calls NetTestSupport.started(). The version tap counter is
 * driven through incrementClickCount rather than view clicks, and the clipboard is read from the
 * activity's ClipboardManager.
 */
package setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelneren.yingshi.business.setting.impl.ui.about.SettingAboutAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.setting.binding.AboutAppBinding;
import app.setting.binding.AboutAppBindingImpl;
import network.NetTestSupport;

/**
 * The about page: its version and record-number lines, ten taps on the version copy the UID, and
 * its agreement row opens the agreement under the row's title, and its back icon closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAboutAppTest {

    @Test
    public void thePageShowsTheVersionAndTenTapsCopyTheUid() throws Exception {
        NetTestSupport.started();
        ActivityController<SettingAboutAppActivity> controller = Robolectric.buildActivity(SettingAboutAppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingAboutAppActivity activity = controller.get();
        // The cast holds because the activity's current fragment is the about page.
        SettingAboutAppFragment page = (SettingAboutAppFragment) activity.getCurrentFragment();
        assertNotNull(page);
        AboutAppBinding binding = page.getViewBinding();
        assertNotNull(binding);
        assertEquals(View.VISIBLE, binding.versionTv.getVisibility());
        // Both prefixes come from the default English resources.
        assertTrue(page.getVersionText().startsWith("Version "));
        assertTrue(page.getRecordNumberText().startsWith("Model: "));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nine counts stay below the threshold, so the clipboard stays empty.
        for (int i = 0; i < 9; i++) {
            page.incrementClickCount();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(clipboard.getPrimaryClip());
        // The tenth count reaches the threshold and copies a clip labelled "Label".
        page.incrementClickCount();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(clipboard.getPrimaryClip());
        assertEquals("Label", clipboard.getPrimaryClip().getDescription().getLabel().toString());
    }

    @Test
    public void theServiceAgreementRowOpensTheAgreementUnderItsTitle() throws Exception {
        NetTestSupport.started();
        SettingAboutAppActivity activity = Robolectric.buildActivity(SettingAboutAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingAboutAppFragment page = (SettingAboutAppFragment) activity.getCurrentFragment();
        ((AboutAppBindingImpl) page.getViewBinding()).termsLyt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // WebActivity is matched by class name, and the title is read from the Bundle under
        // ARGUMENTS_KEY.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelneren.yingshi.business.web.impl.ui.WebActivity", started.getComponent().getClassName());
        assertEquals("Service Agreement", started.getBundleExtra("ARGUMENTS_KEY").getString("title"));
    }

    @Test
    public void theLogoStaysOnThePageAndTheBackIconClosesIt() throws Exception {
        NetTestSupport.started();
        SettingAboutAppActivity activity = Robolectric.buildActivity(SettingAboutAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AboutAppBindingImpl binding = (AboutAppBindingImpl) ((SettingAboutAppFragment) activity.getCurrentFragment()).getViewBinding();
        // The logo has its drawable once the page is set up.
        assertNotNull(binding.logoIv.getDrawable());
        binding.logoIv.performClick();
        // Tapping the logo leaves the activity running.
        assertFalse(activity.isFinishing());
        binding.backIv.performClick();
        // The back icon finishes the activity, and isFinishing turns true before any destroy.
        assertTrue(activity.isFinishing());
    }
}
