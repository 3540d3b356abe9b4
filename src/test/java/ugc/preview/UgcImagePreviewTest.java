/*
 * Opens the UGC image preview the way app code does, through the ImageLauncher taken from the
 * ServiceLocator. It then checks the activity that was started. A drawable id shows an image, and
 * the back button finishes the preview. Args with resource 0 and empty strings make it finish at
 * once.
 */
package ugc.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ugc.args.UgcImagePreviewArgs;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.ugc.impl.R;
import com.pelneren.yingshi.business.ugc.impl.ui.preview.UgcImagePreviewActivity;

import launcher.ImageLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The UGC image preview, opened through the app's ImageLauncher. */
@RunWith(RobolectricTestRunner.class)
public class UgcImagePreviewTest {

    /**
     * Robolectric records a started activity instead of launching it. So the intent is read back
     * from the host and its target is checked. The preview is then built from that same intent, so
     * its args are the ones the launcher put in.
     */
    private UgcImagePreviewActivity open(UgcImagePreviewArgs args) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.INSTANCE.get(ImageLauncher.class).openPreview(host, args);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UgcImagePreviewActivity.class.getName(), started.getComponent().getClassName());
        UgcImagePreviewActivity activity = Robolectric.buildActivity(UgcImagePreviewActivity.class, started).setup().get();
        // Idles the main looper so that anything the preview posted while starting has run before
        // the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aDrawableIsShownAndBackClosesThePreview() {
        UgcImagePreviewActivity activity = open(new UgcImagePreviewArgs(android.R.drawable.ic_menu_camera, "", ""));
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.previewIv)).getDrawable());
        activity.findViewById(R.id.backIv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingToShowClosesAtOnce() {
        // Resource 0 and two empty strings leave nothing to show, so the preview finishes during
        // its own start.
        UgcImagePreviewActivity activity = open(new UgcImagePreviewArgs(0, "", ""));
        assertTrue(activity.isFinishing());
    }
}
