/*
 * Registers only CopyBridge on a manager whose context is a running Robolectric activity, sends
 * "copy" calls in the page's envelope, then reads the system clipboard and Robolectric's
 * latest-toast record. A non-empty "content" is copied and announced with a short "Copied" toast
 * unless "noToast" is true. An empty or absent "content" leaves both the clipboard and the toast
 * record untouched.
 */
package app.chat.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;
import app.util.AppFrontBackHelper;
import bridge.BridgeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The chat page's "copy" call, made as the page makes it: through the bridge manager's callNative. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CopyBridgeTest {
    BridgeManager manager;
    ClipboardManager clipboard;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // The app registers the activity tracker at start; string resources are read through the
        // current activity, which hosts the chat page.
        AppFrontBackHelper.INSTANCE.register(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume after the tracker has been
        // registered, so the tracker can see it start.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new BridgeManager();
        manager.context = activity;
        manager.registerBridge(new CopyBridge());
        clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Unlike the other bridge tests, this one passes a non-empty callbackId ("cb1").
     */
    void callFromPage(String params) {
        manager.handleCallNative("{\"methodName\":\"copy\",\"callbackId\":\"cb1\",\"params\":" + params + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTextThePageCopiesIsOnTheClipboardAndToasted() {
        callFromPage("{\"content\":\"the streamed answer\"}");
        assertEquals("the streamed answer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Toast toast = ShadowToast.getLatestToast();
        // The expected text is the default-locale string resource, read through the activity set
        // as context.
        assertEquals("Copied", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }

    @Test
    public void noToastTrueCopiesSilently() {
        callFromPage("{\"content\":\"quiet\",\"noToast\":true}");
        assertEquals("quiet", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Robolectric resets its toast record between tests, so null means this call showed no
        // toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void emptyContentLeavesTheClipboardAlone() {
        callFromPage("{\"content\":\"\"}");
        callFromPage("{}");
        // Neither call, "" nor a missing key, may set a clip; the clipboard starts empty in each
        // test.
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }
}
