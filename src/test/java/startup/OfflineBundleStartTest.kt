package startup

import android.os.Looper
import app.kama.bundle.PelreLorManager
import com.pelneren.yingshi.host.AppHost
import model.BundleFiles
import model.BundleInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows
import privacy.PrivacyController
import java.io.File
import java.time.Duration

/**
 * The offline-bundle update from the app's start: MmpInitTask registers the bundle module,
 * PelreLorInitTask readies it, and once privacy is granted the module asks the backend stand-in
 * for the bundles, downloads them, checks their md5 and unpacks them; a bundle an earlier start left
 * at an older version is brought up to date by a bsdiff patch.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: this start's state (consent, the started app) stays out of the other tests' process state.
@Config(instrumentedPackages = ["startup.isolated"])
class OfflineBundleStartTest {
    // The driver points the base-URL setting at this sandbox's own stand-in; the other sandbox's tests
    // must keep theirs (its state lives in their class loader).
    private val savedBaseUrl: String? = System.getProperty("yingshi.base_url")

    @After
    fun restoreBaseUrl() {
        if (savedBaseUrl == null) System.clearProperty("yingshi.base_url") else System.setProperty("yingshi.base_url", savedBaseUrl)
    }

    @Test
    fun afterConsentTheStartInstallsTheServedBundlesAndPatchesAnOlderOne() {
        val d = AppHost.Driver.launch()
        // An earlier start left version 1 of dradavia_android: its zip, its files and its entry.
        val zip = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(AppHost.Driver.server().trimEnd('/') + "/resource/offline/dradavia_android-1.zip").build()).execute().use { it.body!!.bytes() }
        val v1 = BundleFiles.zipFile(BundleInfo("dradavia_android", 1)).apply { parentFile!!.mkdirs() }
        val old = BundleInfo("dradavia_android", 1, "", BundleFiles.md5(v1.apply { writeBytes(zip) }))
        BundleFiles.bundleDir(old).mkdirs()
        PelreLorManager.updatePendingBundleConfig(old)
        PelreLorManager.preparePendingBundleList()
        // A first start asks for consent; after an earlier start in this process it is already given.
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        assertTrue(PrivacyController.isPrivacyGranted())

        for (name in listOf("chatcore_android", "dradavia_android")) {
            var info: BundleInfo? = null
            var page: File? = null
            // The downloads run on the app's executor; wait for them on the device clock and the wall clock.
            repeat(300) {
                if (page?.isFile == true) return@repeat
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
                info = PelreLorManager.getBundleInfo(name, true)?.takeIf { it.version == 2 }
                page = info?.let { File(BundleFiles.bundleDir(it), "index.html") }
            }
            assertNotNull(info)
            assertTrue(page!!.isFile)
            assertTrue(page!!.readText().contains("$name v2"))
            assertTrue(info!!.md5.equals(BundleFiles.md5(BundleFiles.zipFile(info!!)), ignoreCase = true))
        }
        // Only a verified patch removes the zip it was made from (a full download leaves it for the next start).
        assertFalse(BundleFiles.zipFile(old).exists())
    }
}
