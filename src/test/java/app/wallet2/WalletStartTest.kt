package app.wallet2

import android.os.Looper
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import privacy.PrivacyController
import java.time.Duration

/**
 * From the app's start: WalletInitTask starts the wallet's jobs, so once the account is ready the
 * selected workspace and its membership are loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: a fresh start whatever the other tests did.
@Config(instrumentedPackages = ["app.wallet2.isolated"])
class WalletStartTest {
    private val savedBaseUrl: String? = System.getProperty("yingshi.base_url")

    @After
    fun restoreBaseUrl() {
        if (savedBaseUrl == null) System.clearProperty("yingshi.base_url") else System.setProperty("yingshi.base_url", savedBaseUrl)
    }

    @Test
    fun afterTheStartTheWalletIsLoaded() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        repeat(300) {
            if (WalletRepository.payEventLiveData.value != null) return@repeat
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The stand-in selects workspace 1 unless told otherwise.
        assertEquals(1L, WalletRepository.getUserExtraInfoLiveData().value?.workspaceId)
        assertNotNull(WalletRepository.payEventLiveData.value)
    }
}
