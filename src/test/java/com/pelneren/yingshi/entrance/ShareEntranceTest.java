/*
 * Drives the share entrance under Robolectric through AppHost.Driver. Each test first launches the
 * app through the driver, then either starts ShareEntranceActivity directly with an ACTION_SEND
 * text intent or opens a file the way a file manager does. It then reads the next started activity
 * or the driver's tracked activities. Consent is granted by tapping the privacy dialog when it is
 * missing, or forced through reflection on PrivacyController's property delegate and restored in a
 * finally block.
 */
package com.pelneren.yingshi.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelneren.yingshi.app.MainSplashActivity;
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity;
import com.pelneren.yingshi.host.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import app.attachment.Attachment;
import app.chat.event.ChatParams;
import app.kv.KvPrimitivePropertyDelegate;
import privacy.PrivacyController;

/**
 * Text shared from another app (ACTION_SEND): with consent given it opens home with the text as
 * the chat's input; without consent it is dropped and the start page (the splash) opens. A file
 * opened with the app (ACTION_VIEW) becomes the input's attachment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.pelneren.yingshi.entrance.isolated"})
public class ShareEntranceTest {

    // The intent names ShareEntranceActivity by class, so Robolectric starts that activity
    // directly instead of resolving it through the manifest's filters.
    private static Intent sendText(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .setClassName(RuntimeEnvironment.getApplication(), ShareEntranceActivity.class.getName());
    }

    @SuppressWarnings("unchecked")
    private static void setConsent(boolean granted) throws Exception {
        // This is the static field backing PrivacyController's grantUserPermission property, hence
        // get(null); the value is set through the property's own delegate.
        Field g = PrivacyController.class.getDeclaredField("grantUserPermission$delegate");
        g.setAccessible(true);
        ((KvPrimitivePropertyDelegate<Boolean>) g.get(null)).setValue(granted);
    }

    @Test
    public void sharedTextBecomesTheInputOfAChat() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        // Consent left by an earlier test in the same JVM may already be granted, so the dialog is
        // tapped only when it is not.
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // Emptying the queue of started activities makes the next one read below the share's own
        // start, not a start from the launch.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Home takes one launch in 300 ms: the start's own launch of it has to lie behind.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // setup runs the entrance through to resumed; by then it has started its target and is
        // finishing.
        Activity entrance = Robolectric.buildActivity(ShareEntranceActivity.class, sendText("summarise this page")).setup().get();
        assertTrue(entrance.isFinishing());
        Intent home = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The chat parameters' input message is a MultimodalMessage whose content must be exactly
        // the shared text.
        ChatParams params = home.getParcelableExtra("EXTRA_CHAT_PARAMS");
        assertNotNull(params);
        assertEquals("summarise this page", ((chat.message.MultimodalMessage) params.getInputMsg()).getContent());
    }

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void anImageOpenedWithTheAppBecomesTheAttachmentOfTheInput() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The same 400 ms wait as in the text test, so home's launch guard from the start has
        // passed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        File photo = dir.newFile("photo.png");
        // A few bytes are written so the file exists with content; open() rejects a path that is
        // not a file.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});

        // The manifest's filters take the file manager's intent to the share entrance.
        assertEquals(ShareEntranceActivity.class.getName(), d.open(photo, "image/png"));
        // The home it opens holds the file (a guest is then asked to sign in, over the home).
        Activity home = AppHost.Driver.activities().stream().filter(a -> a instanceof HomeActivity && a.getIntent().hasExtra("EXTRA_CHAT_PARAMS")).findFirst().get();
        ChatParams params = home.getIntent().getParcelableExtra("EXTRA_CHAT_PARAMS");
        Attachment attachment = ((chat.message.MultimodalMessage) params.getInputMsg()).getAttachments().get(0);
        assertTrue(attachment.isImage());
        // The attachment's URI path must be the file's absolute path, which links it back to the
        // file that was opened.
        assertEquals(photo.getAbsolutePath(), attachment.getUri().getPath());
    }

    @Test
    public void withoutConsentTheShareIsDroppedForTheSplash() throws Exception {
        // The app is launched without tapping consent; consent is then forced off whatever its
        // earlier state.
        AppHost.Driver.launch();
        setConsent(false);
        // The finally block restores consent, so later tests in the same JVM do not start without
        // it.
        try {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Activity entrance = Robolectric.buildActivity(ShareEntranceActivity.class, sendText("hello")).setup().get();
            assertTrue(entrance.isFinishing());
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MainSplashActivity.class.getName(), next.getComponent().getClassName());
            // The splash intent carries no chat parameters: the shared text is dropped, not passed
            // on.
            assertEquals(null, next.getParcelableExtra("EXTRA_CHAT_PARAMS"));
        } finally {
            setConsent(true);
        }
    }
}
