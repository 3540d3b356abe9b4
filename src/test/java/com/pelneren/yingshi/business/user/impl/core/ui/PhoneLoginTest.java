/*
 * Drives the phone login screen under Robolectric against the account routes: each test starts
 * logged out through LoginGateTest.loggedOutStart and logs out again afterwards, so no pending
 * guest login spills into the next test. Tests fill the PhoneLoginFragment's binding, tap the
 * terms box and send button, then poll with LoginGateTest.until for the code page, a dialog or a
 * login, and read sent codes, bans and appeals back from AccountRoutes. Two fragment lookups serve
 * top-level and child fragments, and editTextIn finds the code page's input. Idles of 600 ms after
 * taps let the 500 ms single-click guard lift before the next tap. The country code persists in
 * the process, so tests either read the current one or set "+86" first.
 */
package com.pelneren.yingshi.business.user.impl.core.ui;

import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.login2.LoginInputCaptchaFragment;
import app.session.LogoutFrom;
import app.user.binding.LoginFragmentBinding;
import app.user.binding.RegionSelectFragmentBinding;

import com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionActivity;
import com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment;

import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.pelneren.yingshi.host.AppHost;
import privacy.PrivacyController;

import region2.RegionCodeBean;
import region2.RegionRecommendAdapter;
import robot.LoginParams;
import stubs.server.AccountRoutes;

/**
 * The phone login screen: a valid number with the terms agreed sends an SMS code and opens the
 * code page; the code the stand-in sent logs the user in and closes the screen; a restricted
 * account gets no code but the appeal dialog, whose appeal reaches the server. The country code
 * picker lists the regions of RegionsCH.json with their index bar, and a picked region sets the
 * screen's country code.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Runs before every test, so each one opens its screen on a logged-out device with the account
     * task's guest login already settled.
     */
    @Before
    public void setUp() throws Exception {
        LoginGateTest.loggedOutStart();
        // The single-click guard is one flag for the process; a tap of an earlier test whose
        // looper was dropped before the guard lifted would leave it down.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    }

    @After
    public void tearDown() {
        // Ends whatever session the test started and waits for the guest login the logout brings,
        // so it does not land during the next test's setup.
        LoginGateTest.logOut();
    }

    /**
     * Searches only the activity's top-level support fragments and returns the first of the given
     * type; a fragment nested in another fragment is not found here (the Fragment overload below
     * covers that). Returns null when none matches, which the until polls rely on.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Depth-first search in child order: the view itself if it is an EditText, else the first
     * EditText found among its descendants. A null view fails both instanceof checks and yields
     * null, as does a tree without any EditText.
     */
    static EditText editTextIn(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editTextIn(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds the screen from the app's own intent factory with default LoginParams; setup runs
     * create, start and resume, and the idle drains posted work so the PhoneLoginFragment is
     * attached before the caller looks it up.
     */
    private ActivityController<PhoneLoginActivity> open() {
        Intent intent = PhoneLoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new LoginParams<>());
        ActivityController<PhoneLoginActivity> c = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void theSentCodeLogsThePhoneIn() {
        // Each test uses its own number, and AccountRoutes.sentCode looks codes up by country code
        // and number, so a code sent in another test is never picked up here.
        String phone = "13500135021";
        ActivityController<PhoneLoginActivity> c = open();
        PhoneLoginFragment page = fragment(c.get(), PhoneLoginFragment.class);
        assertNotNull(page);
        LoginFragmentBinding binding = page.getViewBinding();
        binding.mobileInput.setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        // The country code last picked stays (the region test may have picked one).
        if ("+86".equals(page.getViewModel().getRegionCode().getValue())) {
            // The spaced 3-4-4 grouping is only checked under +86, since the grouping may differ
            // for another country code left over from earlier tests.
            assertEquals("135 0013 5021", binding.mobileInput.getText().toString());
        }
        assertEquals(Boolean.TRUE, page.getViewModel().getInputValid().getValue());

        // The terms box, then the send button.
        binding.toggleIcon.performClick();
        assertEquals(Boolean.TRUE, page.getViewModel().getLoading().getValue());
        // The single-click guard of an earlier tap lifts after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Sends the SMS request; until then polls, idling the main looper every 10 ms for up to
        // 1000 rounds, until the code page fragment is attached.
        binding.submitButton.performClick();
        until(() -> fragment(c.get(), LoginInputCaptchaFragment.class) != null);
        // Reads the code under the screen's current country code, not a fixed "+86", because an
        // earlier test may have changed it.
        String code = AccountRoutes.sentCode(page.getViewModel().getRegionCode().getValue(), phone);
        assertNotNull(code);
        // Sending a code alone must not log the user in.
        assertFalse(AccountManager.INSTANCE.isFormalUser());

        LoginInputCaptchaFragment codePage = fragment(c.get(), LoginInputCaptchaFragment.class);
        EditText input = editTextIn(codePage.getView());
        assertNotNull(input);
        // The code page brings the keyboard up for its input.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        // After the 250 ms idle the code page must have shown the soft keyboard for its input.
        assertTrue(shadowOf((android.view.inputmethod.InputMethodManager) c.get().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // Entering the code is enough: no button is tapped, yet the login completes and the
        // activity finishes.
        input.setText(code);
        until(() -> AccountManager.INSTANCE.isFormalUser());
        until(() -> c.get().isFinishing());
        assertEquals(phone, AccountManager.INSTANCE.getUserBean().getUserPhone());
        // Lets the single-click guard from the last tap lift before tearDown and the next test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    @Test
    public void backOnTheCodePageReturnsToThePhonePage() {
        ActivityController<PhoneLoginActivity> c = open();
        PhoneLoginFragment page = fragment(c.get(), PhoneLoginFragment.class);
        // Forces +86 so the number counts as valid whatever country code an earlier test picked.
        page.getViewModel().setRegionCode("+86");
        page.getViewBinding().mobileInput.setText("13500135031");
        page.getViewBinding().toggleIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        page.getViewBinding().submitButton.performClick();
        until(() -> fragment(c.get(), LoginInputCaptchaFragment.class) != null);

        // Back pops the code page fragment and leaves the activity running with the phone page
        // visible again.
        c.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment(c.get(), LoginInputCaptchaFragment.class));
        assertFalse(c.get().isFinishing());
        assertTrue(page.isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    @Test
    public void aRestrictedAccountGetsNoCodeButItsAppeal() {
        String phone = "13500135051";
        // The login creates the account and the logout ends the session, so the ban applies to an
        // existing account before the send is tried.
        LoginGateTest.smsLogin(phone);
        LoginGateTest.logOut();
        AccountRoutes.ban("+86", phone);

        ActivityController<PhoneLoginActivity> c = open();
        PhoneLoginFragment page = fragment(c.get(), PhoneLoginFragment.class);
        page.getViewModel().setRegionCode("+86");
        page.getViewBinding().mobileInput.setText(phone);
        page.getViewBinding().toggleIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        page.getViewBinding().submitButton.performClick();
        // The restriction dialog is a child of the phone page, so the Fragment overload is used;
        // the code page must not open.
        until(() -> fragment(page, dialog.UikitDialog.class) != null);
        assertNull(fragment(c.get(), LoginInputCaptchaFragment.class));

        // The dialog's second button is the appeal.
        fragment(page, dialog.UikitDialog.class).onSecondButtonClick();
        // The second button's appeal reaches AccountRoutes, which records it as "submitted" for
        // that number.
        until(() -> AccountRoutes.appealOf(phone) != null);
        assertEquals("submitted", AccountRoutes.appealOf(phone));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /**
     * Same lookup as the activity variant but over the parent's child fragment manager, for
     * dialogs the page shows itself; null when none matches.
     */
    static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void withoutTheTermsAgreedNoCodeIsSent() {
        String phone = "13500135022";
        ActivityController<PhoneLoginActivity> c = open();
        PhoneLoginFragment page = fragment(c.get(), PhoneLoginFragment.class);
        // The terms box is never tapped here, so the send must stop at the consent step.
        page.getViewBinding().mobileInput.setText(phone);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        page.getViewBinding().submitButton.performClick();
        // Past the single-click guard's 500 ms, so later taps go through.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The consent dialog is up instead; nothing was sent.
        assertNull(AccountRoutes.sentCode("+86", phone));
        assertNull(fragment(c.get(), LoginInputCaptchaFragment.class));
    }

    @Test
    public void aPickedRegionSetsTheCountryCode() {
        ActivityController<PhoneLoginActivity> c = open();
        PhoneLoginFragment page = fragment(c.get(), PhoneLoginFragment.class);
        // Starts the region picker for a result; Robolectric only records the start, so the picker
        // is built from that intent below.
        page.resetRegionSelection();
        ShadowActivity.IntentForResult request = shadowOf(c.get()).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(SelectRegionActivity.class.getName(), request.intent.getComponent().getClassName());

        ActivityController<SelectRegionActivity> picker = Robolectric.buildActivity(SelectRegionActivity.class, request.intent).setup();
        SelectRegionFragment list = fragment(picker.get(), SelectRegionFragment.class);
        assertNotNull(list);
        // The region list loads asynchronously, so the test polls until it is non-empty.
        until(() -> !list.getViewModel().getRegions().getValue().isEmpty());
        List<RegionRecommendAdapter.RegionRecommendItem> regions = list.getViewModel().getRegions().getValue();
        RegionSelectFragmentBinding binding = list.getViewBinding();
        // The pinned regions come first and have no index letter; the bar shows the groups' letters.
        assertTrue(binding.indexBar.getIndexes().contains("A"));
        // Pinned regions carry no index letter, and an empty entry must not reach the index bar.
        assertFalse(binding.indexBar.getIndexes().contains(""));

        int target = -1;
        for (int i = 0; i < regions.size(); i++) {
            // Keeps the last row whose code is +852, or -1 when there is none.
            if (regions.get(i).getCode().equals("+852")) target = i;
        }
        assertTrue(target >= 0);
        RecyclerView recycler = binding.recyclerView;
        // Without a measure and layout pass the RecyclerView binds no rows, so
        // findViewHolderForAdapterPosition would return null; the fixed 1080×1920 size decides
        // which rows are bound, and the assert below requires the +852 row among them.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(target);
        assertNotNull(holder);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(picker.get().isFinishing());
        ShadowActivity shadowPicker = shadowOf(picker.get());
        assertEquals(Activity.RESULT_OK, shadowPicker.getResultCode());
        // The picker returns the chosen region as a parcelable under its RESULT_KEY.
        RegionCodeBean bean = shadowPicker.getResultIntent().getParcelableExtra(SelectRegionFragment.Companion.getRESULT_KEY());
        assertEquals("+852", bean.getCode());

        // Robolectric does not route results between activities, so the picker's result is handed
        // to the phone screen explicitly.
        shadowOf(c.get()).receiveResult(request.intent, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        assertEquals("+852", page.getViewModel().getRegionCode().getValue());
    }

    /** From the start: "+86" opens the picker, back keeps +86, a picked region replaces it. */
    @Test
    public void plus86OpensThePickerAndAPickReplacesIt() {
        // The code another test of this process picked is kept; a new user has +86.
        user.repository.UserRepository.INSTANCE.setRegionCode("+86");
        // Runs the whole app from launch; the privacy dialog is only confirmed when consent has
        // not been granted yet in this process.
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // Opens settings through the app scheme and from there the login pages, reached by their
        // visible texts.
        d.route("yingshi://setting");
        d.tap("Log in");
        // The 600 ms gaps between taps match those the other tests leave for the single-click
        // guard.
        d.pass(600);
        d.tap("Log in with phone number");
        d.pass(600);
        // The screen dump is the failure message, so a missing "+86" shows what was on screen
        // instead.
        assertTrue(d.screen(), d.tap("+86"));
        assertTrue(d.screen(), d.top() instanceof SelectRegionActivity);
        d.back();
        assertTrue(d.top() instanceof PhoneLoginActivity);
        assertNotNull(d.find("+86"));

        d.pass(600);
        d.tap("+86");
        // Polls in 16 ms steps until the loaded region list shows +852.
        until(() -> { d.pass(16); return d.screen().contains("+852"); });
        d.pass(600);
        d.tap("+852");
        assertTrue(d.top() instanceof PhoneLoginActivity);
        // The picked code replaces +86 in the phone screen's region text after the picker closes.
        assertEquals("+852", ((android.widget.TextView) d.find("regionText")).getText().toString());
    }
}
