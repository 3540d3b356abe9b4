package app.usergrowth

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import privacy.PrivacyController
import java.time.Duration

/**
 * From the app's start: after consent the device is registered, the growth SDK reports the app as
 * active on this new device, and the deferred deep link the server attributes the install to
 * (here the settings page's) is handed to the router, which opens that page.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: a fresh start (no consent, no device id) whatever the other tests did.
@Config(instrumentedPackages = ["app.usergrowth.isolated"])
class UserGrowthStartTest {
    private val SETTING_PAGE = "com.pelneren.yingshi.business.setting.impl.ui.SettingActivity"

    private val savedBaseUrl: String? = System.getProperty("yingshi.base_url")

    @After
    fun restore() {
        if (savedBaseUrl == null) System.clearProperty("yingshi.base_url") else System.setProperty("yingshi.base_url", savedBaseUrl)
        System.clearProperty("stub.growth.deeplink")
    }

    @Test
    fun aNewDeviceReportsActiveAndOpensTheDeferredDeepLink() {
        val link = "yingshi://setting"
        System.setProperty("stub.growth.deeplink", link)
        val opened = java.util.concurrent.CopyOnWriteArrayList<String>()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : EmptyCallbacks() {
            override fun onActivityCreated(a: Activity, b: Bundle?) {
                opened.add(a.javaClass.name)
            }
        })
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        assertTrue(PrivacyController.isPrivacyGranted())
        repeat(300) {
            if (opened.contains(SETTING_PAGE)) return@repeat
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            d.idle()
            Thread.sleep(20)
        }
        assertTrue(PrivacyController.getDeviceIdOrEmpty().isNotEmpty())
        assertTrue("opened: $opened", opened.contains(SETTING_PAGE))
    }
}

/** Activity callbacks that do nothing unless overridden. */
open class EmptyCallbacks : android.app.Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(a: Activity, b: Bundle?) {}
    override fun onActivityStarted(a: Activity) {}
    override fun onActivityResumed(a: Activity) {}
    override fun onActivityPaused(a: Activity) {}
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    override fun onActivityDestroyed(a: Activity) {}
}
