/*
 * Drives SelectFileBehavior inside a Robolectric FragmentActivity. behaviorOn attaches a bare
 * fragment, builds the behavior while that fragment is only created, then starts and resumes the
 * activity. load opens an ACTION_GET_CONTENT picker whose MIME types come from the SupportedModal
 * and whose multiple flag comes from the constructor. ShadowActivity then feeds a result back. The
 * collect callback stores each delivered list and the onDone lambda counts calls, so the tests can
 * tell a finished pick from one that produced attachments.
 */
package attachment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.attachment.UriAttachment;
import app.feedback.SupportedModal;
import kotlin.Unit;

/** Picking a file for the chat: the picker asks for the robot's allowed types; what comes back is checked. */
@RunWith(RobolectricTestRunner.class)
public class SelectFileBehaviorTest {

    /**
     * One entry per onResult call; it stays empty when a pick yields no attachment.
     */
    private final List<List<UriAttachment>> results = new ArrayList<>();
    /**
     * Counts onDone calls, which also happen for cancelled and refused picks.
     */
    private int done;

    private callback.Loader.Callback<List<UriAttachment>> collect() {
        return new callback.Loader.Callback<List<UriAttachment>>() {
            @Override
            public void onResult(List<UriAttachment> result) {
                results.add(result);
            }

            // Left empty because the tests check only results and done.
            @Override
            public void onCancel() {
            }
        };
    }

    private SelectFileBehavior behaviorOn(ActivityController<FragmentActivity> controller, boolean multiple) {
        Fragment fragment = new Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
        // Built while the fragment is only CREATED, as registerForActivityResult requires.
        SelectFileBehavior behavior = new SelectFileBehavior(fragment, multiple, collect(), () -> {
            done++;
            return Unit.INSTANCE;
        }, s -> Unit.INSTANCE);
        // Moving the activity to resumed after construction lets load launch the picker through
        // the launcher registered above.
        controller.start().resume();
        return behavior;
    }

    @Test
    public void theFilePickerAsksForTheAllowedTypesAndAnEmptyFileGivesNoAttachment() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        SelectFileBehavior behavior = behaviorOn(controller, false);

        // The single extension "pdf" becomes the MIME type application/pdf in EXTRA_MIME_TYPES.
        behavior.load(new SupportedModal(1, Collections.singletonList("pdf")));
        ShadowActivity shadow = shadowOf(controller.get());
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        assertArrayEquals(new String[]{"application/pdf"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // A default of true makes this pass only if the extra is actually set to false, not merely
        // absent.
        assertEquals(false, picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        File dir = Files.createTempDirectory("pick").toFile();
        File empty = new File(dir, "empty.pdf");
        // A zero-length file is refused with the "can't be read" toast. No list reaches the
        // callback, though onDone still runs once.
        assertTrue(empty.createNewFile());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        // The result is handled through the main looper, so it is idled before the counters are
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, done);
        assertTrue(results.isEmpty());
        assertEquals("This file can't be read", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void withNoAllowedTypesAnyFileMayBePickedAndACancelledPickGivesNothing() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        SelectFileBehavior behavior = behaviorOn(controller, true);

        behavior.load(new SupportedModal(1, Collections.emptyList()));
        ShadowActivity shadow = shadowOf(controller.get());
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertNotNull(picker);
        assertArrayEquals(new String[]{"*/*"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // A default of false makes this pass only if multiple selection was actually requested.
        assertEquals(true, picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // A cancelled result arrives with no data intent.
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        // onDone runs even for a cancelled pick; the callback does not.
        assertEquals(1, done);
        assertTrue(results.isEmpty());
    }

    @Test
    public void multipleSelectionReadsEveryPickedItem() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        SelectFileBehavior behavior = behaviorOn(controller, true);
        Uri a = Uri.parse("content://docs/a");
        Uri b = Uri.parse("content://docs/b");
        Intent data = new Intent();
        // The clip is built with a as its first item and b added second, giving the order
        // parseResult must keep.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", a);
        clip.addItem(new android.content.ClipData.Item(b));
        data.setClipData(clip);
        // When clip data is present this single data URI is ignored, so only a and b come back.
        data.setData(Uri.parse("content://docs/ignored"));
        assertEquals(Arrays.asList(a, b), behavior.getMultipleContract().parseResult(Activity.RESULT_OK, data));
        // Without clip data the single data URI gives a one-element list, and a null intent gives
        // null rather than an empty list.
        assertEquals(Collections.singletonList(a), behavior.getMultipleContract().parseResult(Activity.RESULT_OK, new Intent().setData(a)));
        assertEquals(null, behavior.getMultipleContract().parseResult(Activity.RESULT_OK, null));
    }
}
