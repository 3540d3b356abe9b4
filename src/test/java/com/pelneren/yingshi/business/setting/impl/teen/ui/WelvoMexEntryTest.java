package com.pelneren.yingshi.business.setting.impl.teen.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding3.UikitDialogBinding;
import dialog.UikitDialog;
import network.NetTestSupport;

/**
 * The teen-mode entry page: turning it on asks for a password, and the confirm button only takes
 * exactly four digits. The switch itself is the server's and needs a signed-in user: signed out,
 * confirming leaves the page open.
 */
@RunWith(RobolectricTestRunner.class)
public class WelvoMexEntryTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turningOnAsksForAFourDigitPassword() throws Exception {
        NetTestSupport.started();
        WelvoMexEntryActivity activity = Robolectric.buildActivity(WelvoMexEntryActivity.class).setup().get();
        idle();
        WelvoMexEntryFragment page = (WelvoMexEntryFragment) activity.getCurrentFragment();
        assertNotNull(page);
        assertNotNull(page.getViewBinding());

        page.enableWelvoMex();
        idle();
        UikitDialog dialog = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof UikitDialog) dialog = (UikitDialog) f;
        }
        assertNotNull(dialog);
        UikitDialogBinding binding = dialog.getViewBinding();
        assertNotNull(binding);
        assertTrue(binding.firstButton.getBtnDisable());
        binding.firstInput.setText("12");
        assertTrue(binding.firstButton.getBtnDisable());
        binding.firstInput.setText("123456");
        // The field takes four characters at most.
        assertTrue(binding.firstInput.getText().length() <= 4);
        binding.firstInput.setText("1234");
        assertFalse(binding.firstButton.getBtnDisable());

        dialog.onFirstButtonClick();
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(10); }
        // Signed out, the server is not asked and the page stays.
        assertFalse(activity.isFinishing());
    }
}
