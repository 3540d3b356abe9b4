/*
 * Opens CommonInfoDoubleButtonDialogFragment and EditDoubleButtonDialog through their companions'
 * newInstance in a Robolectric FragmentActivity, settling after every step, then works through the
 * view bindings the dialogs expose. Callbacks and a fragment-result listener append tagged strings
 * to one shared results list, so each test can assert both what arrived and in which order. setUp
 * repeats the AppInfo proxy and activity setup used by the confirm-dialog test.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.context.AppContext;
import app.context.AppInfo;
import app.ui.binding3.EditDoubleButtonDialogBinding;
import app.ui.binding3.InfoDoubleButtonDialogBinding;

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

import kotlin.Unit;

/**
 * The two-button info dialog and the edit dialog as the app shows them: texts bound from the
 * arguments, a button click reaching the callback and the fragment result, then closing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubleButtonDialogsTest {

    /**
     * Entries are tagged "click:", "result:" or "isLeft:text", so one list shows the order in
     * which the callback and the fragment result arrived.
     */
    private final List<String> results = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Kept as the lifecycle owner passed to setFragmentResultListener.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Order matters: pending transactions run first so the views exist, then the main looper runs
     * anything they posted.
     */
    private void settle() {
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void infoDialogConfirmReportsLeftAndCloses() {
        // The key "leave" matches the key given to newInstance, and the boolean is read under that
        // same key. A mismatch would show up as a missing "result:" entry.
        fragmentManager.setFragmentResultListener("leave", activity,
                (key, bundle) -> results.add("result:" + bundle.getBoolean(key)));
        CommonInfoDoubleButtonDialogFragment dialog = CommonInfoDoubleButtonDialogFragment.Companion.newInstance(
                fragmentManager, "Leave this page?", "Your draft will be lost.", "Leave", "Stay",
                Gravity.CENTER, "leave", true, true, 0xFF000000, 0xFF000000, null, false,
                left -> {
                    results.add("click:" + left);
                    return Unit.INSTANCE;
                });
        settle();
        // This is read only after settle(), and assertNotNull fails the test if no binding was
        // set.
        InfoDoubleButtonDialogBinding binding = dialog.getViewBinding();
        assertNotNull(binding);
        assertEquals("Your draft will be lost.", binding.messageText.getText().toString());

        binding.confirmButton.performClick();
        settle();

        // The callback entry must come before the result entry: the click reaches the callback
        // first, then the listener.
        assertEquals(List.of("click:true", "result:true"), results);
        // isAdded() false shows the dialog removed itself after the click.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void infoDialogCancelReportsRight() {
        // No result listener is registered and the key is empty, so only the callback's entry is
        // expected.
        CommonInfoDoubleButtonDialogFragment dialog = CommonInfoDoubleButtonDialogFragment.Companion.newInstance(
                fragmentManager, "Leave this page?", "", "Leave", "Stay",
                Gravity.CENTER, "", true, true, 0xFF000000, 0xFF000000, null, false,
                left -> {
                    results.add("click:" + left);
                    return Unit.INSTANCE;
                });
        settle();
        dialog.getViewBinding().cancelButton.performClick();
        settle();
        // The cancel button reports false as left.
        assertEquals(List.of("click:false"), results);
    }

    @Test
    public void editDialogHandsBackTheEditedText() {
        // "Old title" fills the input at start, and the last argument receives isLeft and the
        // field's text.
        EditDoubleButtonDialog dialog = EditDoubleButtonDialog.Companion.newInstance(fragmentManager,
                "Rename", "Save", "Cancel", "Old title", Gravity.CENTER, "", true, true,
                0xFF000000, 0xFF000000, false,
                (isLeft, text) -> results.add(isLeft + ":" + text));
        settle();
        EditDoubleButtonDialogBinding binding = dialog.getViewBinding();
        assertNotNull(binding);
        assertEquals("Old title", binding.inputEditText.getText().toString());

        binding.inputEditText.setText("New title");
        settle();
        // The left button reports isLeft true with the text held at click time, here "New title".
        binding.leftButton.performClick();
        settle();

        assertEquals(List.of("true:New title"), results);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void editDialogDropsLineBreaksAndCapsLength() {
        EditDoubleButtonDialog dialog = EditDoubleButtonDialog.Companion.newInstance(fragmentManager,
                "Rename", "Save", "Cancel", "", Gravity.CENTER, "", true, true,
                0xFF000000, 0xFF000000, false, null);
        settle();
        EditDoubleButtonDialogBinding binding = dialog.getViewBinding();
        binding.inputEditText.setText("a\nb");
        // A line break is dropped from set text: "a\nb" comes back as "ab".
        assertEquals("ab", binding.inputEditText.getText().toString());
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 120; i++) {
            longText.append('x');
        }
        binding.inputEditText.setText(longText);
        // 120 characters are cut to 100, so the field keeps at most 100.
        assertEquals(100, binding.inputEditText.getText().length());
        // Boolean.TRUE.equals lets a null or non-Boolean tag fail the assertion instead of
        // throwing.
        assertTrue(Boolean.TRUE.equals(binding.inputEditText.getTag()));
    }
}
