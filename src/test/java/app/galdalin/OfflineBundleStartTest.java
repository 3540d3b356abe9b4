package app.galdalin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.kama.bundle.PelreLorManager;
import com.pelneren.yingshi.host.AppHost;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import model.BundleFiles;
import model.BundleInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The offline-bundle update from the app's start: MmpInitTask registers the bundle module,
 * PelreLorInitTask readies it, and once privacy is granted the module asks the backend stand-in
 * for the bundles, downloads them, checks their md5 and unpacks them.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineBundleStartTest {
    @Test
    public void afterConsentTheStartInstallsTheServedBundles() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        d.tap("privacy_confirm");

        BundleInfo info = null;
        File page = null;
        // The downloads run on the app's executor; wait for them on the device clock and the wall clock.
        for (int i = 0; i < 100 && (page == null || !page.isFile()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            info = PelreLorManager.INSTANCE.getBundleInfo("chatcore_android", true);
            page = info == null ? null : new File(BundleFiles.bundleDir(info), "index.html");
        }
        assertNotNull(info);
        assertTrue(page.isFile());
        assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("chatcore_android v2"));
        assertTrue(info.getMd5().equalsIgnoreCase(BundleFiles.md5(BundleFiles.zipFile(info))));
    }
}
