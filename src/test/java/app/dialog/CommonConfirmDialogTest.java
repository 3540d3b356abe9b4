/*
 * Drives CommonConfirmDialogFragment inside a Robolectric FragmentActivity. setUp installs an
 * AppInfo proxy and builds the activity, and show() opens the dialog through the companion and
 * settles it so it can be found by its TAG. Each test then clicks a button or presses back and
 * reads the shared clicks list, where the callback appends the boolean it was given, in call
 * order.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.context.AppContext;
import app.context.AppInfo;

import com.pelneren.yingshi.common.util.R;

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

/** The confirm dialog as the app shows it: title, OK and cancel reach the callback, cancelable or not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonConfirmDialogTest {

    /**
     * Each callback call appends its ok flag here. JUnit makes a fresh instance per test, so the
     * list starts empty in every test.
     */
    private final List<Boolean> clicks = new ArrayList<>();
    private FragmentManager fragmentManager;

    @Before
    public void setUp() {
        // The app sets its AppInfo at start; the dialog's keyboard helper reads the application from it.
        Application app = RuntimeEnvironment.getApplication();
        // The dynamic proxy answers getApplication with the Robolectric application and returns
        // null for every other AppInfo method.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs straight away.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * The cancelableOutside flag is passed as the ninth argument; with false the fragment reports
     * isCancelable() false, as notCancelableWhereAsked checks.
     */
    private CommonConfirmDialogFragment show(boolean cancelableOutside) {
        CommonConfirmDialogFragment.Companion.show(fragmentManager, "Delete chat", "This cannot be undone.",
                Gravity.CENTER, "OK", "Cancel", false, true, cancelableOutside, "confirm",
                (dialog, ok) -> {
                    clicks.add(ok);
                    return Unit.INSTANCE;
                });
        // Pending transactions are flushed first and the main looper is idled after, so that any
        // queued commit and posted work finish before the lookup by TAG.
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        // Returns null if no fragment is registered under TAG, and the callers' view lookups would
        // then throw.
        return (CommonConfirmDialogFragment) fragmentManager.findFragmentByTag(CommonConfirmDialogFragment.TAG);
    }

    /**
     * requireView throws IllegalStateException while the fragment has no view, so this is only
     * called after show() has settled.
     */
    private static TextView text(CommonConfirmDialogFragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    @Test
    public void showsTitleAndButtonsAndOkReachesTheCallback() {
        CommonConfirmDialogFragment fragment = show(true);
        assertEquals("Delete chat", text(fragment, R.id.titleText).getText().toString());
        assertEquals("This cannot be undone.", text(fragment, R.id.messageText).getText().toString());
        assertEquals("OK", text(fragment, R.id.confirmButton).getText().toString());
        assertEquals("Cancel", text(fragment, R.id.cancelButton).getText().toString());

        text(fragment, R.id.confirmButton).performClick();
        // Executing pending transactions lets the dismissal that follows the click complete, so
        // the null lookup below holds.
        fragmentManager.executePendingTransactions();

        assertEquals(List.of(true), clicks);
        assertNull(fragmentManager.findFragmentByTag(CommonConfirmDialogFragment.TAG));
    }

    @Test
    public void cancelReachesTheCallbackWithFalse() {
        CommonConfirmDialogFragment fragment = show(true);
        text(fragment, R.id.cancelButton).performClick();
        fragmentManager.executePendingTransactions();

        assertEquals(List.of(false), clicks);
        assertNull(fragmentManager.findFragmentByTag(CommonConfirmDialogFragment.TAG));
    }

    @Test
    public void notCancelableWhereAsked() {
        CommonConfirmDialogFragment fragment = show(false);
        assertFalse(fragment.isCancelable());
        Dialog dialog = fragment.requireDialog();
        // On a dialog that is not cancelable, back leaves it showing and does not reach the
        // callback, so clicks stays empty.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertTrue(clicks.isEmpty());
    }
}
