/*
 * Feeds paths and timestamps straight into ScreenshotDetector.handleScreenshotFound and checks
 * which ones reach the registered callback. The rules tested are a screenshot-like path, a recent
 * timestamp, a time after observing began, a duplicate being reported once, and a quiet first
 * second after startObserving. Suppression is checked on its own.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which new gallery images count as a screenshot the chat offers to share. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotDetectorTest {

    /**
     * Builds a detector that reports into the given list and dates its start five seconds back,
     * clearing the first-second rule below.
     */
    private static ScreenshotDetector observing(List<String> reported) {
        ScreenshotDetector detector = new ScreenshotDetector();
        detector.registerCallbackDelegate(reported::add, false);
        detector.startObserving();
        // Observing began a while ago.
        detector.lastRegisterTime = System.currentTimeMillis() - 5000L;
        return detector;
    }

    @Test
    public void aFreshScreenshotIsReportedOnce() {
        List<String> reported = new ArrayList<>();
        ScreenshotDetector detector = observing(reported);
        long now = System.currentTimeMillis();
        String shot = "/storage/emulated/0/Pictures/Screenshots/Screenshot_20261215.png";
        // The same path seen again 100 ms later is not reported a second time.
        detector.handleScreenshotFound(shot, now - 1000L);
        detector.handleScreenshotFound(shot, now - 900L);
        assertEquals(List.of(shot), reported);
        // Chinese names count too, matched anywhere in the path.
        String cn = "/storage/emulated/0/DCIM/\u622a\u5c4f/IMG_2.jpg";
        detector.handleScreenshotFound(cn, now - 100L);
        assertEquals(List.of(shot, cn), reported);
        detector.stopObserving();
    }

    @Test
    public void otherImagesAreNotScreenshots() {
        List<String> reported = new ArrayList<>();
        ScreenshotDetector detector = observing(reported);
        long now = System.currentTimeMillis();
        // A camera photo, an old screenshot, one from before observing began, missing fields.
        detector.handleScreenshotFound("/DCIM/Camera/IMG_1.jpg", now - 1000L);
        // An image 11 s old is rejected, while the one 1 s old above is accepted, so only recent
        // images count.
        detector.handleScreenshotFound("/Pictures/Screenshots/old.png", now - 11000L);
        // A time 1 ms before lastRegisterTime is rejected, even though it is still recent.
        detector.handleScreenshotFound("/Pictures/Screenshots/before.png", detector.lastRegisterTime - 1L);
        // A null path or a null time is ignored rather than reported.
        detector.handleScreenshotFound(null, now);
        detector.handleScreenshotFound("/Pictures/Screenshots/x.png", null);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void nothingInTheFirstSecondOfObserving() {
        List<String> reported = new ArrayList<>();
        ScreenshotDetector detector = new ScreenshotDetector();
        detector.registerCallbackDelegate(reported::add, false);
        detector.startObserving();
        // Right after startObserving even a current screenshot path is not recent, because
        // lastRegisterTime is still now.
        assertFalse(detector.isRecentScreenshot("/Pictures/Screenshots/a.png", System.currentTimeMillis()));
        detector.stopObserving();
        assertTrue(reported.isEmpty());
    }

    @Test
    public void suppressionCanBeSetAndCleared() {
        ScreenshotDetector detector = new ScreenshotDetector();
        detector.setSuppressed(true);
        assertTrue(detector.isSuppressed());
        // Running resetSuppressTask directly clears suppression without waiting for it to be
        // scheduled.
        detector.resetSuppressTask.run();
        assertFalse(detector.isSuppressed());
    }
}
