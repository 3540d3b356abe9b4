/*
 * Sends a launchFilePreview call for a video through BridgeManager, captures the preview intent it
 * starts, and opens ArtifactVideoPreviewActivity from that intent. setUp writes a small file to
 * the cache directory, and each test tells ShadowMediaPlayer what to do with that file's data
 * source before the preview opens. A registered media info lets the player prepare and play, while
 * a registered exception makes preparation fail. Playback, the progress bar, the time label, taps
 * and closing are then checked on the fragment the activity shows.
 */
package com.pelneren.yingshi.business.chat.impl.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.chat.bridge2.LaunchFilePreviewBridge;
import app.context.AppContext;
import app.context.AppInfo;
import app.util.AppFrontBackHelper;
import bridge.BridgeManager;
import chat.preview.ArtifactVideoPreviewArgs;
import chat.preview.ArtifactVideoPreviewFragment;
import chat.databinding.ArtifactVideoPreviewFragmentBinding;
import com.pelneren.yingshi.business.chat.impl.R;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The chat page's launchFilePreview call for a video opens the video preview, which plays it on
 * its surface; a tap pauses and resumes, the close button leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtifactVideoPreviewActivityTest {

    Application app;
    Uri video;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppFrontBackHelper.INSTANCE.register(app);
        // The proxy returns the application for getApplication and null for every other AppInfo
        // method. A method with a primitive return type would throw NullPointerException on that
        // null.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        // The bytes are not parsed as video. ShadowMediaPlayer acts on what was registered for
        // this file's Uri through addMediaInfo or addException.
        File file = new File(app.getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        video = Uri.fromFile(file);
    }

    /**
     * A plain activity stands in as the page's context, so the preview it starts is recorded on
     * its shadow. Idling lets a posted launch run, and the method returns null if nothing was
     * started.
     */
    private Intent previewIntentFromThePage() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeManager manager = new BridgeManager();
        manager.context = chat;
        manager.registerBridge(new LaunchFilePreviewBridge());
        manager.handleCallNative("{\"methodName\":\"launchFilePreview\",\"callbackId\":\"cb1\",\"params\":"
                + "{\"url\":\"" + video + "\",\"fileType\":\"video/mp4\",\"fileName\":\"clip.mp4\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(chat).getNextStartedActivity();
    }

    /**
     * setup takes the activity through its lifecycle, and the idle lets fragment work and player
     * preparation finish before the fragment is returned.
     */
    private ArtifactVideoPreviewFragment open(Intent intent) {
        ActivityController<ArtifactVideoPreviewActivity> controller =
                Robolectric.buildActivity(ArtifactVideoPreviewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getCurrentFragment();
    }

    @Test
    public void aVideoFromTheChatPagePlaysAndATapPausesIt() {
        // Registers a 65,000 ms duration with no preparation delay, so the player is prepared and
        // playing once open() returns.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        Intent intent = previewIntentFromThePage();
        assertNotNull(intent);
        assertEquals(ArtifactVideoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ArtifactVideoPreviewArgs args = intent.getParcelableExtra(ArtifactVideoPreviewActivity.ARGS_KEY);
        assertEquals(video.toString(), args.getVideoUriValue());

        ArtifactVideoPreviewFragment page = open(intent);
        assertTrue(page.isPrepared());
        assertTrue(page.getPlayer().isPlaying());
        ArtifactVideoPreviewFragmentBinding b = page.getBinding();
        assertEquals(65_000, b.progressBar.getMax());
        // 65,000 ms is 65 s, shown as 01:05, and the position starts at 00:00.
        assertEquals("00:00 / 01:05", ((TextView) b.getRoot().findViewById(R.id.timeText)).getText().toString());

        // The first tap pauses the playing video.
        b.tapOverlay.performClick();
        assertFalse(page.getPlayer().isPlaying());
        // 30,000 ms becomes 00:30. The idle lets the label update run before it is read.
        page.seekTo(30_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:30 / 01:05", ((TextView) b.getRoot().findViewById(R.id.timeText)).getText().toString());
        b.playPauseIcon.performClick();
        assertTrue(page.getPlayer().isPlaying());

        // A tap on the preview image finishes the activity, which here acts as leaving the
        // preview.
        b.previewImage.performClick();
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void aVideoThatCannotBePlayedSaysSo() {
        // The registered IOException makes setting the data source fail. The page then stays
        // unprepared, keeps no player and shows a toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, video), new java.io.IOException("bad file"));
        ArtifactVideoPreviewFragment page = open(previewIntentFromThePage());
        assertFalse(page.isPrepared());
        assertEquals(null, page.getPlayer());
        assertEquals("This video can't be played", ShadowToast.getTextOfLatestToast());
        // Taps do nothing without a player.
        page.getBinding().tapOverlay.performClick();
        assertEquals(null, page.getPlayer());
    }

    @Test
    public void noVideoClosesThePreview() {
        // An empty video Uri closes the preview at once.
        Intent intent = new Intent(app, ArtifactVideoPreviewActivity.class)
                .putExtra(ArtifactVideoPreviewActivity.ARGS_KEY, new ArtifactVideoPreviewArgs("", "video/mp4", "x.mp4"));
        ArtifactVideoPreviewFragment page = open(intent);
        assertTrue(page.requireActivity().isFinishing());
    }
}
