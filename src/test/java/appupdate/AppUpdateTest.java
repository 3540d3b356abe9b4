/*
 * Runs the app update flow against the network test support, whose version answers are set through
 * the stub.app system properties. MessageExtra.checkVersion turns those answers into a
 * CheckVersionResp, and UpdateDialog reads that response to choose its buttons.
 * MessageExtra.startDownload fetches the APK and reports through SettingRepository's download
 * state LiveData. Each test sets only the properties it needs. tearDown clears them, and the
 * shared download state, so a later test starts from the defaults.
 */
package appupdate;

import network.NetTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import app.setting.repository.MessageExtra;
import app.setting.repository.SettingRepository;
import app.update.CheckVersionResp;
import download.DownloadTask;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app update job on the backend stand-in: the version check, the update dialog and the APK
 * download it starts; then the rules the dialog rests on (forced or optional, no address).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {

    Activity activity;

    @Before
    public void setUp() throws Exception {
        // The network support must be running before checkVersion sends its request, and
        // UpdateDialog is built on this Robolectric activity.
        NetTestSupport.started();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.app.latest_version_code");
        System.clearProperty("stub.app.min_version_code");
        // The download state is a singleton LiveData, so a leftover finished task would let the
        // next poll loop stop at once on an old success.
        SettingRepository.INSTANCE.getDownloadState().setValue(null);
    }

    @Test
    public void anOptionalUpdateIsShownAndUpdateNowDownloadsTheApk() throws Exception {
        // With a latest version code of 100000 and no minimum set, the check reports an available
        // update that is not forced.
        System.setProperty("stub.app.latest_version_code", "100000");
        CheckVersionResp resp = MessageExtra.INSTANCE.checkVersion();
        assertNotNull(resp);
        assertTrue(resp.isUpdateAvailable());
        assertFalse(resp.isForceUpdate());

        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setUpdateInfo(resp);
        dialog.show();
        // An optional update labels the cancel button "later" and keeps the OK button visible; the
        // forced case below shows "exit" instead.
        assertEquals(activity.getString(com.pelneren.yingshi.R.string.update_later), dialog.binding.cancelText.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.okText.getVisibility());

        // What "update now" starts (its progress texts need the start's AppContext, so the test
        // starts the download the same way and watches it itself; with an observer present the
        // download does not hand the file to the installer).
        dialog.dismiss();
        androidx.lifecycle.Observer<DownloadTask> watcher = t -> { };
        SettingRepository.INSTANCE.getDownloadState().observeForever(watcher);
        MessageExtra.INSTANCE.startDownload(resp.getDownloadUrl());
        DownloadTask task = null;
        // Polls up to 200 times, idling the main looper so posted LiveData values arrive and
        // sleeping 25 ms between tries, about 5 s in all. It stops early once the task reports
        // success or error.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            task = SettingRepository.INSTANCE.getDownloadState().getValue();
            if (task != null && (task.hasSuccess() || task.hasError())) break;
            Thread.sleep(25);
        }
        SettingRepository.INSTANCE.getDownloadState().removeObserver(watcher);
        assertNotNull(task);
        assertTrue(task.hasSuccess());
        assertEquals(resp.getDownloadUrl(), task.getSourceUrl());
        File apk = task.getTargetFile();
        assertTrue(apk.exists());
        // The file's text begins with the name built from version code 100000, tying the saved
        // bytes to the version set above.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("app-100000.apk"));
    }

    @Test
    public void aVersionBelowTheLowestSupportedIsAForcedUpdateWhoseCancelExits() throws Exception {
        System.setProperty("stub.app.latest_version_code", "100000");
        // With a 90000 minimum the running version counts as unsupported, so the response is
        // marked as a forced update.
        System.setProperty("stub.app.min_version_code", "90000");
        CheckVersionResp resp = MessageExtra.INSTANCE.checkVersion();
        assertNotNull(resp);
        assertTrue(resp.isForceUpdate());

        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setUpdateInfo(resp);
        // setUpdateInfo sets the cancel label by itself; the dialog does not have to be shown for
        // this check.
        assertEquals(activity.getString(com.pelneren.yingshi.R.string.exit), dialog.binding.cancelText.getText().toString());
    }

    @Test
    public void theLatestVersionGetsNoUpdate() throws Exception {
        // With no properties set, the check offers no update and gives no download URL to start
        // from.
        CheckVersionResp resp = MessageExtra.INSTANCE.checkVersion();
        assertNotNull(resp);
        assertFalse(resp.isUpdateAvailable());
        assertNull(resp.getDownloadUrl());
    }
}
