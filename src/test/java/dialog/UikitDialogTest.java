/*
 * Drives UikitDialog under Robolectric. setUp gives AppContext an application through a dynamic
 * proxy of AppInfo, then builds a FragmentActivity whose fragment manager each test shows the
 * dialog on. The show helper fixes every text and button style and varies only the input count,
 * the starting text, the length cap and cancelability. Its callback records each click in the
 * shared clicks list and returns the keepOpen flag. Tests reach the views through getBinding and
 * check both the recorded clicks and whether the dialog fragment is still added.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.context.AppContext;
import app.context.AppInfo;
import app.ui.binding3.UikitDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The uikit dialog as its callers show it: title, message, an input and two buttons; a click
 * reaches the callback through the layout's binding with the input's text, and the dialog closes
 * unless the callback keeps it open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UikitDialogTest {

    /**
     * Filled by the callback in show, in click order. Each entry is the button's enum name, a
     * colon and the first input's text, for example "SECOND:New name".
     */
    private final List<String> clicks = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Returned by the callback: false, the default, lets the dialog dismiss after a click, while
     * true keeps it showing. JUnit makes a fresh instance per test, so a test sets it before
     * calling show.
     */
    private boolean keepOpen;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy answers only getApplication, with the Robolectric application; every other
        // AppInfo method returns null.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        // setup() takes the activity through create, start and resume, so the fragment manager can
        // commit and show the dialog straight away.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
    }

    private UikitDialog show(int inputCount, String inputText, int maxLength, boolean cancelable) {
        // The third button gets no text, which the first test shows leaves that button GONE.
        UikitDialog dialog = UikitDialog.create(fragmentManager, "Rename", "Pick a new name",
                "Cancel", UikitDialog.ButtonStyle.SECONDARY, "Confirm", UikitDialog.ButtonStyle.PRIMARY,
                null, UikitDialog.ButtonStyle.SECONDARY, inputCount, "Name", inputText, maxLength, 0, null,
                cancelable, UikitDialog.ButtonOrientation.HORIZONTAL,
                (which, first, second) -> {
                    clicks.add(which.name() + ":" + first);
                    return keepOpen;
                });
        // create commits the fragment. executePendingTransactions runs that commit now, and idling
        // the main looper lets the dialog finish showing before the test reads getBinding.
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void secondButtonReportsTheInputAndCloses() {
        // One input prefilled with "Old", no length cap (0), cancelable.
        UikitDialog dialog = show(1, "Old", 0, true);
        UikitDialogBinding binding = dialog.getBinding();
        assertNotNull(binding);
        assertEquals("Rename", binding.titleText.getText().toString());
        assertEquals("Pick a new name", binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, binding.firstInput.getVisibility());
        assertEquals(View.GONE, binding.secondInput.getVisibility());
        assertEquals(View.GONE, binding.thirdButton.getVisibility());
        assertEquals("Confirm", binding.secondButton.getBtnText());

        // This replaces the prefilled "Old", so the recorded "New name" proves the callback reads
        // the input at click time, not the starting text.
        binding.firstInput.setText("New name");
        binding.secondButton.performClick();
        // After a click whose callback returns false, the dismissal is a fragment transaction.
        // Running it here makes the null getDialog and the false isAdded visible at once.
        fragmentManager.executePendingTransactions();

        assertEquals(List.of("SECOND:New name"), clicks);
        assertNull(dialog.getDialog());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void callbackReturningTrueKeepsTheDialogOpen() {
        keepOpen = true;
        // With no inputs the container is GONE and the callback's first-input argument is the
        // empty string, so the record is "FIRST:" rather than "FIRST:null".
        UikitDialog dialog = show(0, null, 0, true);
        UikitDialogBinding binding = dialog.getBinding();
        assertEquals(View.GONE, binding.inputContainer.getVisibility());

        binding.firstButton.performClick();
        fragmentManager.executePendingTransactions();

        assertEquals(List.of("FIRST:"), clicks);
        // The callback returned true, so no dismiss ran: the fragment stays added and its window
        // stays showing.
        assertTrue(dialog.isAdded());
        assertTrue(dialog.requireDialog().isShowing());
    }

    @Test
    public void inputIsCappedAtMaxLength() {
        // maxLength 4: setting six characters keeps only the first four, "1234". The cap therefore
        // applies as text is set, not only when a button is clicked.
        UikitDialog dialog = show(1, null, 4, true);
        UikitDialogBinding binding = dialog.getBinding();
        binding.firstInput.setText("123456");
        assertEquals("1234", binding.firstInput.getText().toString());
    }

    @Test
    public void notCancelableWhereAsked() {
        UikitDialog dialog = show(0, null, 0, false);
        Dialog window = dialog.requireDialog();
        // With cancelable false, a back press neither closes the window nor reaches the callback,
        // so clicks stays empty.
        window.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(window.isShowing());
        assertTrue(clicks.isEmpty());
    }
}
