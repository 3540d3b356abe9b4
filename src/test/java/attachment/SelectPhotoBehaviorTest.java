package attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.attachment.ImageAttachment;
import app.feedback.SupportedModal;
import app.keyboard.PermissionContext;
import app.keyboard.PermissionHost;
import app.keyboard.PermissionRequester;
import app.keyboard.PermissionResultListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picking a photo for the chat: asked through the photo permission, checked before it becomes an attachment. */
@RunWith(RobolectricTestRunner.class)
public class SelectPhotoBehaviorTest {

    /** A chat page as the behavior expects it: it asks for permissions through the app's PermissionContext. */
    public static class PhotoPage extends Fragment implements PermissionHost, PermissionRequester {
        /**
         * Each page owns one PermissionContext, so a request and the result that answers it pass
         * through the same object.
         */
        private final PermissionContext permissions = new PermissionContext();

        @Override
        public Context getPermissionContext() {
            // Uses the hosting activity as context; Fragment.getActivity returns null before the
            // page is attached.
            return getActivity();
        }

        @Override
        public void requestPermissions2(PermissionHost ctx, String[] names, boolean showDesc, PermissionResultListener listener) {
            permissions.requestPermissions2(ctx, names, showDesc, listener);
        }

        @Override
        public void requestPermission(PermissionHost ctx, String name, boolean showDesc, Function1<? super Boolean, Unit> callback, Function0<Unit> granted) {
            permissions.requestPermission(ctx, name, showDesc, callback, granted);
        }

        @Override
        public void onRequestPermissionsResult2(int code, String[] names, int[] results, Activity activity) {
            // Hands results back to the same PermissionContext that made the request.
            permissions.onRequestPermissionsResult2(code, names, results, activity);
        }

        @Override
        public int checkPermission(Context context, String name) {
            return permissions.checkPermission(context, name);
        }
    }

    private final List<List<ImageAttachment>> results = new ArrayList<>();
    /**
     * Counts onDone calls; it stays 0 while the permission request is still open.
     */
    private int picked;

    private callback.Loader.Callback<List<ImageAttachment>> collect() {
        return new callback.Loader.Callback<List<ImageAttachment>>() {
            @Override
            public void onResult(List<ImageAttachment> result) {
                results.add(result);
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private SelectPhotoBehavior photoBehavior(ActivityController<FragmentActivity> controller) {
        PhotoPage page = new PhotoPage();
        controller.get().getSupportFragmentManager().beginTransaction().add(page, "chat").commitNow();
        SelectPhotoBehavior behavior = new SelectPhotoBehavior(page, false, collect(), () -> {
            picked++;
            return Unit.INSTANCE;
        }, id -> Unit.INSTANCE);
        controller.start().resume();
        return behavior;
    }

    private static void waitForToast() throws InterruptedException {
        // Waits at most about 2 s, 100 rounds of 20 ms, idling the main looper each round so a
        // posted toast is shown. It stops early once any toast exists.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aPickedFileThatIsNoImageIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted so the permission step passes whichever of the two the
        // behavior checks on the running SDK level.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        SelectPhotoBehavior behavior = photoBehavior(controller);

        behavior.load(new SupportedModal(1, Collections.singletonList("png")));
        ShadowActivity shadow = shadowOf(controller.get());
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        File dir = Files.createTempDirectory("pick").toFile();
        File notes = new File(dir, "notes.txt");
        // The file holds plain text, so the image check refuses it even though the picker returned
        // RESULT_OK.
        Files.write(notes.toPath(), "plain words, no picture".getBytes("UTF-8"));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        waitForToast();

        // onDone ran once, but the refused file produced no attachment list.
        assertEquals(1, picked);
        assertTrue(results.isEmpty());
        assertEquals("This format is not supported, please choose another file", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void withoutThePhotoPermissionThePickerStaysClosed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        SelectPhotoBehavior behavior = photoBehavior(controller);

        behavior.load(new SupportedModal(1, Collections.singletonList("png")));
        // The permission is asked for; no picker is started before it is granted.
        ShadowActivity shadow = shadowOf(controller.get());
        // getNext removes the permission request from the queue, unlike peek, so the null that
        // follows shows no picker was started after it.
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertNull(shadow.getNextStartedActivityForResult());
        // onDone has not run while the permission answer is still pending.
        assertEquals(0, picked);
    }
}
