/*
 * Opens the report page the way app code does and then drives it. open asks the ActionHandler
 * service for a report of a given type, catches the intent that call starts, builds ReportActivity
 * from it and returns its ReportFragment. The tests type into the fragment's input, then read the
 * view model's LiveData for the text, character count and whether submit is enabled. After a
 * submit click they wait for the activity to finish and check the toast.
 */
package com.pelneren.yingshi.business.action.impl.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import action.api.ActionHandler;
import app.util.seq.ServiceLocator;
import network.NetTestSupport;

/**
 * Report and feedback: the ActionHandler service opens ReportActivity; the text typed (line
 * breaks sent as spaces) goes as a multipart POST to /public/app/user/feedback on the backend
 * stand-in, and on success the page closes with a toast. Blank text keeps submit disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFromActionTest {

    private ReportFragment open(int type) throws Exception {
        // Started before opening, because submitting sends a request over the network.
        NetTestSupport.started();
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.get(ActionHandler.class).open(host, type, null);
        // Robolectric records a started activity instead of launching it. ReportActivity is
        // therefore built by hand from this exact intent, so its extras, such as the report type,
        // arrive.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity report = (FragmentActivity) Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // Lets fragment transactions posted during setup commit before the fragments are searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : report.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportFragment) return (ReportFragment) f;
        }
        throw new AssertionError("no ReportFragment in " + report);
    }

    @Test
    public void typedFeedbackIsSentAndThePageCloses() throws Exception {
        ReportFragment fragment = open(3);
        ReportFragment.ViewModel vm = fragment.getViewModel();
        // The 3 passed to open reaches the view model, so the type travels through the intent.
        assertEquals(3, vm.getReportType());
        assertFalse(Boolean.TRUE.equals(vm.getSubmitEnabled().getValue()));

        EditText input = fragment.getViewBinding().reportInput;
        input.setText("the answer\nwas wrong");
        ShadowLooper.idleMainLooper();
        assertEquals("the answer\nwas wrong", vm.getInputText().getValue());
        // "the answer" (10), the line break (1) and "was wrong" (9) make 20, so the break counts
        // as a character against the 200 limit.
        assertEquals("20/200", vm.getCharCountText().getValue());
        assertTrue(Boolean.TRUE.equals(vm.getSubmitEnabled().getValue()));

        ((report.ActionReportFragmentBindingImpl) fragment.getViewBinding()).submitButton.performClick();
        // The request runs off the main thread, so each round really sleeps and also advances the
        // looper by 50 ms. The loop gives up after 100 rounds, about five seconds.
        for (int i = 0; i < 100 && !fragment.requireActivity().isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(fragment.requireActivity().isFinishing());
        // Runs another 400 ms of looper time so the toast posted around closing has been shown
        // before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Submitted, thank you", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankFeedbackCannotBeSubmitted() throws Exception {
        ReportFragment fragment = open(0);
        // Spaces and a line break alone count as blank text.
        fragment.getViewBinding().reportInput.setText("   \n ");
        ShadowLooper.idleMainLooper();
        assertFalse(Boolean.TRUE.equals(fragment.getViewModel().getSubmitEnabled().getValue()));
    }
}
