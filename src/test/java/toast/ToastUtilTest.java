/*
 * Checks ToastUtil against Robolectric's toast shadow. A string resource and plain text each
 * become the text of the latest toast. Empty or null text adds no toast. A call from a worker
 * thread shows nothing until the main looper runs.
 */
package toast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.util.AppFrontBackHelper;

import com.pelneren.yingshi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The app's toasts: text or string resource, shown on the main thread, empty texts skipped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastUtilTest {

    private Activity activity;

    @Before
    public void setUp() {
        // The app registers the activity tracker at start; string resources are read through
        // the current activity.
        AppFrontBackHelper.INSTANCE.register(RuntimeEnvironment.getApplication());
        // setup() drives the activity through create, start and resume, so the tracker registered
        // above has seen it before any toast reads a string.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsTheStringResource() {
        ToastUtil.show(activity, R.string.toast_copy_success);

        // "Copied" is the text of toast_copy_success in the default resources the test runs with.
        assertEquals("Copied", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void showsPlainText() {
        ToastUtil.showToastText(activity, "Saved");

        assertEquals("Saved", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void emptyOrNullTextShowsNothing() {
        ToastUtil.show(activity, "");
        ToastUtil.showMessage(activity, null);

        // shownToastCount counts every toast shown in this test, so 0 proves that neither the
        // empty string nor null produced one.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void callFromAnotherThreadShowsOnTheMainThread() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.showMessage(activity, "Failed"));
        worker.start();
        // join() makes sure the worker's call has returned before the count is read.
        worker.join();
        // Nothing has shown yet, because the worker's call only queued the toast for the main
        // thread.
        assertEquals(0, ShadowToast.shownToastCount());

        // Running the queued main-thread work shows the toast that was posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast().toString());
    }
}
