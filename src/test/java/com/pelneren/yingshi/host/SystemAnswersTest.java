/*
 * Drives the whole app from launch through AppHost.Driver and checks that answers from outside it,
 * the permission dialog, the document picker and a tapped push, reach the code waiting for them.
 * choose accepts privacy when needed, signs in, opens the attach chooser and taps one entry,
 * returning the chat fragment. The test then answers the dialog or picker, uploaded waits until
 * the single attachment reports UPLOAD_SUCCESS, and send types, sends and returns the last
 * JavaScript run on the page's WebView. Waits alternate a real 20 ms sleep with 20 ms of driver
 * time, giving up after 200 rounds. tearDown puts the global click guard and sign-in state back
 * after each test.
 */
package com.pelneren.yingshi.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.chat.ResumableUploadTarget;
import app.chat.UploadStatus;
import app.chat.bridge.ChatXFragment;

import com.pelneren.yingshi.business.setting.impl.ui.SettingActivity;
import com.pelneren.yingshi.business.ugc.impl.ui.crop.UgcImageCropActivity;
import com.pelneren.yingshi.business.ugc.impl.ui.preview.UgcImagePreviewActivity;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import privacy.PrivacyController;
import setting.viewmodel.SettingViewModel;

/**
 * The device's answers from the app's start: the system's permission dialog (allow / deny), the
 * documents app's picker (pick) and a tapped push notification (push), each reaching the job that
 * waited for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemAnswersTest {

    @After
    public void tearDown() {
        // The single-click guard of the last tap lifts after 500 ms (a global of the app).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The flag is also set directly, so the next test starts with taps enabled whatever the
        // looper ran.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        // Leaves a signed-out user behind for the next test's launch.
        LoginGateTest.settleLoggedOut();
    }

    /** From the start, signed in: the chat page's attach button, then the chooser's entry. */
    static ChatXFragment choose(AppHost.Driver d, String entry) {
        // The privacy grant can carry over from an earlier test in the same process, so the dialog
        // is answered only while it is still pending.
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // Attaching is for a signed-in user.
        LoginGateTest.smsLogin("13800001234");
        // Taken before attaching; its view model holds the attachment list that uploaded and the
        // tests read.
        ChatXFragment fragment = FragmentManager.findFragment(d.find("leftPanel"));
        d.tap("attachButton");
        // 400 ms is still under the 500 ms guard of the attach tap, so the flag is lifted by hand
        // before the entry is tapped.
        d.pass(400);
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap(entry);
        return fragment;
    }

    /**
     * Writes a 64 by 48 ARGB PNG at quality 100 into the app's external cache directory,
     * overwriting any file of that name.
     */
    static File png(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Waits for the listed attachment's upload to the stand-in. */
    static ResumableUploadTarget uploaded(AppHost.Driver d, ChatXFragment fragment) {
        // At most 200 rounds of 20 ms sleep plus 20 ms of driver time, about 4 s of each; on
        // timeout the check below fails, or get(0) throws if nothing was listed.
        for (int i = 0; i < 200; i++) {
            List<ResumableUploadTarget> listed = fragment.getViewModel().getAttachments().getValue();
            if (listed != null && listed.size() == 1 && listed.get(0).getUploadState().getValue() == UploadStatus.State.UPLOAD_SUCCESS) break;
            sleep();
            d.pass(20);
        }
        // Read again after the loop, so a timed-out wait still ends in a clear assertion on the
        // last state.
        ResumableUploadTarget item = fragment.getViewModel().getAttachments().getValue().get(0);
        assertEquals(UploadStatus.State.UPLOAD_SUCCESS, item.getUploadState().getValue());
        return item;
    }

    static void sleep() {
        try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Types a message and sends it: returns what the page was told. */
    static String send(AppHost.Driver d, ChatXFragment fragment) {
        d.type("inputEditText", "what is this?");
        d.tap("sendButton");
        // The page is told through JavaScript; the tests check this last script for sendMessage
        // and the attachment's title.
        return Shadows.shadowOf(AppHost.Driver.webView(fragment.getBinding().webView)).getLastEvaluatedJavascript();
    }

    @Test
    public void photosAllowedThenAPickedPngIsListedUploadedPreviewedAndSent() throws IOException {
        AppHost.Driver d = AppHost.Driver.launch();
        ChatXFragment fragment = choose(d, "Photos");
        // Each assertion passes d.screen() as its message, so a failure prints what was showing.
        assertTrue(d.screen(), d.screen().contains("system dialog: allow android.permission.READ_MEDIA_IMAGES"));
        d.answerPermission(true);
        assertTrue(d.screen(), d.screen().contains("system picker: android.intent.action.GET_CONTENT image/*"));
        // Hands the file's path and type to the picker request that is waiting.
        d.pick(png("cat.png").getPath(), "image/png");

        ResumableUploadTarget item = uploaded(d, fragment);
        assertTrue(d.screen(), d.screen().contains("ImageView #thumbnailIv"));
        // 600 ms lifts the 500 ms single-click guard before the next tap.
        d.pass(600);
        d.tap("fileInfoLayout");
        assertEquals(UgcImagePreviewActivity.class, d.top().getClass());
        d.back();
        d.pass(600);
        String sent = send(d, fragment);
        assertTrue(sent, sent.contains("sendMessage") && sent.contains(item.getAttachment().getTitle()));
    }

    @Test
    public void filesThenAPickedPdfIsListedUploadedAndSent() throws IOException {
        AppHost.Driver d = AppHost.Driver.launch();
        ChatXFragment fragment = choose(d, "Files");
        assertTrue(d.screen(), d.screen().contains("system picker: android.intent.action.GET_CONTENT"));
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "report.pdf");
        // Only a PDF header and end marker; the file just needs its type and name to travel
        // through.
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        d.pick(pdf.getPath(), "application/pdf");

        ResumableUploadTarget item = uploaded(d, fragment);
        // Unlike the image, a file is listed by name instead of by a thumbnail.
        assertTrue(d.screen(), d.screen().contains("#fileNameTv \"report.pdf\""));
        d.pass(600);
        String sent = send(d, fragment);
        assertTrue(sent, sent.contains("sendMessage") && sent.contains(item.getAttachment().getTitle()));
    }

    @Test
    public void photosDeniedLeavesNothingAttached() {
        AppHost.Driver d = AppHost.Driver.launch();
        ChatXFragment fragment = choose(d, "Photos");
        // After a denial and a second of driver time, no system dialog or picker may remain and
        // nothing may be attached.
        d.answerPermission(false);
        d.pass(1000);
        assertTrue(d.screen(), !d.screen().contains("system "));
        assertTrue(fragment.getViewModel().getAttachments().getValue().isEmpty());
    }

    @Test
    public void aTappedPushNotificationOpensItsLink() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The payload carries its link under extra.url; this one names the settings page.
        d.push("{\"extra\":{\"url\":\"yingshi://setting\"}}");
        assertEquals(d.screen(), SettingActivity.class, d.top().getClass());
    }

    @Test
    public void theAvatarRowThenAPickedPngIsCroppedAndShownOnTheAccountPage() throws IOException {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin("13800001235");
        // The route page takes one link once a second, and the single-click guard is one flag for the
        // process: an earlier test's settings link and tap must not hold these.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.route("yingshi://setting");
        d.tap("accountRow");
        d.pass(600);
        // The page opens the editor once it has the user's info from the server.
        for (int i = 0; i < 200 && ((android.widget.TextView) d.find("nicknameSubtitle")).length() == 0; i++) { sleep(); d.pass(20); }
        d.tap("Edit profile");
        // The editor opens once the server has said the profile is not under review.
        for (int i = 0; i < 200 && !(d.top() instanceof com.pelneren.yingshi.business.user.impl.core.ui.profile.EditProfileActivity); i++) { sleep(); d.pass(20); }
        d.pass(600);
        d.tap("profileHeaderContainer");
        d.answerPermission(true);
        d.pick(png("me.png").getPath(), "image/png");
        for (int i = 0; i < 200 && !(d.top() instanceof UgcImageCropActivity); i++) { sleep(); d.pass(20); }
        d.tap("saveTv");
        for (int i = 0; i < 200 && !d.find("saveText").isEnabled(); i++) { sleep(); d.pass(20); }
        d.pass(600);
        d.tap("saveText");
        for (int i = 0; i < 200 && !(d.top() instanceof SettingActivity); i++) { sleep(); d.pass(20); }
        // A provider on the activity returns the activity's existing view model, the one the page
        // itself updates.
        SettingViewModel account = new ViewModelProvider((SettingActivity) d.top()).get(SettingViewModel.class);
        // String.valueOf turns a not-yet-set null into "null", so the check keeps waiting instead
        // of throwing.
        for (int i = 0; i < 200 && !String.valueOf(account.getAvatarUrl().getValue()).contains("user_avatar/"); i++) { sleep(); d.pass(20); }
        assertTrue(d.screen() + account.getAvatarUrl().getValue(), account.getAvatarUrl().getValue().contains("user_avatar/"));
    }
}
