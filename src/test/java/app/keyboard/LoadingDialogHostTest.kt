/*
 * Attaches an empty Fragment to a Robolectric FragmentActivity and calls the loading-dialog show
 * and hide extensions on it through a PageStateContext. The main looper is advanced by hand, so
 * the test controls when the dialog's delayed show runs. The dialog is looked up as a child
 * fragment of the page under the tag "LoadingDialog".
 */
package app.keyboard

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.context.AppInfo
import app.paging.ContentState
import com.pelneren.yingshi.common.util.R
import common.ui.loading.LoadingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The loading dialog as pages show it through [LoadingDialogHost] (delegating to
 * [PageStateContext]): it appears after a 500 ms grace period with the state's text, a hide before
 * then means it never appears, and a hide afterwards closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingDialogHostTest {

    private lateinit var page: Fragment
    /**
     * The show and hide calls are extension functions declared on the host, so the tests call them
     * inside with(host).
     */
    private val host: LoadingDialogHost = PageStateContext()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.instance.setAppInfo(Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, method, _ ->
            if (method.name == "getApplication") app else null
        } as AppInfo)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = Fragment()
        // commitNow attaches the page at once, so its childFragmentManager can be used as soon as
        // setUp returns.
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
    }

    private fun dialog(): LoadingDialogFragment? =
        page.childFragmentManager.findFragmentByTag("LoadingDialog") as LoadingDialogFragment?

    private fun advance(ms: Long) {
        // Runs main-looper tasks posted up to ms ahead, then applies any pending child
        // transactions, so a dialog that was shown or dismissed is added or removed before the
        // assertions run.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        page.childFragmentManager.executePendingTransactions()
    }

    @Test
    fun showsAfterTheGracePeriodWithTheText() {
        with(host) { page.showLoadingDialog(ContentState("Saving", true)) }
        advance(100)
        // 100 ms into the 500 ms grace period no dialog has been added yet.
        assertNull(dialog())

        // After 600 ms in all the delayed show has run.
        advance(500)
        val shown = dialog()
        assertNotNull(shown)
        // The text of the ContentState ends up in the dialog's commonLoadingTv view.
        assertEquals("Saving", shown!!.requireView().findViewById<TextView>(R.id.commonLoadingTv).text.toString())

        with(host) { page.hideLoadingDialog() }
        advance(100)
        // Hiding after the dialog appeared removes it from the page.
        assertFalse(shown.isAdded)
    }

    @Test
    fun hideBeforeTheGracePeriodShowsNothing() {
        with(host) {
            page.showLoadingDialog()
            // Hiding before the grace period ends cancels the pending show, so nothing appears
            // even after a full second.
            page.hideLoadingDialog()
        }
        advance(1000)
        assertNull(dialog())
        // The page itself stays attached.
        assertTrue(page.isAdded)
    }
}
